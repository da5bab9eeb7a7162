/*
 * Dagger factory that obtains an UnencryptedCoreDatabase by passing the Context from its provider
 * to CoreModule.instance.provideUnencryptedDatabase; provideDatabase is the static route for
 * callers that already have a Context.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import android.content.Context;

import com.talvario.mobilesdk.core.internal.database.UnencryptedCoreDatabase;

import app.sensor.Q0_2;

public final class UnencryptedDatabaseFactory implements Factory {
    private final javax.inject.Provider contextProvider;

    public UnencryptedDatabaseFactory(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UnencryptedDatabaseFactory create(javax.inject.Provider contextProvider) {
        return new UnencryptedDatabaseFactory(contextProvider);
    }

    public static UnencryptedCoreDatabase provideDatabase(Context context) {
        UnencryptedCoreDatabase database = CoreModule.instance.provideUnencryptedDatabase(context);
        Q0_2.P(database);
        return database;
    }

    @Override
    public UnencryptedCoreDatabase get() {
        // Fetches the Context and calls provideUnencryptedDatabase again on every get(), so
        // whether callers share one database rests with that method.
        return provideDatabase((Context) this.contextProvider.get());
    }
}
