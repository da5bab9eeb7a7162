/*
 * Keeps an Android Context as its only public property; it has no other members.
 */
package com.talvario.mobilesdk.crash.internal

import android.content.Context

class CoroutineScopeHelper(val context: Context)
