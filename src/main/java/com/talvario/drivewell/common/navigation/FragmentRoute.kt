/*
 * Base for routes that navigate to a fragment, carrying its tag and sharing an empty-path factory.
 */
package com.talvario.drivewell.common.navigation

import kotlinx.serialization.Serializable

@Serializable
abstract class FragmentRoute(val fragmentTag: String) : Route(
    Companion
) {
    final override val isFragmentNavigation: Boolean = true

    companion object : Route.Factory<FragmentRoute>() {
        override val path: String = ""
    }
}
