package com.talvario.mobilesdk.crash.internal

/**
 * The one [CmtCrash2] instance, under the name the SDK's component casts it to.
 */
class CmtCrash internal constructor() : CmtCrash2()
