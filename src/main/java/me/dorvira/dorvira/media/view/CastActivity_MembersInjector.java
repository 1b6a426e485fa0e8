package me.dorvira.dorvira.media.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

/**
 * Sets the two BaseActivity fields of a CastActivity. Construction only keeps the providers, so no
 * dependency is resolved yet.
 */
public final class CastActivity_MembersInjector implements MembersInjector<CastActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CastActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<CastActivity> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new CastActivity_MembersInjector(networkManagerProvider, appDatabaseProvider);
  }

  /**
   * Calls get on each provider at every injection and passes the values to BaseActivity's static
   * setters for the inherited fields.
   */
  @Override
  public void injectMembers(CastActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
  }
}
