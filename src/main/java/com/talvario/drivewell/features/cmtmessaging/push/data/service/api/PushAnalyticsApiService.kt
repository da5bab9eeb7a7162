package com.talvario.drivewell.features.cmtmessaging.push.data.service.api

import com.talvario.drivewell.features.cmtmessaging.push.data.model.PushMessageAnalyticsData

/**
 * Reports what happened to push messages to the back end; events that could not be sent are kept
 * and go with the next report.
 */
interface PushAnalyticsApiService {
    fun trackPushAnalytics(pushData: List<PushMessageAnalyticsData>)

    fun flushPushes()
}
