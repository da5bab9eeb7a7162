package com.talvario.mobilesdk.core.api.generic.error

/** A call needs a signed-in user and there is none. */
class NotAuthenticatedError : Exception("Not authenticated")
