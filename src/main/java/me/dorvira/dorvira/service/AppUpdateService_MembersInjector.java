/*
 * Fills AppUpdateService's mNetworkManager field for Dagger. injectMembers takes a NetworkManager
 * from the provider and passes it to injectMNetworkManager, which writes the field directly. The
 * field must therefore stay non-private and in this package.
 */
package me.dorvira.dorvira.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.managers.NetworkManager;

public final class AppUpdateService_MembersInjector implements MembersInjector<AppUpdateService> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  public AppUpdateService_MembersInjector(Provider<NetworkManager> mNetworkManagerProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  public static MembersInjector<AppUpdateService> create(
      Provider<NetworkManager> mNetworkManagerProvider) {
    return new AppUpdateService_MembersInjector(mNetworkManagerProvider);
  }

  @Override
  public void injectMembers(AppUpdateService instance) {
    // The provider is asked on every injection, and whether it returns the same instance depends
    // on its scope.
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
  }

  public static void injectMNetworkManager(AppUpdateService instance,
      NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }
}
