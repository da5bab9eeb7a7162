/*
 * Hilt wrapper that includes ApiModule so its bindings join the singleton component.
 */
package com.talvario.drivewell.common.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(includes = ApiModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ApiModule {
}
