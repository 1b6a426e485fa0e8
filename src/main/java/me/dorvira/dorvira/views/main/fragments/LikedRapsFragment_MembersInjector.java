/*
 * Injects a LikedRapsFragment: the three BaseFragment fields go through
 * BaseFragment_MembersInjector, then the fragment's own mMusicProvider field is set by the static
 * method below. Every injectMembers call asks each of the four stored providers for a value.
 */
package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class LikedRapsFragment_MembersInjector
    implements MembersInjector<LikedRapsFragment> {
  /**
   * Two providers of MusicProvider exist because the base field and the subclass field are
   * injected independently.
   */
  private final Provider<MusicProvider> baseMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProviderProvider;

  public LikedRapsFragment_MembersInjector(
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
   * Wraps the constructor; the providers are only stored.
   */
  public static MembersInjector<LikedRapsFragment> create(
      Provider<MusicProvider> baseMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProviderProvider) {
    return new LikedRapsFragment_MembersInjector(baseMusicProvider, networkManagerProvider, appDatabaseProvider, mMusicProviderProvider);
  }

  @Override
  public void injectMembers(LikedRapsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, baseMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // Runs after the base injections, so this assignment is the final step.
    injectMMusicProvider(instance, mMusicProviderProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be accessible from this package.
   */
  public static void injectMMusicProvider(
      LikedRapsFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
