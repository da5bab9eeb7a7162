/*
 * Forwards LogData2 records to a CmtLogger. Records whose level and tag the logger reports as not
 * loggable are skipped, so the message is only formatted when it will be logged.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.core.api.logging.CmtLogger;

import app.sensor.Intrinsics;

public final class LogDataLogger2 implements LogSink {
    private final CmtLogger logger;

    public LogDataLogger2(CmtLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    private final String formatMessage(LogData2 logData2) {
        // Empty details add nothing; otherwise their string form follows the message after one
        // space.
        if (logData2.getDetails().isEmpty()) {
            return logData2.getMessage();
        }
        return logData2.getMessage() + ' ' + logData2.getDetails();
    }

    @Override // com.talvario.mobilesdk.core.internal.LogSink
    public final void log(LogData2 logData) {
        Intrinsics.checkNotNullParameter(logData, "logData");
        if (this.logger.isLoggable(logData.getLevel(), logData.getTag())) {
            this.logger.log(logData.getLevel(), logData.getTag(), formatMessage(logData), logData.getThrowable());
        }
    }
}
