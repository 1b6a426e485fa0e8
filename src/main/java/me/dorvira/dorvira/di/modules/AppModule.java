package me.dorvira.dorvira.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the application as the Context. Not scoped: every request goes back to this module.
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Context getAppContext() {
        return application;
    }
}
