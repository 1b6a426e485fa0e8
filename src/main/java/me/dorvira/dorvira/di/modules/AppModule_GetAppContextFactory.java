/*
 * Returns the Context held by an AppModule. get() calls the module again each time through
 * getAppContext.
 */
package me.dorvira.dorvira.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_GetAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getAppContext(module);
  }

  public static AppModule_GetAppContextFactory create(AppModule module) {
    return new AppModule_GetAppContextFactory(module);
  }

  public static Context getAppContext(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAppContext());
  }
}
