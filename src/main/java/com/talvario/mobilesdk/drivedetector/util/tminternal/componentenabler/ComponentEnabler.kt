package com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler

/**
 * Switches manifest components of this app on and off.
 */
interface ComponentEnabler {
    fun enableComponent(componentName: String, enable: Boolean)

    fun enableComponents(libraryPackageName: String, enable: Boolean, exceptions: List<Class<*>> = emptyList())
}
