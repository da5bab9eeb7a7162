package com.talvario.drivewell.util

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

object DateTimeUtils {
    /** Now, as an ISO 8601 text with the offset, e.g. 2024-05-01T10:15:30.000+01:00. */
    fun currentTimeAsISO8601(): String = DateTime.now().toString(ISODateTimeFormat.dateTime())

    /** The date-time of an ISO 8601 text, or null when the text is not one. */
    @JvmStatic
    fun toISO8601(text: String): DateTime? = try {
        ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text)
    } catch (e: IllegalArgumentException) {
        null
    }

    /** Calendar days from today to the date's day; negative for a past day. */
    @JvmStatic
    fun daysFromNowIgnoringTime(dateTime: DateTime): Int =
        Days.daysBetween(LocalDate.now(dateTime.zone), dateTime.toLocalDate()).days
}
