package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import android.content.Context;

public final class DatabaseFileManagerFactory implements c_2 {
    private final U4.a_2 contextProvider;

    public DatabaseFileManagerFactory(U4.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseFileManagerFactory create(U4.a_2 contextProvider) {
        return new DatabaseFileManagerFactory(contextProvider);
    }

    /**
     * Builds a new DatabaseFileManager on each get(), bound to whatever context the provider
     * returns at that moment.
     */
    public static DatabaseFileManager createFileManager(Context context) {
        return new DatabaseFileManager(context);
    }

    @Override
    public DatabaseFileManager get() {
        return createFileManager((Context) this.contextProvider.get());
    }
}
