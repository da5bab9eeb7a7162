package com.talvario.drivewell.common.result

/**
 * Error bodies of the back end: the v1 endpoints answer with a string code and a detail, the v3
 * endpoints with a numeric code and a message.
 */
sealed class ServerErrorResponse {
    data class ApiV1(
        var errorCode: String? = null,
        val error: Detail? = null
    ) : ServerErrorResponse() {
        data class Detail(val message: String? = null)
    }

    data class ApiV3(
        var errorCode: Int? = null,
        val errorType: String? = null,
        val error: String? = null
    ) : ServerErrorResponse()
}
