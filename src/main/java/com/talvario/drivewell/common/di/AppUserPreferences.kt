/*
 * Dagger qualifier for the app-user preferences binding, kept in the class files.
 */
package com.talvario.drivewell.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppUserPreferences
