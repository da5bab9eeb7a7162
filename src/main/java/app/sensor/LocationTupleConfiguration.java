/*
 * Fixed location-request configuration exposed through the SensorReading accessors. Rate, priority
 * and max-wait are constants, and the GPS flag is always on. The network and passive provider
 * flags come from two bits of an integer passed to the constructor. Several accessors return these
 * settings under getter names that differ from the fields, and a few return constant zeros.
 * Equality and hashing rest on the six stored fields, while the zero settings appear only as text
 * in toString.
 */
package app.sensor;

public final class LocationTupleConfiguration extends SensorReading {

    @Override
    public final double getDistance() {
        // getDistance reports maxWaitHz, which the constructor always sets to 1.0.
        return maxWaitHz;
    }

    @Override
    public final float getBearing() {
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationTupleConfiguration)) {
            return false;
        }
        LocationTupleConfiguration that = (LocationTupleConfiguration) obj;
        if (Double.compare(this.hertz, that.hertz) != 0) {
            return false;
        }
        if (priority != that.priority) {
            return false;
        }
        // These constant comparisons always match, so equality turns only on hertz, priority,
        // maxWaitHz and the three provider flags.
        if (Double.compare(0.0d, 0.0d) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Double.compare(maxWaitHz, that.maxWaitHz) != 0) {
            return false;
        }
        if (gpsProviderEnabled != that.gpsProviderEnabled) {
            return false;
        }
        if (networkProviderEnabled != that.networkProviderEnabled) {
            return false;
        }
        if (passiveProviderEnabled != that.passiveProviderEnabled) {
            return false;
        }
        return Float.compare(0.0f, 0.0f) == 0;
    }

    /**
     * isCharging reports the network-provider bit, isValid the passive bit, getCount the priority
     * of 100, and isEnabled the GPS flag.
     */
    @Override
    public final boolean isCharging() {
        return networkProviderEnabled;
    }

    @Override
    public final boolean isValid() {
        return passiveProviderEnabled;
    }

    @Override
    public final int getCount() {
        return priority;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order equals compares them, seeded with the hertz hash times 31, and
        // mixes in constant zeros for the fixed settings, so equal objects hash alike.
        int result = Double.hashCode(hertz);
        int result2 = M3.FloatHashing.combine(0.0f, DoubleHashing.combine(0.0d, B2.IntHashing.combine(priority, result * 31)));
        return Float.hashCode(0.0f) + DurationFactory.combineHash(DurationFactory.combineHash(DurationFactory.combineHash(DoubleHashing.combine(maxWaitHz, result2), gpsProviderEnabled), networkProviderEnabled), passiveProviderEnabled);
    }

    @Override
    public final float getConfidence() {
        return 0.0f;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationTupleConfiguration(hertz=");
        sb.append(this.hertz);
        sb.append(", priority=");
        sb.append(this.priority);
        // The fixed settings are written as literal text rather than read from fields.
        sb.append(", fastestHz=0.0, smallestDisplacementMeters=0.0, maxWaitHz=");
        sb.append(this.maxWaitHz);
        sb.append(", gpsProviderEnabled=");
        sb.append(this.gpsProviderEnabled);
        sb.append(", networkProviderEnabled=");
        sb.append(this.networkProviderEnabled);
        sb.append(", passiveProviderEnabled=");
        return com.talvario.drivewell.app.AppLogger.appendAndClose(sb, this.passiveProviderEnabled, ", minDistanceMeters=0.0)");
    }

    public final double hertz;
    public final int priority;

    public final boolean gpsProviderEnabled;
    public final boolean networkProviderEnabled;
    public final boolean passiveProviderEnabled;
    public final double maxWaitHz;

    @Override
    public final double getHertz() {
        return this.hertz;
    }

    @Override
    public final double getSpeed() {
        return 0.0d;
    }

    @Override
    public final boolean isEnabled() {
        return this.gpsProviderEnabled;
    }

    /**
     * Bit 64 enables the network provider and bit 128 the passive provider; other bits are
     * ignored. Example: 192 sets both, 64 sets only network, and 0 sets neither.
     */
    public LocationTupleConfiguration(int availableProviders) {
        this.hertz = 1.0d;
        this.priority = 100;

        this.maxWaitHz = 1.0d;
        this.gpsProviderEnabled = true;
        this.networkProviderEnabled = (availableProviders & 64) != 0;
        this.passiveProviderEnabled = (availableProviders & 128) != 0;
    }
}
