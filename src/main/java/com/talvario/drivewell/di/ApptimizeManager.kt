/*
 * Qualifier that tags the ExperimentManager binding supplied by ExperimentModule.
 */
package com.talvario.drivewell.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApptimizeManager
