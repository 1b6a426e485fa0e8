/*
 * Dagger factory for NetworkManager. Each get reads a Context and a NetworkService from the two
 * providers at that moment and hands them to the constructor through newInstance, so every call
 * yields a new NetworkManager. The static create and newInstance let a component build the
 * factory, or the object directly, without an instance of this class.
 */
package me.dorvira.dorvira.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.dorvira.dorvira.network.NetworkService;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public NetworkManager_Factory(Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NetworkManager get() {
    return newInstance(contextProvider.get(), networkServiceProvider.get());
  }

  public static NetworkManager_Factory create(Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new NetworkManager_Factory(contextProvider, networkServiceProvider);
  }

  public static NetworkManager newInstance(Context context, NetworkService networkService) {
    return new NetworkManager(context, networkService);
  }
}
