/*
 * Names a device audio route as a string, with constant names for Bluetooth ACL, default, unknown
 * and wired jack routes.
 */
package app.sensor;

public interface AudioRoute {

    String BLUETOOTH_ACL = "BT_ACL";
    String DEFAULT_ROUTE = "DEFAULT";
    String UNKNOWN_ROUTE = "UNKNOWN";
    String JACK_ROUTE = "JACK";
    AudioRouteCompanion Companion = AudioRouteCompanion.INSTANCE;

    String getRouteName();
}
