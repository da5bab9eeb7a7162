package com.talvario.drivewell.types

/**
 * The daily scores of one score handle (overall or one driving behaviour), oldest first.
 */
class ScoreHistory {
    enum class Handle {
        OVERALL,
        ACCELERATION,
        BRAKING,
        CORNERING,
        SPEEDING,
        DISTRACTION
    }

    var handle: Handle = Handle.OVERALL
    var data: MutableList<DateScore?>? = null
}
