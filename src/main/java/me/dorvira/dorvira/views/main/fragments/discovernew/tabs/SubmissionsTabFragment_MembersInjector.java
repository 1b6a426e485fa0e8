/*
 * Populates a SubmissionsTabFragment's injected fields from four providers. Each injectMembers
 * call does one get() per provider, filling the base fragment's three fields first through
 * BaseFragment_MembersInjector and the fragment's own mMusicProvider last. create and the
 * constructor take the providers in one fixed order. Since the first and fourth parameters share
 * the type Provider<MusicProvider>, swapping them compiles yet routes each value to the other
 * field.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class SubmissionsTabFragment_MembersInjector implements MembersInjector<SubmissionsTabFragment> {
  /**
   * Used only for the base fragment's field; the subclass field uses musicProviderProvider.
   */
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProviderProvider;

  public SubmissionsTabFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProviderProvider = musicProviderProvider;
  }

  public static MembersInjector<SubmissionsTabFragment> create(
      Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProviderProvider) {
    return new SubmissionsTabFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProviderProvider);
  }

  @Override
  public void injectMembers(SubmissionsTabFragment instance) {
    // The base assignments precede the subclass one, so the subclass value is always written after
    // them.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // If this name refers to the same field set through the base injector, the value from
    // musicProviderProvider is the one that remains.
    injectMMusicProvider(instance, musicProviderProvider.get());
  }

  /**
   * Its SubmissionsTabFragment parameter type decides which mMusicProvider field is resolved; it
   * also lets a caller set that field without an injector.
   */
  public static void injectMMusicProvider(SubmissionsTabFragment instance,
      MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
