/*
 * Holds the single Room database of the app, built lazily with double-checked locking from the
 * application context. Callers get DAOs for raps, chats and follows from it. Queries on the main
 * thread are allowed.
 */
package me.dorvira.dorvira.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatItem;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatMessage;
import me.dorvira.dorvira.rest.objects.Following;
import me.dorvira.dorvira.rest.objects.MetaRap;

/**
 * Five entity classes map to five tables. DataConverter supplies conversions for field types
 * SQLite cannot store directly.
 */
@Database(entities = {MetaRap.class, RapInvite.class, ChatItem.class, ChatMessage.class, Following.class}, version = 1, exportSchema = false)
@TypeConverters({DataConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "dorvira-database";

    // volatile makes a thread that skips the lock see a fully built instance and not a partly
    // published one.
    private static volatile AppDatabase INSTANCE;

    public abstract RapDao getRapDao();

    public abstract ChatDao getChatDao();

    public abstract FollowDao getFollowDao();

    public static AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the database never keeps an Activity
                    // alive. allowMainThreadQueries lets DAO calls run on the UI thread without
                    // Room throwing.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
