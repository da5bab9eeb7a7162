/*
 * Returns the manager wrapped by ApiLoggingDecorators with the given logger factory; JvmStatic
 * lets Java call provide without INSTANCE.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory

object RoadsideServiceManagerModule {
    @JvmStatic
    fun provide(manager: RoadsideServiceManager, apiLoggerFactory: ApiLoggerFactory): RoadsideServiceManager =
        ApiLoggingDecorators.decorateRoadsideServiceManager(manager, apiLoggerFactory)
}
