package com.talvario.mobilesdk.core.internal;

import android.content.Context;

public final class DatabaseFileManager implements DatabaseStore {
    private final Context context;

    public DatabaseFileManager(Context context) {
        q4.p2_2.B(context, "context");
        this.context = context;
    }

    @Override // com.talvario.mobilesdk.core.internal.DatabaseStore
    public void deleteDatabase(String name) {
        q4.p2_2.B(name, "dbName");
        this.context.deleteDatabase(name);
    }

    @Override // com.talvario.mobilesdk.core.internal.DatabaseStore
    public boolean databaseExists(String name) {
        q4.p2_2.B(name, "dbName");
        return this.context.getDatabasePath(name).exists();
    }
}
