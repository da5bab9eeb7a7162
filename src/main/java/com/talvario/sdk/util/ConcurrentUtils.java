package com.talvario.sdk.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.talvario.sdk.CLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Threads, handlers and waits of the SDK's legacy services. */
public final class ConcurrentUtils {
    /** Messages slower than this are logged. */
    private static final long SLOW_MESSAGE_MS = 5000;
    private static final Scheduler SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor(r -> new Thread(r, "CmtObservers")));

    private ConcurrentUtils() {
    }

    /** One thread on which observers of the SDK's subjects are called, in order. */
    public static Scheduler getScheduler() {
        return SCHEDULER;
    }

    /**
     * Waits for the latch up to the timeout and logs the outcome. With throwOnTimeout a timeout
     * is an InterruptedException; otherwise it returns false.
     */
    public static boolean timedAwait(CountDownLatch latch, String tag, String what, long timeout, TimeUnit unit, boolean throwOnTimeout) throws InterruptedException {
        boolean done = latch.await(timeout, unit);
        if (!done) {
            CLog.w(tag, what + ": timed out after " + unit.toMillis(timeout) + " ms");
            if (throwOnTimeout) {
                throw new InterruptedException(what + " timed out");
            }
        }
        return done;
    }

    /** A handler thread that logs uncaught exceptions before the process dies. */
    public static class MonitoredHandlerThread extends HandlerThread {
        public MonitoredHandlerThread(String name, boolean daemon) {
            super(name);
            setDaemon(daemon);
            setUncaughtExceptionHandler((thread, e) -> {
                CLog.e(name, "Uncaught exception on " + thread.getName(), e);
                Thread.UncaughtExceptionHandler fallback = Thread.getDefaultUncaughtExceptionHandler();
                if (fallback != null) {
                    fallback.uncaughtException(thread, e);
                }
            });
        }
    }

    /** A handler that logs messages that hold its thread too long, by the event they handled. */
    public static class MonitoredHandler extends Handler {
        private final String name;
        private String event;

        public MonitoredHandler(String name, Looper looper) {
            super(looper);
            this.name = name;
        }

        @Override
        public void dispatchMessage(Message msg) {
            long start = SystemClock.uptimeMillis();
            event = null;
            super.dispatchMessage(msg);
            long took = SystemClock.uptimeMillis() - start;
            if (took > SLOW_MESSAGE_MS) {
                CLog.w(name, "Message " + msg.what + (event != null ? " (" + event + ")" : "") + " took " + took + " ms");
            }
        }

        /** Names the event the current message handles. */
        protected void setEvent(String event) {
            this.event = event;
        }
    }
}
