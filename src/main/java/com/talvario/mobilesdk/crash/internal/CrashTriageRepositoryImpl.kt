/*
 * Sends a user's crash feedback or EMS confirmation to the crash assist service on the IO
 * dispatcher. Both methods first re-set the current session info, then build a request from the
 * report's crash and driver IDs and a timestamp taken from the injected clock.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashConfirmationRequest
import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashFeedbackRequest
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.util.internal.AppDispatchers
import com.talvario.mobilesdk.util.internal.Clocks
import com.talvario.mobilesdk.util.internal.DateTimeKt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.time.Instant
import java.util.UUID

internal class CrashTriageRepositoryImpl(
	private val crashAssistService: CrashAssistService,
	private val clocks: Clocks,
	private val idProvider: IdProvider,
	private val dispatchers: AppDispatchers
) : CrashTriageRepository {
	override suspend fun userVerification(crashTriageReport: CrashTriageReport, userVerification:Boolean) {
		withContext(dispatchers.io) {
        // first() suspends until the session flow emits and re-sets that value before the request
        // is built.
        idProvider.setSessionInfo(idProvider.sessionInfo().first())
		// A report without a crashId gets a fresh random UUID, so repeated calls for it send
		// different IDs.
		val crashId = crashTriageReport.crashId ?: UUID.randomUUID().toString()
		val deviceId = crashTriageReport.driverId
		// The timestamp comes from the injected clock, not the system default.
		val clientTimestamp = DateTimeKt.formatInstant(Instant.now( clocks.clock))
		val body = CrashFeedbackRequest(userVerification, clientTimestamp)
		crashAssistService.submitFeedback(crashId, deviceId, body)
		}
    }

    override suspend fun requestEms(crashTriageReport: CrashTriageReport, sendToEms:Boolean) {
        withContext(dispatchers.io) {
        idProvider.setSessionInfo(idProvider.sessionInfo().first())
        val crashId = crashTriageReport.crashId ?: UUID.randomUUID().toString()
        val deviceId = crashTriageReport.driverId
        val clientTimestamp = DateTimeKt.formatInstant(Instant.now( clocks.clock))
        val body = CrashConfirmationRequest(sendToEms, clientTimestamp)
        crashAssistService.submitConfirmation(crashId, deviceId, body)
        }
    }

}
