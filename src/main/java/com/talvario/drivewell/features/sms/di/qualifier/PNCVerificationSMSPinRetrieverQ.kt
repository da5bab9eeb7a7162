/*
 * A Dagger qualifier; BINARY retention keeps it in class files but not at runtime.
 */
package com.talvario.drivewell.features.sms.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PNCVerificationSMSPinRetrieverQ
