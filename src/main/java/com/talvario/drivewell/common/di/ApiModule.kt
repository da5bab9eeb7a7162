/*
 * Provides two ApiService bindings that are told apart only by qualifier. One is built as
 * V1ApiServiceImpl and the other as V3ApiServiceImpl, and both get the same PassThruRequester and
 * a lazily resolved SDK Model.
 */
package com.talvario.drivewell.common.di

import com.talvario.drivewell.common.data.service.ApiService
import com.talvario.drivewell.common.data.service.V1ApiServiceImpl
import com.talvario.drivewell.common.data.service.V3ApiServiceImpl
import com.talvario.drivewell.common.di.qualifier.V1ApiServiceQ
import com.talvario.drivewell.common.di.qualifier.V3ApiServiceQ
import com.talvario.sdk.Model
import com.talvario.sdk.PassThruRequester
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The back end's v1 and v3 request services, both sent through the SDK's requester.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * The binding has no scope, so each request for it builds a new V1ApiServiceImpl. Lazy<Model>
     * puts off resolving the SDK model until the service first calls get().
     */
    @V1ApiServiceQ
    @Provides
    fun provideV1ApiService(passThruRequester: PassThruRequester, sdkModel: Lazy<Model>): ApiService =
        V1ApiServiceImpl(passThruRequester, sdkModel)

    @V3ApiServiceQ
    @Provides
    fun provideV3ApiService(passThruRequester: PassThruRequester, sdkModel: Lazy<Model>): ApiService =
        V3ApiServiceImpl(passThruRequester, sdkModel)
}
