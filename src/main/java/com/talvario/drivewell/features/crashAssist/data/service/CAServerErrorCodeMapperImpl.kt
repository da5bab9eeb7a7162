/*
 * Turns API v3 server error codes into localized messages from string resources, and gives ApiV1
 * errors no text. The v3 override matches the error code against a fixed set of private numeric
 * constants. A match picks its string resource, and any other code goes to the base mapper, which
 * receives the marketing materials manager through the constructor.
 */
package com.talvario.drivewell.features.crashAssist.data.service

import android.content.Context
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.service.BaseServerErrorCodeMapper
import com.talvario.drivewell.common.result.ServerErrorResponse

class CAServerErrorCodeMapperImpl(
    private val context: Context,
    marketingMaterialsManager: MarketingMaterialsManager
) : BaseServerErrorCodeMapper(marketingMaterialsManager) {
    override fun getTextToDisplay(error: ServerErrorResponse.ApiV1): String {
        // ApiV1 errors have no display text here
        return ""
    }

    override fun getTextToDisplay(error: ServerErrorResponse.ApiV3): String {
        val errorString =
            when (error.errorCode) {
                TOO_MANY_REQUESTS -> context.resources.getString(R.string.api_too_many_requests)
                UNIQUENESS_FAILURE -> context.resources.getString(R.string.api_uniqueness_failure)
                MAX_ATTEMPTS_REACHED ->
                    context.resources.getString(R.string.api_max_attempts_reached)
                INVALID_VERIFICATION_CODE ->
                    context.resources.getString(R.string.api_invalid_verification_code)
                PRE_EXISTING_NO_UPDATE_REQUIRED ->
                    context.resources.getString(R.string.api_pre_existing_no_update_required)
                INVALID_REQUEST -> context.resources.getString(R.string.api_invalid_request)
                else -> null
            }

        // The when yields null for any code not listed, so the elvis passes those errors to the
        // inherited implementation instead of returning no message.
        return errorString ?: super.getTextToDisplay(error)
    }

    /**
     * Codes are compared by value with error.errorCode, so supporting a new code takes both a
     * constant here and a matching when branch.
     */
    companion object {
        private const val TOO_MANY_REQUESTS = 2

        private const val UNIQUENESS_FAILURE = 7
        private const val MAX_ATTEMPTS_REACHED = 109
        private const val INVALID_REQUEST = 110
        private const val INVALID_VERIFICATION_CODE = 111
        private const val PRE_EXISTING_NO_UPDATE_REQUIRED = 112

    }
}
