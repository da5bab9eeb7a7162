/*
 * Reads the app's historical process exit records from the platform and converts the first one
 * into a ProcessExitDetail. getLastProcessExitDetail fetches the list for this context's package
 * through ApiLogger and takes its first entry. toProcessExitDetail then maps the numeric reason to
 * a string with the injected mapper. When the list is empty the result is null, so callers must
 * handle a missing detail.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit;

import compat.ApiLogger;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * NewApi lint is suppressed because ApplicationExitInfo needs API level 30. LastProcessExitModule
 * selects this class only when its version check passes.
 */
@SuppressLint({"NewApi"})
public final class ProcessExitDetailProviderImpl implements ProcessExitDetailProvider {
    private final ActivityManager activityManager;
    private final ApplicationExitInfoReasonMapper applicationExitInfoReasonMapper;
    private final Context context;

    public ProcessExitDetailProviderImpl(Context context2, ActivityManager activityManager2, ApplicationExitInfoReasonMapper applicationExitInfoReasonMapper2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(activityManager2, "activityManager");
        Intrinsics.checkNotNullParameter(applicationExitInfoReasonMapper2, "applicationExitInfoReasonMapper");
        this.context = context2;
        this.activityManager = activityManager2;
        this.applicationExitInfoReasonMapper = applicationExitInfoReasonMapper2;
    }

    // The mapper turns the reason into text, a null description becomes an empty string, and the
    // exit timestamp is passed through unchanged.
    private final ProcessExitDetail toProcessExitDetail(ApplicationExitInfo applicationExitInfo) {
        String mapReasonToString = this.applicationExitInfoReasonMapper.mapReasonToString(applicationExitInfo.getReason());
        String description = applicationExitInfo.getDescription();
        if (description == null) {
            description = "";
        }
        return new ProcessExitDetail(mapReasonToString, description, applicationExitInfo.getTimestamp());
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit.ProcessExitDetailProvider
    public ProcessExitDetail getLastProcessExitDetail() {
        // The package name comes from the context, so the query is scoped to this app's own
        // package.
        List<ApplicationExitInfo> historicalProcessExitReasons = ApiLogger.getHistoricalProcessExitReasons(this.activityManager, this.context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(historicalProcessExitReasons, "getHistoricalProcessExitReasons(...)");
        // firstOrNull returns null for an empty list, which leads to the null return below.
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) CollectionsKt.firstOrNull(historicalProcessExitReasons);
        if (applicationExitInfo != null) {
            return toProcessExitDetail(applicationExitInfo);
        }
        return null;
    }
}
