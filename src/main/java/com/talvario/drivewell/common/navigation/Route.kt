/*
 * Base for navigation destinations: each route's factory supplies the path navigated to, and
 * routes are serializable so they can travel inside a Bundle.
 */
package com.talvario.drivewell.common.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlinx.serialization.Serializable

@Serializable
abstract class Route(open val factory: Factory<*>) : java.io.Serializable {
    @Serializable
    abstract class Factory<T : Route> : java.io.Serializable {
        abstract val path: String
    }

    open val isTutorialNavigation: Boolean
        get() = false
    open val isFragmentNavigation: Boolean
        get() = false

    /**
     * Stores the route itself, relying on java.io.Serializable.
     */
    open fun getArgumentsBundle(): Bundle = bundleOf("ARGS_KEY" to this)

    open fun pathToNavigate() = factory.path
}
