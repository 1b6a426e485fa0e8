package me.dorvira.dorvira.media.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

/**
 * Fills the two BaseActivity fields of a BaseMediaActivity. The providers are kept unresolved
 * until an instance is injected.
 */
public final class BaseMediaActivity_MembersInjector implements MembersInjector<BaseMediaActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public BaseMediaActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<BaseMediaActivity> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new BaseMediaActivity_MembersInjector(networkManagerProvider, appDatabaseProvider);
  }

  /**
   * Calls get on both providers each time, then hands the values to BaseActivity's static setters
   * so the superclass fields are populated.
   */
  @Override
  public void injectMembers(BaseMediaActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
  }
}
