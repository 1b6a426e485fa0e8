package me.dorvira.dorvira.di.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.dorvira.dorvira.network.NetworkService;

import retrofit2.Retrofit;

/**
 * The Gson used by the main API's converter, and the NetworkService built from the Retrofit that
 * BuildTypeModule provides.
 */
@Module
public class NetworkModule {

    @Provides
    @Singleton
    public Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    public NetworkService provideNetworkService(Retrofit retrofit) {
        return retrofit.create(NetworkService.class);
    }
}
