/*
 * Dagger members injector for RCStudioPresenterNew. injectMembers asks each provider for a fresh
 * value at injection time and writes it straight into the presenter's protected networkManager and
 * rapDao fields. The static setters let the component set a single field without building an
 * injector.
 */
package me.dorvira.dorvira.studio;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.managers.NetworkManager;

public final class RCStudioPresenterNew_MembersInjector implements MembersInjector<RCStudioPresenterNew> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<RapDao> rapDaoProvider;

  public RCStudioPresenterNew_MembersInjector(
      Provider<NetworkManager> networkManagerProvider, Provider<RapDao> rapDaoProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.rapDaoProvider = rapDaoProvider;
  }

  public static MembersInjector<RCStudioPresenterNew> create(
      Provider<NetworkManager> networkManagerProvider, Provider<RapDao> rapDaoProvider) {
    return new RCStudioPresenterNew_MembersInjector(networkManagerProvider, rapDaoProvider);
  }

  /**
   * Sets the network manager first and then the DAO. Each provider is called once per injection.
   */
  @Override
  public void injectMembers(RCStudioPresenterNew instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
    injectRapDao(instance, rapDaoProvider.get());
  }

  /**
   * Writes the protected field directly, which works because the injector is in the presenter's
   * package.
   */
  public static void injectNetworkManager(
      RCStudioPresenterNew instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectRapDao(RCStudioPresenterNew instance, RapDao rapDao) {
    instance.rapDao = rapDao;
  }
}
