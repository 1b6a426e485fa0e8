/*
 * Fills a FeedFollowingFragment's injected fields from four providers, calling get on each
 * provider at every injection. The base class's three fields (music provider, network manager,
 * database) are written first through BaseFragment_MembersInjector. The fragment's own
 * mMusicProvider field is written last, from the fourth provider.
 */
package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class FeedFollowingFragment_MembersInjector implements MembersInjector<FeedFollowingFragment> {
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProvider;

  public FeedFollowingFragment_MembersInjector(
      Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProvider = musicProvider;
  }

  public static MembersInjector<FeedFollowingFragment> create(
      Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider) {
    // A static factory; it simply forwards the four providers to the constructor in the same
    // order.
    return new FeedFollowingFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProvider);
  }

  @Override
  public void injectMembers(FeedFollowingFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMMusicProvider(instance, musicProvider.get());
  }

  /**
   * A static helper, so the same assignment can be made without an injector instance.
   */
  public static void injectMMusicProvider(FeedFollowingFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
