/*
 * Supplies a TrackDetailActivity instance with its dependencies from four providers. The network
 * manager and app database are set through the base activity's injector, while the music provider
 * and network service are written directly onto the activity's own fields. Each injectMembers call
 * asks every provider for a value anew, so whether instances are shared depends on how those
 * providers are scoped.
 */
package me.dorvira.dorvira.views.main.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

public final class TrackDetailActivity_MembersInjector implements MembersInjector<TrackDetailActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProvider;

  private final Provider<NetworkService> mNetworkServiceProvider;

  public TrackDetailActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> musicProvider,
      Provider<NetworkService> mNetworkServiceProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProvider = musicProvider;
    this.mNetworkServiceProvider = mNetworkServiceProvider;
  }

  public static MembersInjector<TrackDetailActivity> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider,
      Provider<NetworkService> mNetworkServiceProvider) {
    // Static factory equivalent to calling the constructor with the same four providers.
    return new TrackDetailActivity_MembersInjector(networkManagerProvider, appDatabaseProvider, musicProvider, mNetworkServiceProvider);
  }

  @Override
  public void injectMembers(TrackDetailActivity instance) {
    // Base-class fields are filled before this class's own fields.
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMusicProvider(instance, musicProvider.get());
    injectMNetworkService(instance, mNetworkServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check; the static form lets a single field be set without
   * the providers.
   */
  public static void injectMusicProvider(TrackDetailActivity instance,
      MusicProvider musicProvider) {
    instance.musicProvider = musicProvider;
  }

  public static void injectMNetworkService(TrackDetailActivity instance,
      NetworkService mNetworkService) {
    instance.mNetworkService = mNetworkService;
  }
}
