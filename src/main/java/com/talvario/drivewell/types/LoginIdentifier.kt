package com.talvario.drivewell.types

/**
 * How the user logs in; [value] travels in the "LoginType" argument of the login screens.
 */
enum class LoginIdentifier(val value: Int) {
    EMAIL(0),
    SMS(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): LoginIdentifier = entries.firstOrNull { it.value == value } ?: EMAIL
    }
}
