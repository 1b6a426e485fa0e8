/*
 * Dagger factory with no dependencies for the AppDatabase. get() forwards to
 * StorageModule.provideRoomService, which opens it from the module's stored Application.
 */
package me.dorvira.dorvira.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.dorvira.dorvira.database.AppDatabase;

public final class StorageModule_ProvideRoomServiceFactory implements Factory<AppDatabase> {
  private final StorageModule module;

  public StorageModule_ProvideRoomServiceFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideRoomService(module);
  }

  public static StorageModule_ProvideRoomServiceFactory create(StorageModule module) {
    return new StorageModule_ProvideRoomServiceFactory(module);
  }

  public static AppDatabase provideRoomService(StorageModule instance) {
    // Throws a NullPointerException if no database is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomService());
  }
}
