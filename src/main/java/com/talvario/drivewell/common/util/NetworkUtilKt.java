/*
 * Network helpers that wrap a Throwable's message into CommonResult errors for the v1 and v3
 * response shapes and turn an SslError into a readable sentence. They also pass errors to
 * ServerErrorCodeMapper for display text and decide whether an HTTP status counts as success for a
 * request method.
 */
package com.talvario.drivewell.common.util;

import android.net.http.SslError;

import com.talvario.drivewell.common.data.service.ServerErrorCodeMapper;
import com.talvario.drivewell.common.result.CommonResult;
import com.talvario.drivewell.common.result.ServerErrorResponse;
import com.talvario.sdk.PassThruRequester;

public final class NetworkUtilKt {
    public static final CommonResult.Error<ServerErrorResponse.ApiV1> asApiV1ErrorDomain(Throwable th) {
        // Only the throwable's message is kept, as the detail text, and the first field is null. A
        // throwable without a message gives a null detail.
        return new CommonResult.Error<>(new ServerErrorResponse.ApiV1(null, new ServerErrorResponse.ApiV1.Detail(th.getMessage())));
    }

    public static final CommonResult.Error<ServerErrorResponse.ApiV3> asApiV3ErrorDomain(Throwable th) {
        // The message goes into the third field and the first two stay null.
        return new CommonResult.Error<>(new ServerErrorResponse.ApiV3(null, null, th.getMessage()));
    }

    public static final String description(SslError sslError) {
        int primaryError = sslError.getPrimaryError();
        // Maps Android's SslError primary codes to text: 0 not yet valid, 1 expired, 2 hostname
        // mismatch, 3 untrusted, 4 bad date, 5 invalid. Any other code gives the unknown message.
        return primaryError != 0 ? primaryError != 1 ? primaryError != 2 ? primaryError != 3 ? primaryError != 4 ? primaryError != 5 ? "An unknown SSL error occurred." : "The SSL certificate is invalid." : "The SSL certificate's date is not valid." : "The SSL certificate is not trusted." : "The SSL certificate does not match the domain." : "The SSL certificate has expired." : "The SSL certificate is not yet valid.";
    }

    public static final String getTextToDisplayByV1(ServerErrorCodeMapper serverErrorCodeMapper, CommonResult.Error<ServerErrorResponse.ApiV1> error) {
        return serverErrorCodeMapper.getTextToDisplay(error.getRawResponse());
    }

    public static final String getTextToDisplayByV3(ServerErrorCodeMapper serverErrorCodeMapper, CommonResult.Error<ServerErrorResponse.ApiV3> error) {
        return serverErrorCodeMapper.getTextToDisplay(error.getRawResponse());
    }

    public static final boolean isSuccessCodeFor(int i, PassThruRequester.REQUEST_METHOD request_method) {
        // Switching on a null request_method throws NullPointerException.
        switch (request_method) {
            case POST:
                // POST also accepts a plain 200 response.
                return i == PassThruRequester.REQUEST_METHOD.POST.getSuccessHttpResponseCode() || i == 200;
            default:
                // Every other method accepts only its own success code, so a 200 does not count
                // unless that is the method's code.
                return i == request_method.getSuccessHttpResponseCode();
        }
    }
}
