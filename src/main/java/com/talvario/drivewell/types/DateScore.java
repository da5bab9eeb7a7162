package com.talvario.drivewell.types;

import java.util.Date;

/** One day's score. */
public class DateScore {
    public double score;
    public Date date;
}
