package com.talvario.mobilesdk.core.internal

import retrofit2.http.POST

/** The back end's calls about the signed-in session; the auth interceptor adds the session. */
interface SessionAuthStore {
    @POST("/mobile/v3/auth/logout")
    suspend fun logout()
}
