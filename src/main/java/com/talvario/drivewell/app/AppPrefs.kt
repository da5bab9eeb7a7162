package com.talvario.drivewell.app

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences: [get] holds the user's settings, [getRetainedSp] what must survive a
 * logout (e.g. which permissions were already asked for).
 */
object AppPrefs {
    private lateinit var context: Context

    /** Called once at start by the application. */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The application's context, for helpers that run outside any screen. */
    @JvmStatic
    fun context(): Context = context

    @JvmStatic
    fun get(): SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getRetainedSp(): SharedPreferences = context.getSharedPreferences("app_retained_prefs", Context.MODE_PRIVATE)
}
