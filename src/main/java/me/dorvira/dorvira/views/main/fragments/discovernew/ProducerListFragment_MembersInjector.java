package me.dorvira.dorvira.views.main.fragments.discovernew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

/**
 * Fills the network manager, database and music provider fields that ProducerListFragment inherits
 * from BaseFragment. The providers stay unresolved until injection.
 */
public final class ProducerListFragment_MembersInjector implements MembersInjector<ProducerListFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProvider;

  public ProducerListFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProvider = mMusicProvider;
  }

  public static MembersInjector<ProducerListFragment> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProvider) {
    return new ProducerListFragment_MembersInjector(networkManagerProvider, appDatabaseProvider, mMusicProvider);
  }

  /**
   * Resolves each provider anew for every instance and writes the values through BaseFragment's
   * static setters, since the fields are declared in that superclass.
   */
  @Override
  public void injectMembers(ProducerListFragment instance) {
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
  }
}
