/*
 * Wraps an android.location.Location so it can serve as a GpsLocation. Nearly every getter
 * forwards to the wrapped object. The elapsed time is copied once at construction and then kept
 * separately, so callers can overwrite it. Distance can only be computed between two instances of
 * this same class. Equality and hashing both depend only on the wrapped Location.
 */
package app.sensor;

import android.location.Location;

public final class AndroidLocation2 implements GpsLocation {
    /**
     * Starts as the source's elapsed-realtime nanoseconds and is never re-read from the Location
     * afterwards; setElapsedNanos replaces it, and getElapsedNanos returns this copy rather than
     * the wrapped value.
     */
    public long elapsedNanos;

    @Override
    public final float distanceTo(GpsLocation location) {
        // Rejects null through Kotlin's parameter check before any type test or cast is tried.
        Intrinsics.checkNotNullParameter(location, "location");
        if (location instanceof AndroidLocation2) {
            // Both sides are unwrapped so the platform's Location.distanceTo does the measurement
            // and returns metres.
            return this.location.distanceTo(((AndroidLocation2) location).location);
        }
        // Any other GpsLocation implementation ends here, so callers must not mix instances from
        // another source with these.
        throw new IllegalStateException("AndroidLocation can be compared only with AndroidLocation currently.Mixed playback and normal mode is not supported.".toString());
    }

    @Override
    public final long getTime() {
        return this.location.getTime();
    }

    @Override
    public final void setElapsedNanos(long elapsedNanos) {
        this.elapsedNanos = elapsedNanos;
    }

    /**
     * Keeps a reference to src rather than a copy, so later changes made to that Location show
     * through every getter.
     */
    public AndroidLocation2(Location src) {
        Intrinsics.checkNotNullParameter(src, "src");
        this.location = src;
        this.elapsedNanos = src.getElapsedRealtimeNanos();
    }

    @Override
    public final boolean hasSpeedAccuracy() {
        return this.location.hasSpeedAccuracy();
    }

    @Override
    public final double getAltitude() {
        return this.location.getAltitude();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidLocation2)) {
            return false;
        }
        AndroidLocation2 androidLocation = (AndroidLocation2) other;
        // Only the wrapped Location is compared, so two wrappers with different elapsedNanos still
        // count as equal; hashCode below uses the same single field, which keeps the two
        // consistent.
        if (!Intrinsics.areEqual(this.location, androidLocation.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasVerticalAccuracy() {
        return this.location.hasVerticalAccuracy();
    }

    @Override
    public final double getLatitude() {
        return this.location.getLatitude();
    }

    @Override
    public final double getLongitude() {
        return this.location.getLongitude();
    }

    @Override
    public final float getSpeedAccuracyMetersPerSecond() {
        return this.location.getSpeedAccuracyMetersPerSecond();
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public final boolean hasBearing() {
        return this.location.hasBearing();
    }

    @Override
    public final float getVerticalAccuracyMeters() {
        return this.location.getVerticalAccuracyMeters();
    }

    @Override
    public final float getBearingAccuracyDegrees() {
        return this.location.getBearingAccuracyDegrees();
    }

    @Override
    public final float getBearing() {
        return this.location.getBearing();
    }

    @Override
    public final boolean hasAltitude() {
        return this.location.hasAltitude();
    }

    @Override
    public final String getProvider() {
        return this.location.getProvider();
    }

    @Override
    public final float getSpeed() {
        return this.location.getSpeed();
    }

    @Override
    public final boolean hasAccuracy() {
        return this.location.hasAccuracy();
    }

    @Override
    public final boolean hasSpeed() {
        return this.location.hasSpeed();
    }

    @Override
    public final long getElapsedNanos() {
        return this.elapsedNanos;
    }

    @Override
    public final String toString() {
        return "AndroidLocation(src=" + this.location + ')';
    }

    public final Location location;

    @Override
    public final float getAccuracy() {
        return this.location.getAccuracy();
    }

    @Override
    public final boolean hasBearingAccuracy() {
        return this.location.hasBearingAccuracy();
    }
}
