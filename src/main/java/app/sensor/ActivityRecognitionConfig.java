/*
 * Describes activity-recognition collection: the rate is fixed at 0.0 hertz and the one setting is
 * passiveOnly. That flag alone decides equality, hashing and the text form, and a bit in the
 * constructor's mask can force it to false.
 */
package app.sensor;

public final class ActivityRecognitionConfig extends SensorConfiguration {
    public final boolean passiveOnly;
    public ActivityRecognitionConfig(boolean passiveOnly, int defaultMask) {

        // Bit 2 of the mask means passiveOnly was not given; it then defaults to false.
        if ((defaultMask & 2) != 0) passiveOnly = false;
this.passiveOnly = passiveOnly;
    }

    @Override public double getHertz() {
        return 0.0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityRecognitionConfig)) {
            return false;
        }
        ActivityRecognitionConfig other = (ActivityRecognitionConfig) o;
        // Both operands are the constant 0.0, so this test never returns false, and equality rests
        // only on passiveOnly.
        if (Double.compare(0.0, 0.0) != 0) {
            return false;
        }
        return passiveOnly == other.passiveOnly;
    }

    @Override
    public int hashCode() {
        // The fixed hertz hash is scaled by 31 before the flag's hash is added, so two configs
        // with the same flag always hash alike.
        int result = Double.hashCode(0.0) * 31;
        return Boolean.hashCode(passiveOnly) + result;
    }

    @Override


    public String toString() {
        return "ActivityRecognitionConfiguration(hertz=" + 0.0 + ", passiveOnly=" + passiveOnly + ")";
    }
}
