/*
 * Populates the dependency fields of a SelectFriendsActivity through Dagger's MembersInjector. The
 * static create factory stores three providers, and injectMembers asks each one for a value on
 * every call. The base-class fields are set through BaseActivity_MembersInjector, and the
 * activity's own field is set through the static helper below.
 */
package me.dorvira.dorvira.studio;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

public final class SelectFriendsActivity_MembersInjector
    implements MembersInjector<SelectFriendsActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * This is a separate provider from networkManagerProvider, so the base-class field and the
   * subclass field are filled independently and may receive different instances, depending on the
   * bindings.
   */
  private final Provider<NetworkManager> selectFriendsNetworkManagerProvider;

  public SelectFriendsActivity_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<NetworkManager> selectFriendsNetworkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.selectFriendsNetworkManagerProvider = selectFriendsNetworkManagerProvider;
  }

  public static MembersInjector<SelectFriendsActivity> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<NetworkManager> selectFriendsNetworkManagerProvider) {
    return new SelectFriendsActivity_MembersInjector(networkManagerProvider, appDatabaseProvider, selectFriendsNetworkManagerProvider);
  }

  @Override
  public void injectMembers(SelectFriendsActivity instance) {
    // The base-class fields are assigned first and the subclass field last. Each provider's get()
    // runs once per injectMembers call.
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectNetworkManager(instance, selectFriendsNetworkManagerProvider.get());
  }

  /**
   * The helper assigns the field directly, so networkManager must not be private, and it must be
   * visible from this package. Because the helper is static, it can be called without an injector
   * instance.
   */
  public static void injectNetworkManager(SelectFriendsActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
