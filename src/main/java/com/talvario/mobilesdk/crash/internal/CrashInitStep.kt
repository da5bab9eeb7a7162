package com.talvario.mobilesdk.crash.internal

/**
 * The initialization that the controller's managers wait for.
 */
interface CrashInitStep : ServiceInitializer
