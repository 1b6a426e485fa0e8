/*
 * Builds AuthHeaderInterceptor instances for Dagger. get() asks the provider for SharedPreferences
 * and builds a new interceptor on every call, so keeping one instance for the @Singleton scope is
 * left to whatever wraps this factory. newInstance does the same construction without a provider.
 */
package me.dorvira.dorvira.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthHeaderInterceptor_Factory implements Factory<AuthHeaderInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthHeaderInterceptor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AuthHeaderInterceptor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthHeaderInterceptor_Factory(sharedPreferencesProvider);
  }

  public static AuthHeaderInterceptor newInstance(SharedPreferences sharedPreferences) {
    return new AuthHeaderInterceptor(sharedPreferences);
  }
}
