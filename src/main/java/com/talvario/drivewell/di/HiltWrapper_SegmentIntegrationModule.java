/*
 * Includes SegmentIntegrationModule so that Hilt installs its bindings in SingletonComponent.
 */
package com.talvario.drivewell.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(includes = SegmentIntegrationModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_SegmentIntegrationModule {
}
