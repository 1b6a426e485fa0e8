/*
 * Injects a TrendingRapsTabFragment from four providers, drawing one value from each on every
 * injectMembers call. The base fragment's fields for music provider, network manager and database
 * go in first through BaseFragment_MembersInjector, followed by the subclass's own mMusicProvider.
 * create mirrors the constructor's parameter order. Keep that order, because the two
 * Provider<MusicProvider> parameters can be swapped without a compile error.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class TrendingRapsTabFragment_MembersInjector implements MembersInjector<TrendingRapsTabFragment> {
  /**
   * Backs the base fragment field; musicProviderProvider backs the field set by this class's
   * static helper.
   */
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProviderProvider;

  public TrendingRapsTabFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProviderProvider = musicProviderProvider;
  }

  public static MembersInjector<TrendingRapsTabFragment> create(
      Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    return new TrendingRapsTabFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProviderProvider);
  }

  @Override
  public void injectMembers(TrendingRapsTabFragment instance) {
    // Each get() here is independent of the one on the last line, so the two music provider values
    // may or may not be the same object.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // Applied after the base injections; when the name resolves to the base field, this assignment
    // is the final value.
    injectMMusicProvider(instance, musicProviderProvider.get());
  }

  /**
   * Declared with the TrendingRapsTabFragment type, so the field is resolved from that class; also
   * callable directly to set it.
   */
  public static void injectMMusicProvider(TrendingRapsTabFragment instance,
      MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
