/*
 * Extension helpers for activities: they look up drawable ids by name, unwind the fragment back
 * stack and close the activity once it is empty, request the contacts permission, measure the
 * display across API levels, and launch contact-picking and SMS intents. In both back-stack
 * helpers a supplied callback replaces the default finish step.
 */
package com.talvario.drivewell.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.util.DisplayMetrics
import android.view.Display
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.talvario.drivewell.app.AppModelActivity
import com.talvario.drivewell.common.data.model.TabOrderConfigInitData
import com.talvario.sdk.util.Sp

@SuppressLint("DiscouragedApi")
fun Context.getDrawable(name: String?): Int? = name?.let {
    // Yields the resource id, or 0 when no drawable of that name exists in this package; a null
    // name gives null without any lookup.
    resources.getIdentifier(it, "drawable", packageName)
}

/**
 * Returns the [TabOrderConfigInitData] of this [AppModelActivity]'s application.
 */
fun AppModelActivity.getTabOrderConfigInitData(): TabOrderConfigInitData =
    dwApplication.getTabOrderConfigInitData()

/**
 * Pops the back stack, or all of it if [clearStack] is set, and then invokes [bellyUp].
 * Without [bellyUp], [finish] is called if the back stack is empty.
 */
inline fun <T : FragmentActivity> T.popBackStack(
    clearStack: Boolean = false, noinline bellyUp: (() -> Unit)? = null
) {
    if (clearStack) {
        // A null name with the inclusive flag pops every entry, emptying the stack.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    } else {
        supportFragmentManager.popBackStack()
    }

    // The elvis branch runs only when bellyUp is null, because invoking it yields Unit, so a
    // supplied callback fully replaces the finish check.
    bellyUp?.invoke() ?: run {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }
}

inline fun <T : FragmentActivity> T.popBackStackUntil(
    tag: String, inclusive: Boolean, noinline bellyUp: (() -> Unit)? = null
) {
    // Pops down to the entry with this tag; with inclusive that entry is removed too, otherwise it
    // stays on top.
    supportFragmentManager.popBackStack(
        tag, if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
    )
    bellyUp?.invoke() ?: run {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }
}

fun Activity.requestReadContactsPermission(requestCode: Int) {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.READ_CONTACTS),
        requestCode
    )
}

/**
 * Resolves the [Display].
 */
fun Activity.resolveDisplay(): Display {
    // Activity.display exists only from API 30, so older releases fall back to the deprecated
    // default display.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return display
    } else {
        @Suppress("DEPRECATION")
        return windowManager.defaultDisplay
    }
}

/**
 * Resolves the width of the window of this [Activity].
 */
fun Activity.resolveWindowWidth(): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Below API 30 the width comes from the display metrics of resolveDisplay.
        return windowManager.maximumWindowMetrics.bounds.width()
    } else {
        @Suppress("DEPRECATION")
        return DisplayMetrics().also { metrics ->
            resolveDisplay().getMetrics(metrics)
        }.widthPixels
    }
}

/**
 * Sets the display home as enabled [enabled] on this activity.
 */
fun <T : FragmentActivity> T.setDisplayHomeAsUpEnabled(enabled: Boolean) {
    actionBar?.setDisplayHomeAsUpEnabled(enabled)
}

fun Activity.startPickContactActivity() {
    // The picked contact comes back through onActivityResult with request code 103.
    ActivityCompat.startActivityForResult(
        this,
        Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
        103,
        null
    )
}

fun Activity.startSendMessageActivity(numbers: List<String>, body: String): Boolean {
    // Numbers are comma-joined into one recipient list, e.g. ["555", "777"] gives the URI
    // sms:555,777.
    val phoneNumbers = numbers.joinToString(",") { it }
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("sms:${phoneNumbers}")
        putExtra("sms_body", body)
    }

    // The preference is cleared and the app opened only when some activity handles SENDTO;
    // otherwise a toast is shown and false returned.
    if (intent.resolveActivity(packageManager) != null) {

        // The emergency contact flow is not shown again once a messaging app is opened.
        Sp.get().edit().putBoolean("SHOULD_SHOW_EMERGENCY_CONTACT_FLOW", false).apply()

        startActivity(intent)

        return true
    }
    Toast.makeText(this, "No messaging app found", Toast.LENGTH_SHORT).show()

    return false
}
