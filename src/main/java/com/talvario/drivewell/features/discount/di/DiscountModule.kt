/*
 * Provides DiscountService in the singleton component. With no scope annotation, each injection
 * asks provideDiscountService for a new instance.
 */
package com.talvario.drivewell.features.discount.di

import com.talvario.drivewell.features.discount.data.service.DiscountService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
open class DiscountModule {
    @Provides
    open fun provideDiscountService(): DiscountService = DiscountService()
}
