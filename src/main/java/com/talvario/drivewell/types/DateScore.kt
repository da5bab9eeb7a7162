package com.talvario.drivewell.types

import java.util.Date

/** One day's score. */
class DateScore {
    var score: Double = 0.0
    var date: Date? = null
}
