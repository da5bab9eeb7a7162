/*
 * Keeps a foreground service in line with a wanted on/off flag. start and stop set shouldStart,
 * and reconcile compares it with the tracked ServiceRunState and ServiceStartResult to start the
 * service, stop it, or hand a failed start to StartStopController for retry. Every state change
 * happens inside synchronized(lock). pause, resume and reset set the tracked state directly to
 * match what happened to the service.
 */
package app.sensor;

import android.content.Context;
import android.content.Intent;

import com.dratetec.mobilesdk.sensorengine.internal.ActivityIntentFactory;
import com.dratetec.mobilesdk.sensorengine.internal.ServiceRunState;
import com.dratetec.mobilesdk.sensorengine.internal.ServiceStartResult;

import compat.ContextUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import logging.Logger;

public final class ServiceStarter implements SensorController {

    public final Context context;
    public final StartStopController serviceStartRetry;

    /**
     * Built on first getValue by ActivityIntentFactory with this starter and then reused, so
     * starts and stops always use the same Intent.
     */
    public final Lazy serviceIntent;

    public ServiceRunState serviceState = ServiceRunState.Stopped; // guarded by [lock]
    public ServiceStartResult startPhase   = ServiceStartResult.None;  // guarded by [lock]
    public final Object lock = new Object();
    /**
     * Changed only inside synchronized(lock), by start and stop; it is the wanted state that
     * reconcile works towards.
     */
    public boolean shouldStart = false;

    public ServiceStarter(Context context, StartStopController serviceStartRetry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serviceStartRetry, "serviceStartRetry");
        this.context = context;
        this.serviceStartRetry = serviceStartRetry;
        this.serviceIntent = LazyKt.lazy(new ActivityIntentFactory(this));
    }

    @Override
    public final void start() {
        // Logs only when the flag flips but reconciles every time, so a repeated start tries again
        // while the service is still marked Stopped.
        synchronized (lock) {
            if (!shouldStart) {
                Logger.debug(
                        ServiceStarter.class.getSimpleName(),
                        "shouldServiceStart changed",
                        Intrinsics.mapOf(new Pair<>("shouldStart", String.valueOf(true))),
                        null
                );
                shouldStart = true;
            }
            reconcile();
        }
    }

    @Override
    public final void stop() {
        synchronized (lock) {
            if (shouldStart) {
                Logger.debug(
                        ServiceStarter.class.getSimpleName(),
                        "shouldServiceStart changed",
                        Intrinsics.mapOf(new Pair<>("shouldStart", String.valueOf(false))),
                        null
                );
                shouldStart = false;
            }
            reconcile();
        }
    }

    @Override
    public final void pause() {
        // Marks the service stopped and reconciles: with shouldStart set and phase None, this
        // starts it again at once; after resume's Failed mark, it clears the mark and calls
        // retryStart instead.
        synchronized (lock) {
            serviceState = ServiceRunState.Stopped;
            reconcile();
        }
    }

    @Override
    public final void resume() {
        // Ends with state Stopping and phase Failed, without reconciling; the Failed mark sends
        // the next reconcile from Stopped to retryStart rather than a direct start.
        synchronized (lock) {
            serviceState = ServiceRunState.Started;

            context.stopService((Intent) serviceIntent.getValue());
            serviceState = ServiceRunState.Stopping;
            startPhase = ServiceStartResult.Failed;
        }
    }

    @Override
    public final void reset() {
        // Marks the service started and clears attempts and phase before reconciling: with
        // shouldStart false this stops the service, otherwise reconcile does nothing.
        synchronized (lock) {
            serviceState = ServiceRunState.Started;

            serviceStartRetry.resetAttempts();
            startPhase = ServiceStartResult.None;
            reconcile();
        }
    }

    /**
     * Callers must hold lock, as every shown caller does. With shouldStart set it acts only from
     * Stopped, leaving Starting, Started and Stopping alone; with it cleared, attempts and phase
     * are reset even when there is nothing to stop.
     */
    public final void reconcile() {
        if (shouldStart) {
            if (serviceState == ServiceRunState.Stopped) {
                if (startPhase == ServiceStartResult.None) {
                    try {
                        Intent intent = (Intent) serviceIntent.getValue();
                        ContextUtils.startForegroundService(context, intent);
                        serviceState = ServiceRunState.Starting;
                    } catch (Throwable error) {
                        // After Failed is set, the recursive call takes the else branch below,
                        // clearing the phase and handing the retry to the retry controller, so it cannot loop.
                        startPhase = ServiceStartResult.Failed;
                        reconcile();
                    }
                } else {
                    startPhase = ServiceStartResult.None;
                    serviceStartRetry.retryStart();
                }
            }
        } else {
            serviceStartRetry.resetAttempts();
            startPhase = ServiceStartResult.None;

            // Stop only if it was actually started.
            if (serviceState == ServiceRunState.Started) {
                Intent intent = (Intent) serviceIntent.getValue();
                context.stopService(intent);
                serviceState = ServiceRunState.Stopping;
            }
        }
    }
}
