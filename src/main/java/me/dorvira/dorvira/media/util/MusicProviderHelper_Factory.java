/*
 * Dagger factory that builds a MusicProviderHelper from a NetworkService provider. get takes a
 * NetworkService from the provider on each call and passes it to newInstance. create wraps a
 * provider in a factory, and newInstance builds a helper straight from a NetworkService.
 */
package me.dorvira.dorvira.media.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.dorvira.dorvira.network.NetworkService;

public final class MusicProviderHelper_Factory implements Factory<MusicProviderHelper> {
  private final Provider<NetworkService> networkServiceProvider;

  public MusicProviderHelper_Factory(Provider<NetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public MusicProviderHelper get() {
    // Each call asks the provider again, so whether helpers share one NetworkService depends on
    // that provider.
    return newInstance(networkServiceProvider.get());
  }

  public static MusicProviderHelper_Factory create(
      Provider<NetworkService> networkServiceProvider) {
    return new MusicProviderHelper_Factory(networkServiceProvider);
  }

  public static MusicProviderHelper newInstance(NetworkService networkService) {
    return new MusicProviderHelper(networkService);
  }
}
