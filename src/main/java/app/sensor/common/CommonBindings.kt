package app.sensor.common

import android.content.Context
import component.SdkComponentHolder
import javax.inject.Provider

/** The module bindings' common dependency: the application context of the engine's component. */
object CommonBindings {
    @JvmField
    val defaultProvider: Provider<Context?> = Provider { SdkComponentHolder.component?.context }
}
