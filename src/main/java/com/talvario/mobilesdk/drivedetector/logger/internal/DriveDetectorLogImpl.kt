/*
 * Fans each log record out to the registered LogDataLoggers, or to Logcat when none are
 * registered, and keeps the latest records for replay. Each level method stamps a record with the
 * clock and hands it to dispatch. addLogger registers a logger and replays the kept records to it.
 * One lock guards both the logger set and the replay cache, and the loggers themselves are called
 * outside it.
 */
package com.talvario.mobilesdk.drivedetector.logger.internal

import android.util.Log
import com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLogInterface
import com.talvario.mobilesdk.drivedetector.logger.tminternal.LogData
import com.talvario.mobilesdk.drivedetector.logger.tminternal.LogDataLogger
import java.time.Clock
import java.time.ZonedDateTime
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Thread-safe implementation of the DriveDetectorLogInterface. */
class DriveDetectorLogImpl(
    private val clock: Clock = Clock.systemUTC()
) : DriveDetectorLogInterface {
    private val lock = ReentrantLock()

    /**
     * Replaced rather than mutated on each add, so a snapshot taken under the lock stays stable
     * while it is iterated after the lock is released.
     */
    private var loggers = setOf<LogDataLogger>()

    /**
     * Holds at most REPLAY_CACHE_SIZE records, oldest first. Records are kept even when they go to
     * Logcat, so the first logger added still receives them.
     */
    private val replayCache = LinkedList<LogData>()

    /** This method might block while iterating through all LogDataLoggers. */
    private fun dispatch(
        data: LogData
    ) {
        lock.withLock {
            replayCache.apply {
                // The oldest record is evicted before the new one is added, e.g. the 129th record
                // removes the first so the size stays at 128.
                if (size >= REPLAY_CACHE_SIZE) {
                    removeFirst()
                }
                add(data)
            }
            // The set is returned out of the locked block so that loggers run without holding the
            // lock. With an empty set the record goes to LogcatLogger instead.
            loggers
        }.takeIf { it.isNotEmpty() }?.let { loggers ->
            loggers.forEach { it.log(data) }
        } ?: LogcatLogger.INSTANCE.log(data)
    }

    /** This method is thread-safe. */
    override fun addLogger(logger: LogDataLogger) {
        lock.withLock {
            loggers = loggers + logger
            // The logger is added and the cache copied in one locked step, so each record reaches
            // the new logger exactly once: earlier records through this replay and later ones
            // through dispatch.
            replayCache.toList()
        }.forEach(logger::log)
    }

    override fun d(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?) {
        // The timestamp comes from the injected clock when the call is made, before dispatch, so a
        // fixed clock yields fixed times.
        val time = ZonedDateTime.now(clock)
        dispatch(
            LogData(
                priority = Log.DEBUG,
                logSource = logSource,
                message = message,
                callSiteInfo = callSiteInfo,
                throwable = throwable,
                time = time
            )
        )
    }

    override fun e(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?) {
        val time = ZonedDateTime.now(clock)
        dispatch(
            LogData(
                priority = Log.ERROR,
                logSource = logSource,
                message = message,
                callSiteInfo = callSiteInfo,
                throwable = throwable,
                time = time
            )
        )
    }

    override fun i(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?) {
        val time = ZonedDateTime.now(clock)
        dispatch(
            LogData(
                priority = Log.INFO,
                logSource = logSource,
                message = message,
                callSiteInfo = callSiteInfo,
                throwable = throwable,
                time = time
            )
        )
    }

    override fun w(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?) {
        val time = ZonedDateTime.now(clock)
        dispatch(
            LogData(
                priority = Log.WARN,
                logSource = logSource,
                message = message,
                callSiteInfo = callSiteInfo,
                throwable = throwable,
                time = time
            )
        )
    }

    override fun wtf(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?) {
        // wtf records use the ASSERT priority, the highest Android log level.
        val time = ZonedDateTime.now(clock)
        dispatch(
            LogData(
                priority = Log.ASSERT,
                logSource = logSource,
                message = message,
                callSiteInfo = callSiteInfo,
                throwable = throwable,
                time = time
            )
        )
    }

    companion object {
        private const val REPLAY_CACHE_SIZE = 128
    }
}
