/*
 * Logs each OS trim-memory callback with the trim level's name and a snapshot of device memory.
 * onTrimMemory picks a logger method for the level, reads memory through ActivityManager, and
 * turns both into string maps that it merges into one log entry. A failed memory read is logged as
 * an error and adds no memory keys. Any other exception in onTrimMemory is discarded, so the
 * callback never throws.
 */
package com.talvario.mobilesdk.trimmemorydiag.internal

import android.app.ActivityManager
import android.content.ComponentCallbacks2

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger

internal class TrimMemoryReporterImpl(private val activityManager: ActivityManager) :
  TrimMemoryReporter {

  private val log: Logger = logger(TAG)

  /**
   * Values are copied from ActivityManager.MemoryInfo in bytes, and percentAvail is the share of
   * total memory that is available, as a whole percent.
   */
  data class MemoryInfo(
      val availMem: Long,
      val lowMemory: Boolean,
      val threshold: Long,
      val totalMem: Long,
      val percentAvail: Int)

  /**
   * Levels other than the seven listed become "UNKNOWN", so the log entry always has a level key.
   */
  @Suppress("DEPRECATION")
  private fun asCallSite(level: Int): Map<String, String> =
      mapOf(
          "level" to
              when (level) {
                ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> "BACKGROUND"
                ComponentCallbacks2.TRIM_MEMORY_MODERATE -> "MODERATE"
                ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> "COMPLETE"
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> "RUNNING_MODERATE"
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> "RUNNING_LOW"
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> "RUNNING_CRITICAL"
                ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> "UI_HIDDEN"
                else -> "UNKNOWN"
              })

  /**
   * Sizes are cut to whole megabytes by integer division, so 1,610,612,736 bytes logs as "1536". A
   * null snapshot adds no keys.
   */
  private fun asCallSite(info: MemoryInfo?): Map<String, String> =
      if (info == null) mapOf()
      else
          mapOf("pct" to info.percentAvail,
                  "lowMemory" to info.lowMemory,
                  "totalMem" to (info.totalMem / MB_DIVISOR),
                  "availMem" to (info.availMem / MB_DIVISOR),
                  "threshold" to (info.threshold / MB_DIVISOR))
              .mapValues { (_, value) -> value.toString() }

  // Device memory info to attach to OS callbacks; null if it can't be read.
  @Suppress("TooGenericExceptionCaught")
  private fun getMemorySummary(): MemoryInfo? =
      try {
        val mi = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mi)
        // The percentage is truncated: 1.5 GB available of 4 GB gives 37.5, which is logged as 37.
        MemoryInfo(mi.availMem, mi.lowMemory, mi.threshold, mi.totalMem,
            ((mi.availMem.toFloat() / mi.totalMem.toFloat()) * PCT_MULTIPLIER).toInt())
      } catch (t: Throwable) {
        log.e("Error getting memory info", mapOf(), t)
        null
      }

  // The log level depends on the trim level; unknown levels are logged as warnings.
  @Suppress("TooGenericExceptionCaught", "DEPRECATION")
  override fun onTrimMemory(level: Int) {
    try {
      log.run {
        // Inside run, these are bound references to the Logger's d, i and w methods, so a single
        // call below sends the same arguments at the chosen level.
        val logAt: (String, Map<String, String>, Throwable?) -> Unit = when (level) {
          ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> ::d
          ComponentCallbacks2.TRIM_MEMORY_MODERATE -> ::i
          ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> ::i
          ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> ::i
          ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> ::i
          ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> ::i
          ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> ::i
          else -> ::w
        }
        // The level key and the memory keys never overlap, so the merge keeps every entry.
        logAt("onTrimMemory", asCallSite(level) + asCallSite(getMemorySummary()), null)
      }
    } catch (t: Throwable) {}
  }

  companion object {
    private const val TAG = "TrimMemoryReporter"
    /**
     * There are 1,048,576 bytes per megabyte.
     */
    private const val MB_DIVISOR = 1024L * 1024L
    private const val PCT_MULTIPLIER = 100f
  }
}
