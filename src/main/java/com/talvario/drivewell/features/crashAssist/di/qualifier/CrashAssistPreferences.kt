/*
 * Qualifier for the DataStore<Preferences> that CrashAssistSettingsServiceImpl injects, kept apart
 * from other preference stores.
 */
package com.talvario.drivewell.features.crashAssist.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CrashAssistPreferences
