package com.talvario.mobilesdk.crash.api.roadside

/**
 * Asks for a tow truck for a crash; extras are passed on to the server as they are.
 */
interface TowService {
    suspend fun requestTow(crashId: String, extras: Map<String, Any>)
}
