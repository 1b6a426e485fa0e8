/*
 * Writes the dependencies of a HomeFeedBeatsFragment: the music provider, network manager and
 * database its base class expects, via BaseFragment_MembersInjector, followed by its own music
 * provider field. The four providers are only stored at construction, and each is asked for a
 * value during every injectMembers call.
 */
package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class HomeFeedBeatsFragment_MembersInjector
    implements MembersInjector<HomeFeedBeatsFragment> {
  /**
   * Feeds the BaseFragment music provider field; mMusicProviderProvider feeds the subclass field
   * separately.
   */
  private final Provider<MusicProvider> baseMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProviderProvider;

  public HomeFeedBeatsFragment_MembersInjector(
      Provider<MusicProvider> baseMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProviderProvider) {
    this.baseMusicProvider = baseMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProviderProvider = mMusicProviderProvider;
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static MembersInjector<HomeFeedBeatsFragment> create(
      Provider<MusicProvider> baseMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProviderProvider) {
    return new HomeFeedBeatsFragment_MembersInjector(baseMusicProvider, networkManagerProvider, appDatabaseProvider, mMusicProviderProvider);
  }

  @Override
  public void injectMembers(HomeFeedBeatsFragment instance) {
    // Inherited fields are filled before the subclass field, so the latter is set last.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, baseMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMMusicProvider(instance, mMusicProviderProvider.get());
  }

  /**
   * Direct field assignment, so the field cannot be private to HomeFeedBeatsFragment.
   */
  public static void injectMMusicProvider(
      HomeFeedBeatsFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
