/*
 * AppServerTask that POSTs the given SvrAlert, serialized with the SvrAlert type, to the SVR alert
 * path. A null alert would make it a GET without a body.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.SvrAlert;
import com.talvario.sdk.types.AppServerResponse;
import com.talvario.sdk.types.NetworkException;

/** Posts one stolen-vehicle-recovery alert. */
public class AppServerSVRTask extends AppServerTask<SvrAlert, AppServerResponse> {
    private static final String TAG = "AppServerSVRTask";

    public AppServerSVRTask(Context context, SvrAlert alert) {
        super(context, alert, SvrAlert.class, AppServerResponse.class, TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/svr_alert";
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public NetworkResultStatus handleResult(AppServerResponse result) {
        // Any 2xx answer that parses counts as SUCCESS, whatever it holds, including an empty
        // answer that arrives as null.
        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException exception) {
        // Only logs. The FAILURE or NO_CONNECTIVITY status that makeRequest returns is what
        // reaches the caller.
        CLog.w(TAG, "SVR alert not sent: code=" + exception.getHttpCode());
    }
}
