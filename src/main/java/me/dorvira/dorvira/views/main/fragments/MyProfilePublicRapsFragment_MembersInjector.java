/*
 * Fills the injected fields of a MyProfilePublicRapsFragment from four Dagger providers. Three of
 * them feed BaseFragment_MembersInjector's static setters for the base-class fields. The fourth
 * then sets mMusicProvider through the MyProfilePublicRapsFragment type. Each injectMembers call
 * asks every provider for a value again, and whether that value is new or shared depends on how
 * the provider is bound.
 */
package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class MyProfilePublicRapsFragment_MembersInjector implements MembersInjector<MyProfilePublicRapsFragment> {
  /**
   * Two providers of the same type are kept: this one feeds the base-class setter, and
   * mMusicProvider2 feeds the setter declared below.
   */
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProvider2;

  public MyProfilePublicRapsFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProvider2) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProvider2 = mMusicProvider2;
  }

  /**
   * Static factory that only forwards its four providers to the constructor in the same order.
   */
  public static MembersInjector<MyProfilePublicRapsFragment> create(
      Provider<MusicProvider> mMusicProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProvider2) {
    return new MyProfilePublicRapsFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, mMusicProvider2);
  }

  @Override
  public void injectMembers(MyProfilePublicRapsFragment instance) {
    // Base-class fields are set first, and the fragment's own field is set last.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMMusicProvider(instance, mMusicProvider2.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field as seen through
   * the MyProfilePublicRapsFragment type.
   */
  public static void injectMMusicProvider(MyProfilePublicRapsFragment instance,
      MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
