package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

/**
 * Sets the three BaseFragment fields of a SearchBaseFragment. BaseFragment_MembersInjector needs
 * no import because it is in this same package.
 */
public final class SearchBaseFragment_MembersInjector implements MembersInjector<SearchBaseFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProvider;

  public SearchBaseFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProvider = mMusicProvider;
  }

  public static MembersInjector<SearchBaseFragment> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProvider) {
    return new SearchBaseFragment_MembersInjector(networkManagerProvider, appDatabaseProvider, mMusicProvider);
  }

  /**
   * Calls get on each provider on every injection. Whether instances are shared depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(SearchBaseFragment instance) {
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
  }
}
