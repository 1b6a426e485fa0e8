package me.dorvira.dorvira.di.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.utility.FileTypeAdapter;

import retrofit2.Retrofit;

/**
 * The Gson used by the main API's converter, and the NetworkService built from the Retrofit that
 * BuildTypeModule provides. Request beans with File fields (InsertRapRequest) send the path, as
 * the app's other Gson instances do through FileTypeAdapter.
 */
@Module
public class NetworkModule {

    @Provides
    @Singleton
    public Gson provideGson() {
        return new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create();
    }

    @Provides
    @Singleton
    public NetworkService provideNetworkService(Retrofit retrofit) {
        return retrofit.create(NetworkService.class);
    }
}
