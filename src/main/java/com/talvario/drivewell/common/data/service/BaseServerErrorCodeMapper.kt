/*
 * Turns server error responses into text for the user, covering both the numeric-code and
 * string-code API shapes. The text is looked up through the marketing materials manager.
 */
package com.talvario.drivewell.common.data.service

import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.util.resolveText

/**
 * Open so that subclasses can override either overload.
 */
open class BaseServerErrorCodeMapper(
    private val  marketingMaterialsManager: MarketingMaterialsManager
) : ServerErrorCodeMapper {

    override fun getTextToDisplay(error: ServerErrorResponse.ApiV3): String {
        when (error.errorCode) {
            404 -> {
            }

            else -> {
            }
        }
        // Every code reaches this line, so any ApiV3 error yields the text for the unknown-error
        // key. The ApiV1 overload below ends the same way.
        return marketingMaterialsManager.resolveText("DW.PNC.UnknownError")
    }

    override fun getTextToDisplay(error: ServerErrorResponse.ApiV1): String {
        when (error.errorCode) {
            "INTERNAL_ERROR",
            -> {
            }

            else -> {
            }
        }
        return marketingMaterialsManager.resolveText("DW.PNC.UnknownError")
    }
}
