/*
 * Builds a CarConnection; create suspends and must be called from a coroutine.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.car

import androidx.car.app.connection.CarConnection

interface CarConnectionFactory {
    suspend fun create(): CarConnection
}
