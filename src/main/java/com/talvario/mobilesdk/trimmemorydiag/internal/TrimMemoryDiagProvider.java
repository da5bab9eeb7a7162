/*
 * Content provider that stores no data and serves no queries; it is used only for its lifecycle
 * callbacks. onCreate builds a TrimMemoryReporterImpl from the system ActivityManager, and each
 * later onTrimMemory level is forwarded to it. Every data operation returns zero or null.
 */
package com.talvario.mobilesdk.trimmemorydiag.internal;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;


public final class TrimMemoryDiagProvider extends ContentProvider {
    /**
     * Stays null when onCreate had no context or no ActivityManager; onTrimMemory then does
     * nothing.
     */
    private TrimMemoryReporter reporter;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override  // android.content.ContentProvider
    public String getType(Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public boolean onCreate() {
        Context context = this.getContext();
        ActivityManager activityManager = context == null ? null : context.getSystemService(ActivityManager.class);
        if(activityManager != null) {
            this.reporter = new TrimMemoryReporterImpl(activityManager);
        }

        // Returns true even without a reporter, so the provider still counts as successfully
        // created.
        return true;
    }

    @Override
    public void onTrimMemory(int level) {
        // The superclass call runs first and runs whether or not a reporter exists.
        super.onTrimMemory(level);
        TrimMemoryReporter reporter = this.reporter;
        if(reporter == null) {
            return;
        }

        reporter.onTrimMemory(level);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
