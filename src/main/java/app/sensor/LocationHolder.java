/*
 * A mutable holder for the last GPS location. It is null until the first set, and the setter
 * rejects null.
 */
package app.sensor;

public final class LocationHolder implements LocationAccessor {
    public GpsLocation location;

    @Override
    public final GpsLocation getLocation() {
        return this.location;
    }

    @Override
    public final void setLocation(GpsLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
    }
}
