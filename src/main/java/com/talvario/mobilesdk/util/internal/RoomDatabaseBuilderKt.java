/*
 * Builds a Room database with Room's default open helper, write-ahead logging, destructive
 * fallback and any given migrations. Apart from the open helper, it matches the encrypted builder
 * step for step.
 */
package com.talvario.mobilesdk.util.internal;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

import app.sensor.Intrinsics;

public final class RoomDatabaseBuilderKt {
    public static RoomDatabase buildDatabase$default(Context context, Class cls, String str, List list, int mask, Object marker) {
        // Bit 3 (value 8) of mask marks the fourth argument, migrations, as not supplied, and an
        // empty list is used instead.
        if ((mask & 8) != 0) {
            list = EmptyList.INSTANCE;
        }
        return buildDatabase(context, cls, str, list);
    }

    public static final <T extends RoomDatabase> T buildDatabase(Context context, Class<T> klass, String name, List<? extends androidx.room.migration.Migration> migrations) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(klass, "klass");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name);
        // When no migration covers the version change, on upgrade or downgrade, Room drops and
        // recreates every table and the stored data is lost.
        builder.fallbackToDestructiveMigration();
        builder.fallbackToDestructiveMigrationOnDowngrade();
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        Intrinsics.checkNotNullParameter(journalMode, "journalMode");
        builder.setJournalMode(journalMode);
        androidx.room.migration.Migration[] array = migrations.toArray(new androidx.room.migration.Migration[0]);
        builder.addMigrations(Arrays.copyOf(array, array.length));
        // build does not open the file; Room opens it on first access, so any open-time errors
        // show up then.
        return (T) builder.build();
    }
}
