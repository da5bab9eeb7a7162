/*
 * Uses a ContentProvider's onCreate callback, which Android runs on the main thread when it
 * instantiates the provider, to hand the application context to DdInitializer.kickoff. Every data
 * operation is a stub that stores nothing: delete and update report zero rows, and insert, query
 * and getType return null.
 */
package com.talvario.mobilesdk.drivedetector.internal.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.sensor.Intrinsics;

public final class DdInit extends ContentProvider {
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public boolean onCreate() {
        // getContext can be null. In that case kickoff is skipped, but onCreate still returns
        // true, so the provider counts as loaded either way.
        Context context = getContext();
        if (context != null) {
            // The application context is passed rather than the provider's own, so whatever
            // kickoff keeps stays valid for the whole process.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            DdInitializer.INSTANCE.kickoff(applicationContext);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
