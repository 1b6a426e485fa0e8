/*
 * Fills a NewChallengeDetailBeatsFragment's injected fields from four providers, calling get()
 * once on each per injectMembers call. The three base-fragment fields are set first through
 * BaseFragment_MembersInjector, and the fragment's own mMusicProvider is set last. create and the
 * constructor share one parameter order, which matters because the first and last parameters are
 * both Provider<MusicProvider>, so swapping them still compiles but exchanges which field gets
 * which value.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class NewChallengeDetailBeatsFragment_MembersInjector implements MembersInjector<NewChallengeDetailBeatsFragment> {
  /**
   * Source for the base fragment's music provider; the subclass field draws from
   * musicProviderProvider instead.
   */
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProviderProvider;

  public NewChallengeDetailBeatsFragment_MembersInjector(
      Provider<MusicProvider> mMusicProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> musicProviderProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProviderProvider = musicProviderProvider;
  }

  public static MembersInjector<NewChallengeDetailBeatsFragment> create(
      Provider<MusicProvider> mMusicProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> musicProviderProvider) {
    return new NewChallengeDetailBeatsFragment_MembersInjector(
        mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProviderProvider);
  }

  @Override
  public void injectMembers(NewChallengeDetailBeatsFragment instance) {
    // These base calls come before the subclass assignment, so the subclass value is written last.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // If mMusicProvider here names the same field the base injector just set, this assignment
    // replaces the earlier value.
    injectMMusicProvider(instance, musicProviderProvider.get());
  }

  /**
   * Typed to the subclass, so the field is looked up from NewChallengeDetailBeatsFragment; callers
   * can use it to set the field directly.
   */
  public static void injectMMusicProvider(NewChallengeDetailBeatsFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
