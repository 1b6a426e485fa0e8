/*
 * Fills InviteFriendsBottomSheet.networkManager from a Dagger Provider. create wraps a provider in
 * a new injector, and each injectMembers call asks that provider for a value.
 */
package me.dorvira.dorvira.views.main.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.managers.NetworkManager;

public final class InviteFriendsBottomSheet_MembersInjector implements MembersInjector<InviteFriendsBottomSheet> {
  private final Provider<NetworkManager> networkManagerProvider;

  public InviteFriendsBottomSheet_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<InviteFriendsBottomSheet> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new InviteFriendsBottomSheet_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(InviteFriendsBottomSheet instance) {
    // Calls the provider once for each instance that is injected.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectNetworkManager(InviteFriendsBottomSheet instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
