/*
 * Provides the consent id lists given to ConsentRepositoryImpl, reading ConfigUtils on each call.
 * Both lists come from the same config entry, so they fall back to the resource arrays together
 * when its list is null.
 */
package com.talvario.drivewell.features.userConsent.di

import android.content.Context
import com.talvario.drivewell.R
import com.talvario.drivewell.util.ConfigUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The consents the app asks for: those of the remote consent config, else the app's own list.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ConsentModule {
    @Provides
    fun provideConsentTitleList(@ApplicationContext context: Context): List<String> =
        ConfigUtils.getConsentConfigEnabled(context).consentsList?.map { it.key }
            ?: context.resources.getStringArray(R.array.user_consent_ids).toList()

    /**
     * Keeps only entries flagged mandatory; an empty config list gives an empty result, not the
     * resource array.
     */
    @Provides
    fun provideConsentMandatoryList(@ApplicationContext context: Context): List<String> =
        ConfigUtils.getConsentConfigEnabled(context).consentsList?.filter { it.mandatory }?.map { it.key }
            ?: context.resources.getStringArray(R.array.user_consent_mandatory_ids).toList()
}
