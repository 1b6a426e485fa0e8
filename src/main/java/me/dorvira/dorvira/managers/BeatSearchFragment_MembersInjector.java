package me.dorvira.dorvira.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

/**
 * Fills the three BaseFragment fields of a BeatSearchFragment. The providers are only stored here
 * and are not resolved until injectMembers runs.
 */
public final class BeatSearchFragment_MembersInjector implements MembersInjector<BeatSearchFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProvider;

  public BeatSearchFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProvider = mMusicProvider;
  }

  public static MembersInjector<BeatSearchFragment> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProvider) {
    return new BeatSearchFragment_MembersInjector(networkManagerProvider, appDatabaseProvider, mMusicProvider);
  }

  /**
   * Calls get on every provider for each injection, so whether fragments share instances depends
   * on how each provider is scoped.
   */
  @Override
  public void injectMembers(BeatSearchFragment instance) {
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
  }
}
