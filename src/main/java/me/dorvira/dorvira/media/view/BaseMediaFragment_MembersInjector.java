package me.dorvira.dorvira.media.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

/**
 * Sets the three BaseFragment fields of a BaseMediaFragment. Construction only stores the
 * providers, so nothing is looked up before injectMembers.
 */
public final class BaseMediaFragment_MembersInjector implements MembersInjector<BaseMediaFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProvider;

  public BaseMediaFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProvider = mMusicProvider;
  }

  public static MembersInjector<BaseMediaFragment> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProvider) {
    return new BaseMediaFragment_MembersInjector(networkManagerProvider, appDatabaseProvider, mMusicProvider);
  }

  /**
   * Every call resolves each provider again. The values go through BaseFragment's static setters,
   * because the fields belong to that superclass.
   */
  @Override
  public void injectMembers(BaseMediaFragment instance) {
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
  }
}
