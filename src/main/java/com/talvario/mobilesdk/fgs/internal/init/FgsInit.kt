package com.talvario.mobilesdk.fgs.internal.init

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Created by the platform when the process starts: hands the application context to
 * FgsInitializer before any initialize call. Holds no data.
 */
internal class FgsInit : ContentProvider() {
    override fun onCreate(): Boolean {
        context?.applicationContext?.let { FgsInitializer.saveContext(it) }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
