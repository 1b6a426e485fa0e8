package me.dorvira.dorvira.apibase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import me.dorvira.dorvira.di.AuthHeaderInterceptor;
import me.dorvira.dorvira.helpers.RCSessionManagement;
import me.dorvira.dorvira.utility.Constant;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the newer API calls (FetchServiceInterface, and the effect chain
 * service through getRestAdapter). Each call builds a new client against the same base URL as the
 * main API: the system property dorvira.api.url when set, otherwise Constant.API_URL.
 */
public class FetchServiceBase {

    public FetchServiceInterface getFetcherService(Context context) {
        return getRestAdapter(context, true).create(FetchServiceInterface.class);
    }

    /**
     * With withSessionToken, every request carries the token RCSessionManagement stored, the same
     * way the main API's client sends it. Callbacks are posted to the main thread.
     */
    public Retrofit getRestAdapter(Context context, boolean withSessionToken) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (withSessionToken) {
            client.addInterceptor(new AuthHeaderInterceptor(new RCSessionManagement(context).getSharedPreferences()));
        }
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("dorvira.api.url", Constant.API_URL + "/"))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
