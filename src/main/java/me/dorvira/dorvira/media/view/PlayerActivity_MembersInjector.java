/*
 * Fills the injected fields of a PlayerActivity from four providers. The network manager and the
 * database are set through BaseActivity's injector, and the music provider and network service are
 * set here. Every injectMembers call asks each provider again, so whether instances are shared
 * depends on how the providers are scoped. create is a static factory that builds the same object
 * as the constructor. The static inject methods let a single field be set alone.
 */
package me.dorvira.dorvira.media.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkService> mNetworkServiceProvider;

  public PlayerActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProvider,
      Provider<NetworkService> mNetworkServiceProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProvider = mMusicProvider;
    this.mNetworkServiceProvider = mNetworkServiceProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProvider,
      Provider<NetworkService> mNetworkServiceProvider) {
    return new PlayerActivity_MembersInjector(networkManagerProvider, appDatabaseProvider, mMusicProvider, mNetworkServiceProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // Superclass fields are set first, then the fields declared on PlayerActivity.
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMMusicProvider(instance, mMusicProvider.get());
    injectMNetworkService(instance, mNetworkServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectMMusicProvider(PlayerActivity instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }

  public static void injectMNetworkService(PlayerActivity instance,
      NetworkService mNetworkService) {
    instance.mNetworkService = mNetworkService;
  }
}
