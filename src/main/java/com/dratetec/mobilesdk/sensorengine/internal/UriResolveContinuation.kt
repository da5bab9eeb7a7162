/*
 * Resolves through UriResolver.resolve on the outer resolver, with null as the second argument.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.UriResolver

class UriResolveContinuation(private val outer: UriResolver) {

    suspend fun resolve(): Any = UriResolver.resolve(outer, null)
}
