/*
 * Keeps the Application given to its constructor, so the Room database is opened from that
 * application. The preferences come from whatever Context the graph supplies, and the DAO is taken
 * from the provided database.
 */
package me.dorvira.dorvira.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.database.RapDao;

/**
 * The session preferences (the same file RCSessionManagement opens), the Room database and its
 * rap DAO.
 */
@Module
public class StorageModule {
    private final Application application;

    public StorageModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE makes the file readable only by this app. A different name would open a
        // separate, empty preferences file.
        return context.getSharedPreferences("me.dorvira.dorvira", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public AppDatabase provideRoomService() {
        return AppDatabase.getDatabase(application);
    }

    @Provides
    @Singleton
    public RapDao providesRapDao(AppDatabase appDatabase) {
        // Each call asks the given database for its DAO, so the DAO always belongs to that
        // database.
        return appDatabase.getRapDao();
    }
}
