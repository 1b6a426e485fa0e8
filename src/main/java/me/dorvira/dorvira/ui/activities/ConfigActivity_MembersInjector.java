package me.dorvira.dorvira.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

/**
 * Sets the two BaseActivity fields of a ConfigActivity. The providers are stored as given and
 * resolved only when injectMembers runs.
 */
public final class ConfigActivity_MembersInjector implements MembersInjector<ConfigActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ConfigActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ConfigActivity> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new ConfigActivity_MembersInjector(networkManagerProvider, appDatabaseProvider);
  }

  /**
   * Calls get on both providers for every instance, then writes the values through BaseActivity's
   * static setters into the inherited fields.
   */
  @Override
  public void injectMembers(ConfigActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
  }
}
