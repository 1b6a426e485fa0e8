/*
 * Gives a FeaturedTabFragment its dependencies by pulling one value from each of four providers
 * and writing it into a field. injectMembers first fills the three fields owned by the base
 * fragment, through BaseFragment_MembersInjector, and then sets the fragment's own mMusicProvider.
 * The static create factory and the constructor take the providers in the same order. Callers must
 * keep that order, because two parameters share the type Provider<MusicProvider> and swapping them
 * would still compile.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class FeaturedTabFragment_MembersInjector implements MembersInjector<FeaturedTabFragment> {
  /**
   * Feeds the base fragment's music provider field, while musicProviderProvider feeds the field
   * set through this class's own injectMMusicProvider.
   */
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProviderProvider;

  public FeaturedTabFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProviderProvider = musicProviderProvider;
  }

  public static MembersInjector<FeaturedTabFragment> create(
      Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    return new FeaturedTabFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProviderProvider);
  }

  @Override
  public void injectMembers(FeaturedTabFragment instance) {
    // Each get() is a separate request, so whether both music provider values are the same object
    // depends on how those providers are bound.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // Runs after the base injections, so if this name resolves to the same field the base injector
    // set, this later value is the one kept.
    injectMMusicProvider(instance, musicProviderProvider.get());
  }

  /**
   * Takes the fragment type rather than the base type, so the field is resolved as seen from
   * FeaturedTabFragment; it can also set the field without building an injector.
   */
  public static void injectMMusicProvider(FeaturedTabFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
