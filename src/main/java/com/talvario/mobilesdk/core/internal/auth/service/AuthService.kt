package com.talvario.mobilesdk.core.internal.auth.service

import com.talvario.mobilesdk.core.internal.auth.service.model.AuthRequest
import com.talvario.mobilesdk.core.internal.auth.service.model.LoginStep2Response
import com.talvario.mobilesdk.core.internal.auth.service.model.RegisterResponse
import com.talvario.mobilesdk.core.internal.network.common.interceptor.AuthInterceptor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The back end's sign-in calls, which need no session. */
interface AuthService {
    /** Sends the user a PIN by SMS or e-mail. */
    @POST("/mobile/v3/auth/request_pin")
    suspend fun requestPin(@Body request: AuthRequest)

    @POST("/mobile/v3/auth/login")
    suspend fun login(@Body request: AuthRequest): LoginStep2Response

    @POST("/mobile/v3/auth/register")
    suspend fun register(@Body request: AuthRequest): RegisterResponse

    /** Exchanges a session id for a new session of the same user. */
    @POST("/mobile/v3/auth/refresh")
    suspend fun refresh(@Header(AuthInterceptor.SESSION_HEADER) sessionId: String): LoginStep2Response
}
