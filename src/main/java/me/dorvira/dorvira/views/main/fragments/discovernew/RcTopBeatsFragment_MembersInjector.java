/*
 * Dagger members injector for RcTopBeatsFragment. It fills three inherited fields through
 * BaseFragment_MembersInjector, then the fragment's own mMusicProvider field from a fourth
 * provider. Each injection calls get() on every provider, so new or shared instances depend on how
 * the providers are bound.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class RcTopBeatsFragment_MembersInjector implements MembersInjector<RcTopBeatsFragment> {
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Supplies the subclass's own mMusicProvider field, while the first provider fills the inherited
   * field of the same name.
   */
  private final Provider<MusicProvider> mMusicProvider2;

  public RcTopBeatsFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProvider2) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProvider2 = mMusicProvider2;
  }

  public static MembersInjector<RcTopBeatsFragment> create(
      Provider<MusicProvider> mMusicProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> mMusicProvider2) {
    return new RcTopBeatsFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, mMusicProvider2);
  }

  @Override
  public void injectMembers(RcTopBeatsFragment instance) {
    // The inherited field is written first and the subclass field after it. Swapping the two
    // MusicProvider arguments in the constructor or create would swap their values.
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMMusicProvider(instance, mMusicProvider2.get());
  }

  /**
   * Writes the field directly, so the field must not be private.
   */
  public static void injectMMusicProvider(RcTopBeatsFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
