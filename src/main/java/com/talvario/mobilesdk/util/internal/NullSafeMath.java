/*
 * Null-tolerant minimum of two Doubles: a null side is ignored, so min(null, 3.0) is 3.0, and two
 * nulls give null.
 */
package com.talvario.mobilesdk.util.internal;

public final class NullSafeMath {
    public static final Double min(Double first, Double second) {
        Double result = null;
        if(first != null && second != null) {
            result = Double.valueOf(Math.min(first.doubleValue(), second.doubleValue()));
        }
        else if(first != null) {
            result = first;
        }
        else if(second != null) {
            result = second;
        }

        return result;
    }
}
