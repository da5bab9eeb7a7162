package com.talvario.sdk.internal.auth

import com.talvario.mobilesdk.core.internal.SessionActivator

/**
 * Gives the app the core's session activator, for sessions the app obtains on its own (a session
 * id handed over from another app of the same back end).
 */
class SessionActivatorHelper(val sessionActivator: SessionActivator)
