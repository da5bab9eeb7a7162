package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import android.content.Context;

import com.talvario.mobilesdk.core.internal.database.UnencryptedCoreDatabase;

import app.sensor.Q0_2;

public final class UnencryptedDatabaseFactory implements c_2 {
    private final U4.a_2 contextProvider;

    public UnencryptedDatabaseFactory(U4.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UnencryptedDatabaseFactory create(U4.a_2 contextProvider) {
        return new UnencryptedDatabaseFactory(contextProvider);
    }

    /**
     * Delegates to CoreModule.provideUnencryptedDatabase with the provider's context, and the
     * result goes to Q0_2.P before it is returned.
     */
    public static UnencryptedCoreDatabase provideDatabase(Context context) {
        UnencryptedCoreDatabase database = CoreModule.instance.provideUnencryptedDatabase(context);
        Q0_2.P(database);
        return database;
    }

    @Override
    public UnencryptedCoreDatabase get() {
        return provideDatabase((Context) this.contextProvider.get());
    }
}
