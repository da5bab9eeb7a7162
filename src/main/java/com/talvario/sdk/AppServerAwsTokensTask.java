/*
 * AppServerTask that fetches AWS credentials. Having no body, it goes out as a GET to the tokens
 * path. A parsed answer that holds both an access key id and a secret access key is stored with
 * AwsTokens.save and reported as SUCCESS.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.AwsTokens;
import com.talvario.sdk.types.NetworkException;

/** Fetches new temporary AWS credentials and keeps them (AwsTokens.get() then returns them). */
public class AppServerAwsTokensTask extends AppServerTask<Void, AwsTokens> {
    private static final String TAG = "AppServerAwsTokensTask";

    public AppServerAwsTokensTask(CoreEnv env) {
        super(env.getContext(), null, null, AwsTokens.class, TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/get_aws_tokens";
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public NetworkResultStatus handleResult(AwsTokens result) {
        // An empty answer arrives here as null. That, or an answer missing either key field,
        // counts as FAILURE, and save is not called.
        if (result == null || result.accessKeyId == null || result.secretAccessKey == null) {
            CLog.w(TAG, "answer without credentials");
            return NetworkResultStatus.FAILURE;
        }
        AwsTokens.save(result);
        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException exception) {
        // The code is 0 when no answer came at all.
        CLog.w(TAG, "AWS tokens not refreshed: code=" + exception.getHttpCode());
    }
}
