/*
 * Dagger injector for ChallengeDetailTabFragment. It first fills the fields inherited from
 * BaseFragment through BaseFragment_MembersInjector, then the subclass's own mMusicProvider. Two
 * separate MusicProvider providers exist: one for the base class field and one for the field the
 * subclass declares. Each injection calls get() on every provider once.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class ChallengeDetailTabFragment_MembersInjector implements MembersInjector<ChallengeDetailTabFragment> {
  private final Provider<MusicProvider> baseMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProvider;

  public ChallengeDetailTabFragment_MembersInjector(
      Provider<MusicProvider> baseMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider) {
    this.baseMusicProvider = baseMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProvider = musicProvider;
  }

  /**
   * Static factory that does the same as the constructor; it takes the providers in the same
   * order.
   */
  public static MembersInjector<ChallengeDetailTabFragment> create(
      Provider<MusicProvider> baseMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider) {
    return new ChallengeDetailTabFragment_MembersInjector(baseMusicProvider, networkManagerProvider, appDatabaseProvider, musicProvider);
  }

  @Override
  public void injectMembers(ChallengeDetailTabFragment instance) {
    // Base class fields are set first, then the subclass's field.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, baseMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // This fills the subclass's own mMusicProvider, which is a separate field from the one
    // BaseFragment received above.
    injectMMusicProvider(instance, musicProvider.get());
  }

  public static void injectMMusicProvider(ChallengeDetailTabFragment instance,
      MusicProvider mMusicProvider) {
    // Direct assignment requires the field to be visible from this package, so it cannot be
    // private.
    instance.mMusicProvider = mMusicProvider;
  }
}
