package com.talvario.mobilesdk.drivedetector.internal.wakelock

import android.os.PowerManager
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.getWakelockConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Holds a single wakelock while any [WakelockRequester.Request] is acquired.
 * See [run] function for description of behavior.
 */
internal class WakelockRequesterImpl(
  private val powerManager: PowerManager,
  config: ConfigurationSnapshot,
) : WakelockRequester {
  private fun acquireWakeLock(): PowerManager.WakeLock? =
      try {
        val wakelock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Cmt.DriveDetector:WakelockRequester")
        // The timeout lets the system drop the wakelock after wakelockExpiry even if release is
        // never reached.
        wakelock.acquire(config.wakelockExpiry.inWholeMilliseconds)
        log.d("acquireWakeLock success")
        wakelock
      } catch (e: Throwable) {
        log.e("acquireWakeLock failed", throwable = e)
        null
      }

  // Catch everything (including cancellation) just to release the wakelock before re-throwing.
  @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
  private suspend fun holdWakelock(): Unit {
    var wakelock: PowerManager.WakeLock? = null
    try {
      log.d("holding wakelock")
      while (true) {
        // The new wakelock is acquired before the previous one is released, so there is no gap in
        // which none is held.
        wakelock = acquireWakeLock().also { releaseWakeLock(wakelock) }
        delay(config.wakelockRenewPeriod)
        log.i("Renewing wakelock")
      }
    } catch (ce: Throwable) {
      releaseWakeLock(wakelock)
      log.d("done holding wakelock")
      throw ce
    }
  }

  /**
   * Release [wakelock] if not null and held. Never throws.
   */
  @Suppress("TooGenericExceptionCaught")
  private fun releaseWakeLock(wakelock: PowerManager.WakeLock?) {
    try {
      // A timed wakelock may already have expired. Releasing one that is not held throws, hence
      // the isHeld check.
      if (wakelock?.isHeld == true) {
        wakelock.release()
        log.d("releaseWakeLock success")
      }
    } catch (e: Throwable) {
      log.e("releaseWakeLock failed", throwable = e)
    }
  }

  private val log = logger("DD.WakelockRequester")

  /**
   * The right-hand config is the constructor's ConfigurationSnapshot. Everywhere else in the
   * class, config means this property.
   */
  private val config = config.sdkConfiguration.getWakelockConfig()

  /** The amount of [WakelockRequester.Request]s that are currently acquired */
  private val requestCount = MutableStateFlow(0)

  inner class RequestImpl : WakelockRequester.Request {
    private val acquired = AtomicBoolean(false)

    override fun acquire() {
      // compareAndSet makes repeated acquire calls count once and makes release without a prior
      // acquire a no-op, so requestCount never goes negative.
      if (acquired.compareAndSet(false, true)) {
        requestCount.update { it + 1 }
      }
    }

    override fun release() {
      if (acquired.compareAndSet(true, false)) {
        requestCount.update { it - 1 }
      }
    }
  }

  override fun newRequest(): WakelockRequester.Request = RequestImpl()

  override suspend fun run() =
      requestCount.debounce { count ->
        // Once no request is acquired, wait for requests to settle before letting go.
        // While any request is acquired, react immediately.
        if (count == 0) config.stopDelay else Duration.ZERO
      }.map { count ->
        count > 0
      }.distinctUntilChanged().collectLatest { shouldHold ->
        // A new value cancels the previous holdWakelock, which releases the wakelock.
        if (shouldHold) holdWakelock()
      }
}
