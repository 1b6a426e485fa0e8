/*
 * Injects a RecentTabFragment by taking one value from each of four providers. injectMembers sets
 * the base fragment's music provider, network manager and database fields through
 * BaseFragment_MembersInjector, then the fragment's own mMusicProvider through the static helper.
 * The constructor and create accept the providers in the same order. That order is load-bearing,
 * because two providers have the identical type Provider<MusicProvider> and a mix-up would compile
 * without error.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class RecentTabFragment_MembersInjector implements MembersInjector<RecentTabFragment> {
  /**
   * Supplies the base class field; musicProviderProvider supplies the one written by this class's
   * injectMMusicProvider.
   */
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProviderProvider;

  public RecentTabFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProviderProvider = musicProviderProvider;
  }

  public static MembersInjector<RecentTabFragment> create(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    return new RecentTabFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProviderProvider);
  }

  @Override
  public void injectMembers(RecentTabFragment instance) {
    // get() is called again on every injection, so repeated injections may receive new objects,
    // depending on the provider's binding.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // Done last; if the name maps to the base field already set above, this value overwrites it.
    injectMMusicProvider(instance, musicProviderProvider.get());
  }

  /**
   * Because the parameter is RecentTabFragment, field access resolves from that class; usable on
   * its own to set the field.
   */
  public static void injectMMusicProvider(RecentTabFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
