/*
 * Writes LogData entries to Android logcat, using each entry's log source as the logcat tag. log
 * appends a non-empty call-site map to the message and percent-encodes everything outside a fixed
 * set of characters. It then picks Log.i, w, e or wtf from the priority. Priorities 2 and 3 never
 * reach logcat, and any value above 6 or otherwise unmatched goes to wtf. Throwables raised inside
 * the try block are caught and dropped.
 */
package com.talvario.mobilesdk.drivedetector.logger.internal;

import android.net.Uri;
import android.util.Log;

import com.talvario.mobilesdk.drivedetector.logger.tminternal.LogData;
import com.talvario.mobilesdk.drivedetector.logger.tminternal.LogDataLogger;

import java.util.Map;

import kotlin.ResultKt;

import app.sensor.Intrinsics;

public final class LogcatLogger implements LogDataLogger {
    public static final LogcatLogger INSTANCE = new LogcatLogger();

    private LogcatLogger() {
    }

    private final String asCallSite(Map<String, String> callSiteInfo) {
        // XOR with true negates isEmpty, so a map {trip=7} yields " {trip=7}" through
        // Map.toString, while an empty map adds nothing.
        return callSiteInfo.isEmpty() ^ true  ? " " + callSiteInfo : "";
    }

    private final String neutralize(String message) {
        // Uri.encode keeps letters, digits and its unreserved characters, and here also the listed
        // punctuation and space; a newline, for example, becomes %0A, so one entry cannot split
        // into several logcat lines.
        String encode = Uri.encode(message, " .,:;()[]{}'\"-_/");
        return encode;
    }

    @Override // com.talvario.mobilesdk.drivedetector.logger.tminternal.LogDataLogger
    public void log(LogData logData) {
        Intrinsics.checkNotNullParameter(logData, "logData");
        // Built before the try, so a failure in getMessage or in the map's toString reaches the
        // caller instead of being swallowed.
        String message = logData.getMessage() + asCallSite(logData.getCallSiteInfo());

        try {
            String logcatTag = logData.getLogSource();
            // The cases follow android.util.Log priorities: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6
            // ERROR; 7 (ASSERT) and any unknown value take the default branch.
            switch (logData.getPriority()) {
                case 2:
                    // Verbose entries are not written to logcat
                    neutralize(message);
                    logData.getThrowable();
                    break;
                case 3:
                    // Debug entries are not written to logcat
                    neutralize(message);
                    logData.getThrowable();
                    break;
                case 4:
                    Log.i(logcatTag, neutralize(message), logData.getThrowable());
                    break;
                case 5:
                    Log.w(logcatTag, neutralize(message), logData.getThrowable());
                    break;
                case 6:
                    Log.e(logcatTag, neutralize(message), logData.getThrowable());
                    break;
                default:
                    Log.wtf(logcatTag, neutralize(message), logData.getThrowable());
                    break;
            }
        } catch (Throwable e) {
            // Failures while logging are swallowed
            ResultKt.createFailure(e);
        }
    }
}
