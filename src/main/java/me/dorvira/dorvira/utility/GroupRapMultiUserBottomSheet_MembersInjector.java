/*
 * Fills the bottom sheet's networkManager field from a Dagger Provider. injectMembers asks the
 * provider on each call and assigns the result through the static injectNetworkManager, which
 * writes the protected field directly and so depends on sharing the bottom sheet's package.
 */
package me.dorvira.dorvira.utility;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.managers.NetworkManager;

public final class GroupRapMultiUserBottomSheet_MembersInjector implements MembersInjector<GroupRapMultiUserBottomSheet> {
  private final Provider<NetworkManager> networkManagerProvider;

  public GroupRapMultiUserBottomSheet_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<GroupRapMultiUserBottomSheet> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new GroupRapMultiUserBottomSheet_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(GroupRapMultiUserBottomSheet instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectNetworkManager(GroupRapMultiUserBottomSheet instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
