/*
 * Dagger factory that builds a new DatabaseFileManager around the Context from its provider on
 * each get(); createFileManager does the same for callers that already hold a Context.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import android.content.Context;

public final class DatabaseFileManagerFactory implements Factory {
    private final javax.inject.Provider contextProvider;

    public DatabaseFileManagerFactory(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseFileManagerFactory create(javax.inject.Provider contextProvider) {
        return new DatabaseFileManagerFactory(contextProvider);
    }

    public static DatabaseFileManager createFileManager(Context context) {
        return new DatabaseFileManager(context);
    }

    @Override
    public DatabaseFileManager get() {
        return createFileManager((Context) this.contextProvider.get());
    }
}
