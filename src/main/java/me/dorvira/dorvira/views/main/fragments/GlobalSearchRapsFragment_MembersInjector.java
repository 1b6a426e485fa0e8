/*
 * Fills the injected fields of a GlobalSearchRapsFragment from four providers held since
 * construction. injectMembers first sets the three fields the fragment inherits, through
 * BaseFragment_MembersInjector, and then its own music provider field, so the subclass field is
 * written last. Providers are resolved only inside injectMembers, once per call.
 */
package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class GlobalSearchRapsFragment_MembersInjector
    implements MembersInjector<GlobalSearchRapsFragment> {
  /**
   * Supplies the music provider handed to the BaseFragment injector; a second provider of the same
   * type feeds the fragment's own field.
   */
  private final Provider<MusicProvider> baseMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProviderProvider;

  public GlobalSearchRapsFragment_MembersInjector(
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
   * Static factory that does the same as the constructor; nothing is resolved here.
   */
  public static MembersInjector<GlobalSearchRapsFragment> create(
      Provider<MusicProvider> baseMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProviderProvider) {
    return new GlobalSearchRapsFragment_MembersInjector(baseMusicProvider, networkManagerProvider, appDatabaseProvider, mMusicProviderProvider);
  }

  @Override
  public void injectMembers(GlobalSearchRapsFragment instance) {
    // Each get() call is separate, so whether both music provider fields receive the same object
    // depends on how the two providers are scoped.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, baseMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMMusicProvider(instance, mMusicProviderProvider.get());
  }

  /**
   * Assigns directly through the GlobalSearchRapsFragment type, so the field must be visible from
   * this package.
   */
  public static void injectMMusicProvider(
      GlobalSearchRapsFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
