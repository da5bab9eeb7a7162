package com.talvario.drivewell.features.userConsent.data.model

/**
 * A user's answer to one consent; [userChoice] is how analytics and the back end name it.
 */
enum class ConsentUserState(val userChoice: String) {
    ACCEPTED("accepted"),
    DECLINED("declined"),
    UNSET("unset");

    companion object {
        /**
         * The state a back-end status names, e.g. "ACCEPTED" or "accepted"; UNSET for anything else.
         */
        fun fromStatus(status: String?): ConsentUserState =
            entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: UNSET
    }
}
