package me.dorvira.dorvira.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.dorvira.dorvira.managers.NetworkNewFeature;

/**
 * Provides the client of the newer API (FetchServiceInterface); only the application takes it.
 */
@Module
public class NetworkNewModule {

    @Provides
    @Singleton
    public NetworkNewFeature getNetworkManager() {
        return new NetworkNewFeature();
    }
}
