/*
 * Dagger qualifier that marks the analytics binding among bindings of the same type.
 */
package com.talvario.drivewell.common.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AnalyticsScope
