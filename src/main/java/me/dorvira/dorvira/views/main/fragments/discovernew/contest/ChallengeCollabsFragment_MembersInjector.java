/*
 * Fills the dependency fields of a ChallengeCollabsFragment from four providers. injectMembers
 * takes one value from each provider, hands the first three to the BaseFragment_MembersInjector
 * setters for the inherited fields, then stores the fourth in the fragment's own mMusicProvider
 * field. There are two separate MusicProvider providers, one for the base-class setter and one for
 * the subclass field, and each is asked on its own.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

/**
 * The four providers are held for the injector's lifetime, and a value is pulled from each on
 * every injectMembers call.
 */
public final class ChallengeCollabsFragment_MembersInjector implements MembersInjector<ChallengeCollabsFragment> {
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProvider;

  public ChallengeCollabsFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProvider = musicProvider;
  }

  public static MembersInjector<ChallengeCollabsFragment> create(
      Provider<MusicProvider> mMusicProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> musicProvider) {
    return new ChallengeCollabsFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProvider);
  }

  @Override
  public void injectMembers(ChallengeCollabsFragment instance) {
    // Inherited members are set before the subclass's own field. Each get() runs once per
    // injection, so whether the same instance is reused is up to the provider.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMMusicProvider(instance, musicProvider.get());
  }

  /**
   * This setter is static, so it can be called with just an instance. It assigns the fragment
   * field directly, so that field must be visible from this package.
   */
  public static void injectMMusicProvider(ChallengeCollabsFragment instance,
      MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
