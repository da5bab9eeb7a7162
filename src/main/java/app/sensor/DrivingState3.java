/*
 * Named driving-state constants, each a NamedState holding the label passed in. NamedState defines
 * no equals, so states compare by identity. Code must compare against these shared fields rather
 * than rebuild a state from its name. UBI, NOLO and UBI_ALTERNATE create no new objects: each is
 * the same reference as the constant it is assigned from.
 */
package app.sensor;

public final class DrivingState3 extends NamedState {
    public static final DrivingState3 AAOS_DRIVING = new DrivingState3("AAOS_DRIVING");
    public static final DrivingState3 NOLO_DRIVING = new DrivingState3("NOLO_DRIVING");
    public static final DrivingState3 AAOS_NOT_DRIVING = new DrivingState3("AAOS_NOT_DRIVING");
    public static final DrivingState3 UBI_COOLDOWN = new DrivingState3("UBI_COOLDOWN");
    public static final DrivingState3 UBI_DRIVING = new DrivingState3("UBI_DRIVING");
    public static final DrivingState3 EXT_DRIVING = new DrivingState3("EXT_DRIVING");
    public static final DrivingState3 UBI_GEOFENCING = new DrivingState3("UBI_GEOFENCING");
    public static final DrivingState3 EXT_NOT_DRIVING = new DrivingState3("EXT_NOT_DRIVING");
    public static final DrivingState3 NOLO_MOVING = new DrivingState3("NOLO_MOVING");
    public static final DrivingState3 UBI_MOVING = new DrivingState3("UBI_MOVING");
    public static final DrivingState3 MANUAL = new DrivingState3("MANUAL");
    public static final DrivingState3 ONE_CMT_NOT_DRIVING = new DrivingState3("ONE_CMT_NOT_DRIVING");
    public static final DrivingState3 PAUSED = new DrivingState3("PAUSED");
    public static final DrivingState3 UBI_REQUESTING = new DrivingState3("UBI_REQUESTING");
    public static final DrivingState3 ONE_CMT_DRIVING = new DrivingState3("ONE_CMT_DRIVING");
    public static final DrivingState3 NOLO_STILL = new DrivingState3("NOLO_STILL");
    public static final DrivingState3 UBI_WARMUP = new DrivingState3("UBI_WARMUP");
    public static final DrivingState3 NOLO_COOLDOWN = new DrivingState3("NOLO_COOLDOWN");
    /**
     * The states each mode starts in: UBI waits at its geofence, NOLO stands still, and UBI
     * without location requests it.
     */
    public static final DrivingState3 UBI = UBI_GEOFENCING;
    public static final DrivingState3 NOLO = NOLO_STILL;
    public static final DrivingState3 UBI_ALTERNATE = UBI_REQUESTING;

    /**
     * The constructor is public. A state built elsewhere with a label such as "PAUSED" is a
     * separate object and does not match PAUSED.
     */
    public DrivingState3(String str) {
        super(str);
    }
}
