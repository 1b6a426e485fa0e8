/*
 * Dagger members injector that fills a RecentRemixesFragment from four providers. Three values go
 * into fields inherited from BaseFragment through that class's static injectors, and one goes into
 * the fragment's own musicProvider field. Two separate MusicProvider providers exist, one per
 * field, and get() is called on each every time injectMembers runs.
 */
package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class RecentRemixesFragment_MembersInjector implements MembersInjector<RecentRemixesFragment> {
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * This is a second MusicProvider provider, kept apart from mMusicProvider. It feeds the
   * subclass's own field, while mMusicProvider feeds the inherited one.
   */
  private final Provider<MusicProvider> musicProvider;

  public RecentRemixesFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProvider = musicProvider;
  }

  public static MembersInjector<RecentRemixesFragment> create(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider) {
    return new RecentRemixesFragment_MembersInjector(
        mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProvider);
  }

  @Override
  public void injectMembers(RecentRemixesFragment instance) {
    // Inherited fields are filled first through BaseFragment's injector, then the subclass's own
    // field.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMusicProvider(instance, musicProvider.get());
  }

  /**
   * Static, so other generated code can set this one field without building the injector.
   */
  public static void injectMusicProvider(RecentRemixesFragment instance, MusicProvider musicProvider) {
    instance.musicProvider = musicProvider;
  }
}
