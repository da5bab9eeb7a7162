/*
 * Turns a v1 or a v3 server error body into text to show the user, with one overload for each.
 */
package com.talvario.drivewell.common.data.service

import com.talvario.drivewell.common.result.ServerErrorResponse

interface ServerErrorCodeMapper {
    fun getTextToDisplay(error: ServerErrorResponse.ApiV3): String

    fun getTextToDisplay(error: ServerErrorResponse.ApiV1): String
}
