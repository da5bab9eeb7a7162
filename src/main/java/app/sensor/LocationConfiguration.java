/*
 * Immutable location request settings: a rate in hertz, a priority, a fastest rate and a maximum
 * wait rate, with a bit mask in the constructor that picks defaults. The sensor-reading getters
 * expose these fields under other names, and the remaining getters return fixed values. equals,
 * hashCode and toString cover the four stored values plus the enabled flag, with constants in the
 * places of settings this class does not store.
 */
package app.sensor;

import hashing.HashSteps;

import ops.HashOps;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationConfiguration extends SensorReading {
    public final double hertz;
    public final int priority;
    public final double fastestHz;
    public final double maxWaitHz;
    public final boolean isEnabled;

    /**
     * Mask bit 1 gives hertz 1.11111, bit 2 gives priority 100, bit 4 gives fastestHz 0.0 and bit
     * 0x10 gives maxWaitHz 1.0; bit 8 is never read. For example, mask 5 uses 1.11111 and 0.0 but
     * keeps the passed priority and maxWaitHz.
     */
    public LocationConfiguration(double hertz, int priority, double fastestHz, double maxWaitHz, int mask) {
        // Set bits in mask select the defaults instead of the passed values.
        double hertzValue = (mask & 1) != 0 ? 1.11111 : hertz;
        int priorityValue = (mask & 2) != 0 ? 100 : priority;
        double fastestHzValue = (mask & 4) != 0 ? 0.0 : fastestHz;
        double maxWaitHzValue = (mask & 0x10) != 0 ? 1.0 : maxWaitHz;
        this.hertz = hertzValue;
        this.priority = priorityValue;
        this.fastestHz = fastestHzValue;
        this.maxWaitHz = maxWaitHzValue;
        // Always true; no constructor argument sets it.
        this.isEnabled = true;
    }

    @Override
    public double getHertz() {
        return hertz;
    }

    @Override
    public double getSpeed() {
        // getSpeed reports fastestHz, getCount reports priority and getDistance reports maxWaitHz.
        // isCharging, isValid and the float getters return constants.
        return fastestHz;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public boolean isCharging() {
        return false;
    }

    @Override
    public int getCount() {
        return priority;
    }

    @Override
    public float getConfidence() {
        return 0.0F;
    }

    @Override
    public float getBearing() {
        return 0.0F;
    }

    @Override
    public double getDistance() {
        return maxWaitHz;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @NotNull
    @Override
    public String toString() {
        return "LocationConfiguration(" +
                "hertz=" + hertz +
                ", priority=" + priority +
                ", fastestHz=" + fastestHz +
                ", smallestDisplacementMeters=0.0" +
                ", maxWaitHz=" + maxWaitHz +
                ", gpsProviderEnabled=" + isEnabled +
                ", networkProviderEnabled=false" +
                ", passiveProviderEnabled=false" +
                ", minDistanceMeters=0.0" +
                ')';
    }

    @Override
    public int hashCode() {
        // Starts from the hash of hertz times 31 and folds in each stored field through helper
        // steps, with fixed 0.0F and false values in the places of unstored settings, so objects
        // that are equal get equal hashes.
        int result = Double.hashCode(hertz) * 31;
        result = HashSteps.hashInt(priority, result);
        result = HashOps.hashFloat(0.0F, SensorUtils.hashDouble(fastestHz, result));
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(SensorUtils.hashDouble(maxWaitHz, result), isEnabled), false), false);
        return Float.hashCode(0.0F) + result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationConfiguration)) return false;
        LocationConfiguration o = (LocationConfiguration) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which matches how Double.hashCode behaves. The two constant float comparisons always
        // pass.
        if (Double.compare(hertz, o.hertz) != 0) return false;
        if (priority != o.priority) return false;
        if (Double.compare(fastestHz, o.fastestHz) != 0) return false;
        if (Float.compare(0.0F, 0.0F) != 0) return false;
        if (Double.compare(maxWaitHz, o.maxWaitHz) != 0) return false;
        if (isEnabled != o.isEnabled) return false;
        return Float.compare(0.0F, 0.0F) == 0;
    }
}
