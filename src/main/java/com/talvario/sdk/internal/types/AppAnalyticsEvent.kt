/*
 * Builds an analytics event from a screen's category plus an action, label, identifier, value,
 * session id and timestamp, and passes "app_events" to WritableTuple. The public constructor takes
 * the category from the screen and checks the fields before the event exists. Value, session id
 * and timestamp are stored without checks. Any broken rule throws AppAnalyticsException.
 */
package com.talvario.sdk.internal.types

import androidx.annotation.Keep
import com.talvario.sdk.tuple.WritableTuple
import com.talvario.sdk.types.AppAnalyticsException
import com.talvario.sdk.types.AppAnalyticsScreen
import java.util.Locale
import java.util.regex.Pattern

@Keep
class AppAnalyticsEvent
/**
 * Only the secondary constructor calls this, so every instance built outside the class has passed
 * its checks.
 */
private constructor(
    @JvmField val category: String? = null,
    @JvmField val action: String?,
    @JvmField val label: String?,
    @JvmField val identifier: String?,
    @JvmField val value: Int?,
    @JvmField val uiSessionId: Int?,
    val ts: Long
) : WritableTuple("app_events") {

    @Throws(AppAnalyticsException::class)
    constructor(
        appAnalyticsScreen: AppAnalyticsScreen?,
        action: String?,
        label: String?,
        value: Int?,
        identifier: String?,
        uiSessionId: Int?,
        ts: Long
    ) : this(
        category = appAnalyticsScreen?.category,
        action = action,
        label = label,
        identifier = identifier,
        value = value,
        uiSessionId = uiSessionId,
        ts = ts
    ) {
        // A null screen gives a null category, so a null action and a null label as well leave
        // nothing to describe the event, and it is rejected.
        if (this.category == null && this.action == null && this.label == null) {
            throw AppAnalyticsException(
                AppAnalyticsException.AppAnalyticsErrorType.ALL_ANALYTICS_FIELDS_ARE_NULL,
                "At least one of category, action, or label must be non null"
            )
        } else {
            // Each pair is (value, field name); identifier is validated here but does not count
            // toward the non-null rule above.
            listOf(
                Pair(this.category, CATEGORY),
                Pair(this.action, ACTION),
                Pair(this.label, LABEL),
                Pair(this.identifier, IDENTIFIER)
            ).forEach { (name, key) ->
                validateStringField(name, key)
            }
        }
    }

    @Throws(AppAnalyticsException::class)
    private fun validateStringField(field: String?, fieldName: String): String? {
        when {
            // A single null field is allowed; the caller rejects the case where all of them are
            // null.
            field == null -> return null
            // Pattern.matches needs the whole string to match, so one space or dot fails it, and
            // an empty string fails because the pattern needs at least one character: "sign-up_2"
            // passes, "sign up" throws.
            !Pattern.matches(ALPHANUMERIC_PLUS_UNDERSCORES_HYPHENS, field) -> throw AppAnalyticsException(
                AppAnalyticsException.AppAnalyticsErrorType.MALFORMATTED_APP_ANALYTICS_STRING_PROPETY,
                String.format(
                    Locale.US,
                    "%s %s is invalid; only alphanumeric characters and underscores are accepted",
                    fieldName,
                    field
                )
            )
            // Checked after the pattern, so an over-long string with a bad character reports the
            // format error; exactly 64 characters passes, 65 throws.
            field.length > MAX_LENGTH -> throw AppAnalyticsException(
                AppAnalyticsException.AppAnalyticsErrorType.APP_ANALYTICS_STRING_PROPERRTY_LENGTH,
                String.format(Locale.US, "%s is invalid; length must be under 64 characters", fieldName)
            )
            else -> return field
        }
    }

    companion object {
        private const val CATEGORY = "category"
        private const val ACTION = "action"
        private const val LABEL = "label"
        private const val IDENTIFIER = "identifier"
        private const val MAX_LENGTH = 64
        private const val ALPHANUMERIC_PLUS_UNDERSCORES_HYPHENS = "^[a-zA-Z0-9_-]+\$"
    }
}
