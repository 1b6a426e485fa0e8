/*
 * Fills a UserProfileRecyclerFragment's injected fields from four providers. Three of them supply
 * fields declared on BaseFragment, and one supplies the fragment's own mMusicProvider.
 * injectMembers calls get on each provider in turn, so each provider decides whether a fresh or a
 * shared instance is handed over.
 */
package me.dorvira.dorvira.views.main.fragments.userprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class UserProfileRecyclerFragment_MembersInjector implements MembersInjector<UserProfileRecyclerFragment> {
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * A separate provider for the subclass's own mMusicProvider field, which has the same name as
   * the base-class field.
   */
  private final Provider<MusicProvider> mMusicProviderOwn;

  public UserProfileRecyclerFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProviderOwn) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProviderOwn = mMusicProviderOwn;
  }

  public static MembersInjector<UserProfileRecyclerFragment> create(
      Provider<MusicProvider> mMusicProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProviderOwn) {
    return new UserProfileRecyclerFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, mMusicProviderOwn);
  }

  @Override
  public void injectMembers(UserProfileRecyclerFragment instance) {
    // The base-class fields are set first, through BaseFragment's injector, and the subclass field
    // is set last.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMMusicProvider(instance, mMusicProviderOwn.get());
  }

  /**
   * Static, so it can be called without an injector instance; it writes the field directly with no
   * null check.
   */
  public static void injectMMusicProvider(UserProfileRecyclerFragment instance,
      MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
