/*
 * Implements DatabaseStore on top of the Android Context: existence is a file check on the path
 * Context reports for the database name, and deletion goes to Context.deleteDatabase.
 */
package com.talvario.mobilesdk.core.internal;

import android.content.Context;

public final class DatabaseFileManager implements DatabaseStore {
    private final Context context;

    public DatabaseFileManager(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // com.talvario.mobilesdk.core.internal.DatabaseStore
    public void deleteDatabase(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "dbName");
        // Context.deleteDatabase returns whether anything was deleted; that boolean is dropped, so
        // a missing database is not reported.
        this.context.deleteDatabase(name);
    }

    @Override // com.talvario.mobilesdk.core.internal.DatabaseStore
    public boolean databaseExists(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "dbName");
        return this.context.getDatabasePath(name).exists();
    }
}
