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

    var isTutorialNavigation = false
        private set
    var isFragmentNavigation = false
        private set

    /**
     * Passes the route itself under "ARGS_KEY", stored as java.io.Serializable.
     */
    open fun getArgumentsBundle(): Bundle = bundleOf("ARGS_KEY" to this)

    open fun pathToNavigate() = factory.path
}
