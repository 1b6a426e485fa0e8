/*
 * Dagger factory for the session SharedPreferences. get() resolves a Context and passes it to
 * StorageModule.provideSharedPreferences, which opens the fixed private preferences file by name.
 */
package me.dorvira.dorvira.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferencesFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context comes from the graph, not from the module's stored Application.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static StorageModule_ProvideSharedPreferencesFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(StorageModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
