/*
 * Builds a Room database whose file SQLCipher encrypts with the given password. It uses
 * write-ahead logging, and destructive fallback when no migration fits.
 */
package com.talvario.mobilesdk.util.internal;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import app.sensor.Intrinsics;

public final class EncryptedRoomDatabaseBuilderKt {
    public static RoomDatabase buildEncryptedDatabase$default(Context context, Class cls, String str, byte[] bArr, List list, int mask, Object marker) {
        // Bit 4 (value 16) of mask marks the fifth argument, migrations, as not supplied, and an
        // empty list is used instead.
        if ((mask & 16) != 0) {
            list = EmptyList.INSTANCE;
        }
        return buildEncryptedDatabase(context, cls, str, bArr, list);
    }

    public static final <T extends RoomDatabase> T buildEncryptedDatabase(Context context, Class<T> klass, String name, byte[] password, List<? extends androidx.room.migration.Migration> migrations) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(klass, "klass");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        // The native library has to be loaded before SupportOpenHelperFactory is used. Repeat
        // loads within the same class loader are ignored, so calling this on each build does no
        // harm.
        System.loadLibrary("sqlcipher");
        RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name);
        builder.openHelperFactory(new SupportOpenHelperFactory(password));
        // With no matching migration, or on a downgrade, Room drops and recreates all tables, and
        // stored data is lost. Migrations passed in still take priority when they cover the
        // version step.
        builder.fallbackToDestructiveMigration();
        builder.fallbackToDestructiveMigrationOnDowngrade();
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        Intrinsics.checkNotNullParameter(journalMode, "journalMode");
        builder.setJournalMode(journalMode);
        androidx.room.migration.Migration[] array = migrations.toArray(new androidx.room.migration.Migration[0]);
        builder.addMigrations(Arrays.copyOf(array, array.length));
        return (T) builder.build();
    }
}
