package me.dorvira.dorvira.di;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.dorvira.dorvira.utility.Constant;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Authorization: Bearer <token>" to every request for the API's host (the Retrofit base URL)
 * while a session token is stored under "token" (RCSessionManagement.createLoginSession). With no
 * token, or for another host such as a pre-signed upload URL's, the request goes out unchanged.
 */
@Singleton
public class AuthHeaderInterceptor implements Interceptor {
    private final SharedPreferences sharedPreferences;
    private final String apiHost = HttpUrl.get(System.getProperty("dorvira.api.url", Constant.API_URL + "/")).host();

    @Inject
    public AuthHeaderInterceptor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String token = sharedPreferences.getString("token", null);
        if (token != null && request.url().host().equals(apiHost)) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
