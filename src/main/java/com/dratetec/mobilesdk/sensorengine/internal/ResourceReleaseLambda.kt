package com.dratetec.mobilesdk.sensorengine.internal

import engine.ResourceClient

/**
 * Acquires the resource through [ResourceClient] and releases it.
 */
internal class ResourceReleaseLambda(val client: ResourceClient) {
  suspend fun run() {
    // Acquired only to be released at once; no work is done while holding it.
    val ms = ResourceClient.acquire(client)
    ms.release()
  }
}
