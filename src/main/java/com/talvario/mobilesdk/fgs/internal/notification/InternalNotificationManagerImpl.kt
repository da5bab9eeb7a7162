/*
 * Keeps one State of requested notification, shown notification and foreground-service phase, and
 * turns each change of it into Android calls. The public setters replace State under a lock, and
 * the delegated property then passes the old and new values to update. Update starts or stops the
 * foreground service, or posts or cancels the notification. Those actions write State again, so
 * update runs again on the same thread while the lock is still held. Each change is logged as a
 * diff of flattened notification fields.
 */
package com.talvario.mobilesdk.fgs.internal.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context

import androidx.core.app.NotificationCompat

import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.fgs.internal.FgsTypeGetter
import com.talvario.mobilesdk.fgs.tminternal.CmtFgs
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager

import java.util.Locale

internal class InternalNotificationManagerImpl(
    private val context: Context,
    private val internalNotificationConfigurationFactory: InternalNotificationConfigurationFactory,
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val buildVersion: BuildVersion,
    private val fgsTypeGetter: FgsTypeGetter,
    private val notificationManager: NotificationManager,
    private val config: CmtFgs.Configuration,
) : InternalNotificationManager {
    private val log = logger("FGS.InternalCmtNotificationManager")

    /**
     * Guards every write to state; synchronized is reentrant, so the nested writes done inside
     * update by the same thread do not deadlock.
     */
    private val lock = object {}
    /**
     * Every assignment, including those made inside update itself, calls update(old, new) through
     * the delegate; starts with no notification and a stopped service.
     */
    private var state: State by StateObservableProperty(State(null, null, State.FgsState.Stopped), this)

    /**
     * The thread that calls [update] must hold [lock]. This generally is either the [setNotification]
     * or [requestStartForeground] or [requestStopForeground] caller.
     */
    internal fun update(oldState: State, newState: State) {
        val changes = (oldState to newState).asCallSite()
        if (changes.isNotEmpty()) {
            log.i("Updating state", changes)
        }
        // we only react to specific updates
        if (oldState.fgsState.showsStoppedService() && newState.fgsState is State.FgsState.RequestedStart) {
            startForegroundService(newState, newState.fgsState)
        } else if (oldState.fgsState is State.FgsState.Started && newState.fgsState is State.FgsState.RequestedStop) {
            stopForegroundService(newState, newState.fgsState)
        } else if (oldState.currentNotification == newState.requestedNotification) {
            // update was irrelevant to the notification
        } else if ((oldState to newState).causesCancellation()) {
            cancelNotification()
        } else if ((oldState to newState).causesNotification()) {
            notify(newState)
        }
    }

    /**
     * Passing null asks for the notification to be cancelled, unless a start or stop transition
     * matches first in update.
     */
    override fun setNotification(notification: CmtNotificationManager.Notification?) {
        synchronized(lock) {
            state = state.copy(requestedNotification = notification)
        }
    }

    override fun requestStartForeground(service: Service) {
        synchronized(lock) {
            state = state.copy(fgsState = State.FgsState.RequestedStart(service))
        }
    }

    override fun requestStopForeground(service: Service) {
        synchronized(lock) {
            state = state.copy(fgsState = State.FgsState.RequestedStop(service))
        }
    }

    private fun startForegroundService(state: State, requestedStart: State.FgsState.RequestedStart) {
        // Without a requested notification the configured default is used, so startForeground
        // always gets one.
        val notification = state.requestedNotification ?: config.defaultNotification
        startForeground(requestedStart.service, notification)
        // This nested write re-enters update with old RequestedStart and new Started, so the
        // notification branches run once more against the new currentNotification.
        this.state = this.state.copy(fgsState = State.FgsState.Started(requestedStart.service), currentNotification = notification)
    }

    private fun stopForegroundService(state: State, requestedStop: State.FgsState.RequestedStop) {
        // Holds a stopForeground flag: a notification bound to the ForegroundService lifecycle is
        // removed, while any other, including a null current one, gets DETACH.
        val keepNotification =
            if (state.currentNotification?.lifecycle == CmtNotificationManager.Notification.Lifecycle.ForegroundService) {
                Service.STOP_FOREGROUND_REMOVE
            } else {
                Service.STOP_FOREGROUND_DETACH
            }
        log.i("Stopping foreground service", mapOf("notificationBehavior" to stopForegroundServiceCallsite(keepNotification)))
        // Removes a foreground service notification, otherwise detaches the current one.
        requestedStop.service.stopForeground(keepNotification)
        // currentNotification is cleared only when the notification was removed, so a detached one
        // is still tracked as shown.
        this.state = this.state.copy(
            fgsState = State.FgsState.Stopped,
            currentNotification = if (keepNotification != Service.STOP_FOREGROUND_REMOVE) state.currentNotification else null,
        )
    }

    /** Names the stopForeground behavior for logging. */
    private fun stopForegroundServiceCallsite(keepNotification: Int): String {
        return when (keepNotification) {
            Service.STOP_FOREGROUND_DETACH -> "keep"
            Service.STOP_FOREGROUND_REMOVE -> "remove"
            else -> "?"
        }
    }

    private fun cancelNotification() {
        // Cancels only when a notification with the configured id is active, so a repeated
        // cancellation does nothing.
        val alreadyShowsNotification = notificationManager.activeNotifications.any { it.id == config.notificationId }
        if (alreadyShowsNotification) {
            log.i("Cancelling existing notification")
            notificationManager.cancel(config.notificationId)
        }
    }

    private fun notify(state: State) {
        log.i("Requested new notification", state.asCallSite())
        val newNotification = state.requestedNotification ?: config.defaultNotification
        notifyWithNotificationManager(newNotification)
        // Recording the posted notification makes a later identical request hit the no-op branch
        // in update.
        this.state = this.state.copy(currentNotification = newNotification)
    }

    private fun notifyWithNotificationManager(notification: CmtNotificationManager.Notification) {
        val internal = internalNotificationConfigurationFactory.create(notification)
        val androidNotification = toNotification(internal)
        notificationManager.notify(internal.id, androidNotification)
    }

    private fun startForeground(service: Service, notification: CmtNotificationManager.Notification) {
        log.i("Calling startForeground", notification.asCallSite())
        val internal = internalNotificationConfigurationFactory.create(notification)
        val androidNotification = toNotification(internal)
        // The startForeground overload that takes service types exists from API 29; older releases
        // use the two-argument form.
        if (buildVersion.isAndroid29OrNewer) {
            service.startForeground(internal.id, androidNotification, fgsTypeGetter.getFgsTypes(service))
        } else {
            service.startForeground(internal.id, androidNotification)
        }
    }

    private fun toNotification(configuration: InternalNotificationConfiguration): Notification {
        return notificationBuilderFactory.createBuilder(configuration).build()
    }

    /**
     * Treats a pending stop as stopped, so a start requested before the stop was carried out still
     * leads to startForeground.
     */
    private fun State.FgsState.showsStoppedService() = this is State.FgsState.Stopped || this is State.FgsState.RequestedStop

    /**
     * Immutable snapshot replaced wholesale via copy; requestedNotification is what callers asked
     * for, currentNotification what was last posted or started with.
     */
    data class State(
        val requestedNotification: CmtNotificationManager.Notification?,
        val currentNotification: CmtNotificationManager.Notification?,
        val fgsState: FgsState,
    ) {
        /**
         * The Requested phases record a caller's request; the service handlers move them to
         * Started or Stopped after calling the service.
         */
        sealed class FgsState {
            data object Stopped : FgsState()
            data class RequestedStart(val service: Service) : FgsState()
            data class Started(val service: Service) : FgsState()
            data class RequestedStop(val service: Service) : FgsState()
        }
    }

    private fun Pair<State, State>.causesNotification(): Boolean {
        // Only the new state matters: while Started any relevant change reposts, otherwise only an
        // Unbound request is posted.
        val (_, next) = this
        return next.fgsState is State.FgsState.Started ||
            next.requestedNotification?.lifecycle == CmtNotificationManager.Notification.Lifecycle.Unbound
    }

    private fun Pair<State, State>.causesCancellation(): Boolean {
        val (prev, next) = this
        // An Unbound notification was shown, the service is stopped and a ForegroundService-bound
        // one is now requested; causesNotification would not post that request without a running
        // service, so the Unbound one is cleared instead of lingering.
        val stopForegroundDismissedNotification =
            prev.currentNotification?.lifecycle == CmtNotificationManager.Notification.Lifecycle.Unbound
                && next.requestedNotification?.lifecycle == CmtNotificationManager.Notification.Lifecycle.ForegroundService
                && next.fgsState is State.FgsState.Stopped

        return next.requestedNotification == null || stopForegroundDismissedNotification
    }

    private fun Pair<State, State>.asCallSite(): Map<String, String> {
        val (oldState, newState) = this
        val oldAndroid = oldState.asCallSite()
        val newAndroid = newState.asCallSite()
        // Keys from both sides are merged and unchanged ones dropped; e.g. fgsState Stopped then
        // RequestedStart gives "Stopped->RequestedStart", and a key only in the new map, such as
        // requestedNotificationTitle, reads "NONE->" plus its value.
        return (newAndroid.keys + oldAndroid.keys).map { key ->
            Triple(key, oldAndroid[key], newAndroid[key])
        }.filter {
            // skip unchanged params
            (_, old, new) -> old != new
        }.associate {
            (key, old, new) -> key to ((old ?: "NONE") + "->" + (new ?: "NONE"))
        }
    }

    private fun State.asCallSite(): Map<String, String> {
        val stateName = "fgsState" to fgsState.asCallSite()

        // Flattens to fgsState plus each notification's fields under a prefix; a null notification
        // contributes no keys.
        return mapOf(stateName).plus(
            asCallSite(requestedNotification, "requestedNotification")
        ).plus(
            asCallSite(currentNotification, "currentNotification")
        )
    }

    private fun asCallSite(notification: CmtNotificationManager.Notification?, prefix: String): Map<String, String> {
        // Capitalizes the first letter of each key before prefixing, so title becomes
        // requestedNotificationTitle.
        return notification?.asCallSite()?.entries?.associate { (key, value) ->
            prefix + key.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } to value
        } ?: emptyMap()
    }

    private fun CmtNotificationManager.Notification.asCallSite(): Map<String, String> {
        // Runs the notification's extender on a throwaway builder only to read back the title,
        // text, subtext and ticker it sets.
        val interpreted = extender.extend(NotificationCompat.Builder(context)).build()
        return mapOf(
            "lifecycle" to lifecycle.toString(),
            "title" to interpreted.extras.getString(Notification.EXTRA_TITLE).nonNull(),
            "text" to NotificationCompat.getContentText(interpreted).nonNull(),
            "subtext" to NotificationCompat.getSubText(interpreted).nonNull(),
            "ticker" to interpreted.tickerText.nonNull(),
        )
    }

    /**
     * Missing fields log as an empty string, unlike the NONE used for keys absent from one side of
     * the diff.
     */
    private fun CharSequence?.nonNull(): String {
        return this?.toString() ?: ""
    }

    /** Names the FGS state for logging. */
    private fun State.FgsState.asCallSite(): String {
        return when (this) {
            is State.FgsState.RequestedStart -> "RequestedStart"
            is State.FgsState.Started -> "Started"
            is State.FgsState.RequestedStop -> "RequestedStop"
            is State.FgsState.Stopped -> "Stopped"
        }
    }
}
