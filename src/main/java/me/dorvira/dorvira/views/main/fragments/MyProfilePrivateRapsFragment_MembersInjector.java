/*
 * Supplies a MyProfilePrivateRapsFragment with its dependencies. injectMembers hands the music
 * provider, network manager and app database to BaseFragment_MembersInjector for the inherited
 * fields, then sets the fragment's own mMusicProvider through injectMMusicProvider. The providers
 * are kept from construction and queried each time injectMembers runs.
 */
package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class MyProfilePrivateRapsFragment_MembersInjector
    implements MembersInjector<MyProfilePrivateRapsFragment> {
  /**
   * Reserved for the base class music provider field; mMusicProviderProvider serves the subclass's
   * own field.
   */
  private final Provider<MusicProvider> baseMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProviderProvider;

  public MyProfilePrivateRapsFragment_MembersInjector(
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
   * Static equivalent of the constructor.
   */
  public static MembersInjector<MyProfilePrivateRapsFragment> create(
      Provider<MusicProvider> baseMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProviderProvider) {
    return new MyProfilePrivateRapsFragment_MembersInjector(baseMusicProvider, networkManagerProvider, appDatabaseProvider, mMusicProviderProvider);
  }

  @Override
  public void injectMembers(MyProfilePrivateRapsFragment instance) {
    // Base fields are filled first, in this fixed order.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, baseMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // A separate get() call, so this may or may not be the object given to the base field.
    injectMMusicProvider(instance, mMusicProviderProvider.get());
  }

  /**
   * Direct assignment through the subclass type; the field must not be private.
   */
  public static void injectMMusicProvider(
      MyProfilePrivateRapsFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
