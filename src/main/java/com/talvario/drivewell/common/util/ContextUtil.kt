/*
 * Context helpers for dialing, finding the hosting activity, opening URLs and registering
 * broadcast receivers. The activity lookups walk the ContextWrapper chain through baseContext
 * until they reach a matching activity or a context that is not a wrapper. Receiver registration
 * adds the export flag through getWithExportFlag on Android 13 and later, and on earlier releases
 * passes the caller's flags through unchanged.
 */
@file:SuppressLint("UnspecifiedRegisterReceiverFlag")

package com.talvario.drivewell.common.util

import com.talvario.drivewell.app.BaseActivity
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.widget.Toast
import androidx.core.net.toUri
import com.talvario.sdk.CLog

/**
 * Called without an argument, the number is 911.
 */
fun Context.call(number: String = "911") = startActivity(createDialIntent(number))

/**
 * Walks up the [ContextWrapper] chain and returns the first activity of type [T], if any.
 */
inline fun <reified T : BaseActivity> Context.getActivity(): T? {
    var context = this
    while (context is ContextWrapper) {
        // Checked before unwrapping, so a context that is itself a T is returned directly.
        if (context is T) return context
        context = context.baseContext
    }
    return null
}

/**
 * Throws IllegalArgumentException when no T is found in the chain.
 */
inline fun <reified T : BaseActivity> Context.requireActivity(): T = requireNotNull(getActivity<T>())

fun Context.requireBaseActivity(): BaseActivity = run {
    var context = this
    while (context is ContextWrapper) {
        if (context is BaseActivity) return context
        context = (context as ContextWrapper).baseContext
    }
    // Reached when the chain ends at a context that is not a wrapper without passing a
    // BaseActivity.
    throw IllegalArgumentException("Required value was null.")
}

fun Context.getMainActivityAction(): String {
    return "$packageName.action.START_MAIN_ACTIVITY"
}

fun Context.openUrl(url: String) {
    // Blank URLs are ignored, and parse or launch exceptions are logged and shown as a short toast
    // instead of propagating.
    if (url.isNotBlank()) {
        try {
            val uri = url.toUri()
            val resultIntent = Intent(Intent.ACTION_VIEW, uri)
            // Verify that the intent will resolve to an activity
            if (packageManager.resolveActivity(resultIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(resultIntent)
            }
        } catch (e: Exception) {
            val tag = "ContextUtil"
            val message = "Unable to open url $url"
            CLog.e(tag, message, e)
            Toast.makeText(this, "Unable to open url", Toast.LENGTH_SHORT).show()
        }
    }
}

private fun getWithExportFlag(
    flags: Int?,
    export: Boolean
): Int {
    val newFlags = if (export) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
    // Caller flags are ORed with the export choice, so with export false both the caller's bits
    // and RECEIVER_NOT_EXPORTED are set.
    return if (flags != null) newFlags or flags else newFlags
}

fun Context.registerReceiverWithExport(
    receiver: BroadcastReceiver?,
    filter: IntentFilter,
    broadcastPermission: String? = null,
    scheduler: Handler? = null,
    flags: Int? = null,
    export: Boolean = true
) {
    val finalFlags = when {
        // From API 33 the result is never null, so the overload with flags is always used;
        // earlier, the overload without flags is used unless the caller passed flags.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getWithExportFlag(flags, export)
        else -> flags
    }

    finalFlags?.also {
        registerReceiver(
            receiver,
            filter,
            broadcastPermission,
            scheduler,
            it
        )
    } ?: registerReceiver(
        receiver,
        filter,
        broadcastPermission,
        scheduler
    )
}
