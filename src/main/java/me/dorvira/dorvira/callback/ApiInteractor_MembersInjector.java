/*
 * Dagger members injector that fills ApiInteractor's networkManager field. injectMembers asks the
 * held Provider for a value on each call and passes it to the static injectNetworkManager, which
 * can also be called directly with an explicit NetworkManager.
 */
package me.dorvira.dorvira.callback;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.managers.NetworkManager;

public final class ApiInteractor_MembersInjector implements MembersInjector<ApiInteractor> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ApiInteractor_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ApiInteractor> create(Provider<NetworkManager> networkManagerProvider) {
    return new ApiInteractor_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ApiInteractor instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectNetworkManager(ApiInteractor instance, NetworkManager networkManager) {
    // The field is assigned directly rather than through a setter, so it must stay visible to this
    // package.
    instance.networkManager = networkManager;
  }
}
