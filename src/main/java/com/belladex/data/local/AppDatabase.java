/*
 * Supplies one shared Room database for download status records, built lazily on the first
 * getDatabase call and handing out its data-access object through downloadStatusDao. The nested
 * Companion builds the database with double-checked locking on itself, and the volatile instance
 * field makes the finished build visible to every thread.
 */
package com.belladex.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppDatabase extends RoomDatabase {
    public abstract DownloadStatusDao downloadStatusDao();

    private static volatile AppDatabase instance;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        private final AppDatabase buildDatabase(Context context) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "islamic_app_database");
            // When the stored schema version has no migration path to the current one, Room drops
            // and recreates the tables, so stored rows are lost.
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // Query callback that ignores every executed statement.
            builder.setQueryCallback((sqlQuery, bindArgs) -> {
            }, executor);
            return builder.build();
        }

        public final AppDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Fast path without locking; the volatile read sees a fully built instance once
            // another thread has published it.
            AppDatabase appDatabase = instance;
            if (appDatabase != null) {
                return appDatabase;
            }
            synchronized (this) {
                // Re-reading inside the lock means two threads that both saw null still build the
                // database only once.
                appDatabase = instance;
                if (appDatabase == null) {
                    appDatabase = buildDatabase(context);
                    instance = appDatabase;
                }
            }
            return appDatabase;
        }
    }
}
