/*
 * Dagger factory for PackageValidator. Each get call takes a Context from the provider and passes
 * it to newInstance, which calls the injected constructor. create wraps a provider in a factory,
 * and newInstance builds a validator straight from a Context.
 */
package me.dorvira.dorvira.media.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageValidator_Factory implements Factory<PackageValidator> {
  private final Provider<Context> contextProvider;

  public PackageValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageValidator get() {
    return newInstance(contextProvider.get());
  }

  public static PackageValidator_Factory create(Provider<Context> contextProvider) {
    return new PackageValidator_Factory(contextProvider);
  }

  public static PackageValidator newInstance(Context context) {
    return new PackageValidator(context);
  }
}
