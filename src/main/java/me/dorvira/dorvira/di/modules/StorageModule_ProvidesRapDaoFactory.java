/*
 * Dagger factory for RapDao. get() resolves the AppDatabase from its provider and asks
 * StorageModule.providesRapDao for that database's DAO, so the DAO is tied to whichever database
 * instance the provider yields.
 */
package me.dorvira.dorvira.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.database.RapDao;

public final class StorageModule_ProvidesRapDaoFactory implements Factory<RapDao> {
  private final StorageModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public StorageModule_ProvidesRapDaoFactory(StorageModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RapDao get() {
    return providesRapDao(module, appDatabaseProvider.get());
  }

  public static StorageModule_ProvidesRapDaoFactory create(StorageModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new StorageModule_ProvidesRapDaoFactory(module, appDatabaseProvider);
  }

  public static RapDao providesRapDao(StorageModule instance, AppDatabase appDatabase) {
    // Throws a NullPointerException if the DAO comes back null.
    return Preconditions.checkNotNullFromProvides(instance.providesRapDao(appDatabase));
  }
}
