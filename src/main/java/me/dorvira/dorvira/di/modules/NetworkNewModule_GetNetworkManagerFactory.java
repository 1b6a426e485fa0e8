/*
 * Dagger factory with no dependencies that returns the NetworkNewFeature built by
 * NetworkNewModule.getNetworkManager.
 */
package me.dorvira.dorvira.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.dorvira.dorvira.managers.NetworkNewFeature;

public final class NetworkNewModule_GetNetworkManagerFactory implements Factory<NetworkNewFeature> {
  private final NetworkNewModule module;

  public NetworkNewModule_GetNetworkManagerFactory(NetworkNewModule module) {
    this.module = module;
  }

  @Override
  public NetworkNewFeature get() {
    return getNetworkManager(module);
  }

  public static NetworkNewModule_GetNetworkManagerFactory create(NetworkNewModule module) {
    return new NetworkNewModule_GetNetworkManagerFactory(module);
  }

  public static NetworkNewFeature getNetworkManager(NetworkNewModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getNetworkManager());
  }
}
