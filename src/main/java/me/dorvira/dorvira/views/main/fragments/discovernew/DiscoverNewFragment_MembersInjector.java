/*
 * Dagger members injector for DiscoverNewFragment. It holds four providers and, in injectMembers,
 * fills the fragment's fields from them. The first three values go through
 * BaseFragment_MembersInjector to the inherited fields, and the last goes to the fragment's own
 * musicProvider field. Each injection calls get() on every provider, so new or shared instances
 * depend on how the providers are bound.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class DiscoverNewFragment_MembersInjector implements MembersInjector<DiscoverNewFragment> {
  /**
   * Supplies the inherited mMusicProvider field. It is separate from musicProvider below, although
   * both provide the same type.
   */
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProvider;

  public DiscoverNewFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProvider = musicProvider;
  }

  public static MembersInjector<DiscoverNewFragment> create(
      Provider<MusicProvider> mMusicProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> musicProvider) {
    return new DiscoverNewFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProvider);
  }

  @Override
  public void injectMembers(DiscoverNewFragment instance) {
    // Base-class fields are filled first and the subclass field last. The order matches the
    // parameter order of the constructor and create, so swapping the two MusicProvider arguments
    // would swap which field gets which value.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMusicProvider(instance, musicProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private.
   */
  public static void injectMusicProvider(DiscoverNewFragment instance, MusicProvider musicProvider) {
    instance.musicProvider = musicProvider;
  }
}
