package com.talvario.mobilesdk.drivedetector.internal.wakelock

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** Grants wakelock independently for each request. */
interface WakelockRequester {

  /**
   * Each request can be acquired individually. While there is any request that is acquired,
   * the requester will hold the wakelock.
   * Conversely, if there are no acquired requests, then the wakelock will not be held.
   */
  fun newRequest(): Request

  /**
   * This function continuously checks the state of wakelock requests and acquires/releases it
   * accordingly.
   */
  suspend fun run()

  interface Request {
    /** Call to request the wakelock */
    fun acquire()

    /** Call when a wakelock request can be released */
    fun release()
  }

  /**
   * All three durations are used as given. Renewal must come before expiry, or the wakelock can
   * lapse between renewals.
   */
  data class Config(
      /** Wait this long before stopping the wakelock after it has been released to avoid thrashing */
      val stopDelay: Duration,
      /** The actual wakelock event should expire after this amount of time. */
      val wakelockExpiry: Duration,
      /** Renew the wakelock at this period. Should be less than [wakelockExpiry]. */
      val wakelockRenewPeriod: Duration
  ) {
    companion object {
      /**
       * Renewing at 50 minutes falls 9 minutes before the 59-minute expiry, so the wakelock is
       * renewed before it lapses.
       */
      val DEFAULT = Config(stopDelay = 5.seconds,
          wakelockExpiry = 59.minutes,
          wakelockRenewPeriod = 50.minutes)
    }
  }
}
