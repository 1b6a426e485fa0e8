/*
 * Dagger members injector for RCStudioPresenter. It keeps providers for a NetworkManager and a
 * RapDao and assigns their current values to the instance's networkManager and rapDao fields on
 * each injectMembers call. The static methods let either field be set on its own.
 */
package me.dorvira.dorvira.studio;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.managers.NetworkManager;

public final class RCStudioPresenter_MembersInjector implements MembersInjector<RCStudioPresenter> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<RapDao> rapDaoProvider;

  public RCStudioPresenter_MembersInjector(
      Provider<NetworkManager> networkManagerProvider, Provider<RapDao> rapDaoProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.rapDaoProvider = rapDaoProvider;
  }

  public static MembersInjector<RCStudioPresenter> create(
      Provider<NetworkManager> networkManagerProvider, Provider<RapDao> rapDaoProvider) {
    return new RCStudioPresenter_MembersInjector(networkManagerProvider, rapDaoProvider);
  }

  /**
   * Calls get on each provider for every injection, network manager first and then the DAO.
   */
  @Override
  public void injectMembers(RCStudioPresenter instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
    injectRapDao(instance, rapDaoProvider.get());
  }

  public static void injectNetworkManager(
      RCStudioPresenter instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * Sets the field through package access, without calling any method on the instance.
   */
  public static void injectRapDao(RCStudioPresenter instance, RapDao rapDao) {
    instance.rapDao = rapDao;
  }
}
