package me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

/**
 * Fills the network manager, database and music provider fields that BeatsDetailFragment inherits
 * from BaseFragment. Construction only keeps the providers.
 */
public final class BeatsDetailFragment_MembersInjector implements MembersInjector<BeatsDetailFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProvider;

  public BeatsDetailFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProvider = mMusicProvider;
  }

  public static MembersInjector<BeatsDetailFragment> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProvider) {
    return new BeatsDetailFragment_MembersInjector(networkManagerProvider, appDatabaseProvider, mMusicProvider);
  }

  /**
   * Every call asks each provider again and passes the results to BaseFragment's static setters,
   * which own the inherited fields being set.
   */
  @Override
  public void injectMembers(BeatsDetailFragment instance) {
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
  }
}
