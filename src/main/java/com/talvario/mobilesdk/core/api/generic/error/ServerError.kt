package com.talvario.mobilesdk.core.api.generic.error

/** The back end answered a call with an HTTP error status. */
class ServerError(val httpCode: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
