/*
 * Builds a CarConnection for the stored context, switching to the main dispatcher for construction
 * and suspending the caller until it returns.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.car

import android.content.Context
import com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers.Dispatchers
import kotlinx.coroutines.withContext
import androidx.car.app.connection.CarConnection

class CarConnectionFactoryImpl(
    private val context: Context,
    private val dispatchers: Dispatchers,
) : CarConnectionFactory {
    override suspend fun create(): CarConnection =
        withContext(dispatchers.main) {
            CarConnection(context)
        }
}
