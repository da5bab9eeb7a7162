/*
 * Dagger module that supplies the process-wide LifecycleOwner, so injected lifecycle observers
 * follow the whole app, not one screen.
 */
package com.talvario.mobilesdk.appstate.internal.foreground

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.Module
import dagger.Provides

@Module
internal abstract class ForegroundModule {
    companion object {
        @Provides
        fun provideLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()
    }
}
