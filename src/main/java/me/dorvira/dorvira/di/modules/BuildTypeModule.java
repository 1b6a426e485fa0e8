package me.dorvira.dorvira.di.modules;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.dorvira.dorvira.di.AuthHeaderInterceptor;
import me.dorvira.dorvira.utility.Constant;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The main API's HTTP client and Retrofit. The one OkHttpClient also carries the SAS uploads and
 * the upload service; the session token is added only to its requests for the API's host.
 */
@Module
public class BuildTypeModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(AuthHeaderInterceptor authHeaderInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(authHeaderInterceptor)
                .build();
    }

    /**
     * The base URL is the system property dorvira.api.url when set (a host root ending in "/"),
     * otherwise Constant.API_URL. Callbacks are posted to the main thread.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("dorvira.api.url", Constant.API_URL + "/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
