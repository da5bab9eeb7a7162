package com.talvario.mobilesdk.util.internal;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * STAND-IN for SQLCipher's encrypted Room builder (the project's EncryptedRoomDatabaseBuilderKt is
 * left out of the build): SQLCipher's native library cannot load on the JVM. This builds the same
 * Room database with the same settings on plain SQLite; the password is not used, and the data is
 * kept unencrypted.
 */
public final class EncryptedRoomDatabaseBuilderKt {
    public static RoomDatabase buildEncryptedDatabase$default(Context context, Class cls, String str, byte[] bArr, List list, int mask, Object marker) {
        if ((mask & 16) != 0) {
            list = EmptyList.INSTANCE;
        }
        return buildEncryptedDatabase(context, cls, str, bArr, list);
    }

    public static <T extends RoomDatabase> T buildEncryptedDatabase(Context context, Class<T> klass, String name, byte[] password, List<? extends Migration> migrations) {
        return RoomDatabaseBuilderKt.buildDatabase(context, klass, name, migrations);
    }
}
