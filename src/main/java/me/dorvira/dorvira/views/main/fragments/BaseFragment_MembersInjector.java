/*
 * Dagger members injector for BaseFragment. It holds one Provider for each of the fragment's three
 * @Inject fields, and injectMembers takes a value from each provider and assigns it directly to
 * the matching field.
 */
package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public BaseFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new BaseFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider);
  }

  /**
   * Providers are read on every call, so whether fragments share instances depends on how each
   * provider is bound. The fields are set in declaration order.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectMMusicProvider(instance, mMusicProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * These static setters assign a field without a provider, which works because the fields are
   * non-private and in the same package.
   */
  public static void injectMMusicProvider(BaseFragment instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }

  public static void injectNetworkManager(BaseFragment instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectAppDatabase(BaseFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
