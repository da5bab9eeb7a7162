/*
 * Provides a coroutine scope on the io dispatcher and Play services' SMS Retriever client for the
 * application context, both in the singleton component.
 */
package com.talvario.drivewell.features.sms.di

import android.content.Context
import com.talvario.drivewell.common.util.DispatcherProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
abstract class SMSModule {
    companion object {
        /**
         * Not scoped, so each injection gets a new scope; SupervisorJob keeps one failed child
         * from cancelling its siblings.
         */
        @Provides
        fun provideSMSScope(dispatcherProvider: DispatcherProvider): CoroutineScope =
            CoroutineScope(dispatcherProvider.io + SupervisorJob())

        @Provides
        fun provideSmsRetrieverClient(@ApplicationContext context: Context): SmsRetrieverClient =
            SmsRetriever.getClient(context)
    }
}
