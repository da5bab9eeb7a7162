package com.talvario.drivewell.types;

import java.util.List;

/**
 * The daily scores of one score handle (overall or one driving behaviour), oldest first.
 */
public class ScoreHistory {
    public enum Handle {
        OVERALL,
        ACCELERATION,
        BRAKING,
        CORNERING,
        SPEEDING,
        DISTRACTION
    }

    public Handle handle = Handle.OVERALL;
    public List<DateScore> data;
}
