/*
 * Supplies a TrendingTabFragmentSame with its dependencies. The constructor or create stores four
 * providers, and injectMembers takes one value from each and assigns it to the fragment. Three of
 * the values go through BaseFragment_MembersInjector's static setters. The fourth is written
 * straight into the fragment's mMusicProvider field.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

@SuppressWarnings("MissingOverride")
public final class TrendingTabFragmentSame_MembersInjector implements
    MembersInjector<TrendingTabFragmentSame> {
  /**
   * Feeds the base-class setter injectMMusicProvider. It is kept apart from musicProviderProvider
   * even though both yield a MusicProvider.
   */
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProviderProvider;

  public TrendingTabFragmentSame_MembersInjector(
      Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProviderProvider = musicProviderProvider;
  }

  public static MembersInjector<TrendingTabFragmentSame> create(
      Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    return new TrendingTabFragmentSame_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProviderProvider);
  }

  @Override
  public void injectMembers(TrendingTabFragmentSame instance) {
    // The order matters: the three base-class setters run first, then the subclass assignment.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // Assigned last, so this provider's value is the one this class leaves in mMusicProvider when
    // injectMembers returns.
    instance.mMusicProvider = musicProviderProvider.get();
  }

  /**
   * Static setter for callers that already hold a MusicProvider. It does the same assignment as
   * the last step of injectMembers, but takes no provider.
   */
  public static void injectMMusicProvider(TrendingTabFragmentSame instance,
      MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
