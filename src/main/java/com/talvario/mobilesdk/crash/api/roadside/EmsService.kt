package com.talvario.mobilesdk.crash.api.roadside

/**
 * Asks for emergency medical services for a crash; extras are passed on to the server as they are.
 */
interface EmsService {
    suspend fun requestEms(crashId: String, extras: Map<String, Any>)
}
