package com.talvario.mobilesdk.crash.internal

/**
 * The crash SDK's internal interface to its host SDK.
 */
interface CrashApi : CrashSettings2
