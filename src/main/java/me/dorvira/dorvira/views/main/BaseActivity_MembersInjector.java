package me.dorvira.dorvira.views.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public BaseActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new BaseActivity_MembersInjector(networkManagerProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectNetworkManager(BaseActivity instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectAppDatabase(BaseActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
