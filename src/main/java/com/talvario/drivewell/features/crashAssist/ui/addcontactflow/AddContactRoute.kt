/*
 * Route for the add-contact screen; the companion supplies the path under which
 * crashAssistNavigation registers it.
 */
package com.talvario.drivewell.features.crashAssist.ui.addcontactflow

import com.talvario.drivewell.common.navigation.Route

class AddContactRoute : Route(AddContactRoute) {
    companion object : Factory<AddContactRoute>() {
        override val path: String = "crash_assist_add_contact"
    }
}
