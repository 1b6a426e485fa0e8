/*
 * Fills RapDetailActivity's dependencies from three Dagger Providers. The network manager and app
 * database go into the fields declared by BaseActivity, through BaseActivity_MembersInjector, and
 * the network service goes into the activity's own mNetworkService. create wraps the three
 * providers in a new injector.
 */
package me.dorvira.dorvira.views.main.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

public final class RapDetailActivity_MembersInjector implements MembersInjector<RapDetailActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<NetworkService> mNetworkServiceProvider;

  public RapDetailActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<NetworkService> mNetworkServiceProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mNetworkServiceProvider = mNetworkServiceProvider;
  }

  public static MembersInjector<RapDetailActivity> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<NetworkService> mNetworkServiceProvider) {
    return new RapDetailActivity_MembersInjector(networkManagerProvider, appDatabaseProvider, mNetworkServiceProvider);
  }

  @Override
  public void injectMembers(RapDetailActivity instance) {
    // The BaseActivity fields are set first, in the same way as for every BaseActivity subclass;
    // then the activity's own field is set.
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMNetworkService(instance, mNetworkServiceProvider.get());
  }

  public static void injectMNetworkService(RapDetailActivity instance,
      NetworkService mNetworkService) {
    // Static so that a subclass injector can set this field without creating this class.
    instance.mNetworkService = mNetworkService;
  }
}
