/*
 * Named wrappers for ten standard Android broadcast intent action strings, each created once as a
 * static constant; the string goes to the NamedComponent constructor.
 */
package app.sensor;

public final class SystemBroadcastAction extends NamedComponent {
    public static final SystemBroadcastAction deviceIdleModeChanged = new SystemBroadcastAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
    public static final SystemBroadcastAction enterCarMode = new SystemBroadcastAction("android.app.action.ENTER_CAR_MODE");
    /**
     * DeviceStateSource.getFlow passes this constant to the broadcast observer to follow phone
     * state changes.
     */
    public static final SystemBroadcastAction phoneState = new SystemBroadcastAction("android.intent.action.PHONE_STATE");
    public static final SystemBroadcastAction powerConnected = new SystemBroadcastAction("android.intent.action.ACTION_POWER_CONNECTED");
    public static final SystemBroadcastAction powerDisconnected = new SystemBroadcastAction("android.intent.action.ACTION_POWER_DISCONNECTED");
    public static final SystemBroadcastAction powerSaveModeChanged = new SystemBroadcastAction("android.os.action.POWER_SAVE_MODE_CHANGED");
    public static final SystemBroadcastAction providersChanged = new SystemBroadcastAction("android.location.PROVIDERS_CHANGED");
    public static final SystemBroadcastAction screenOff = new SystemBroadcastAction("android.intent.action.SCREEN_OFF");
    public static final SystemBroadcastAction screenOn = new SystemBroadcastAction("android.intent.action.SCREEN_ON");
    public static final SystemBroadcastAction userPresent = new SystemBroadcastAction("android.intent.action.USER_PRESENT");

    /**
     * The constructor is public, so further action strings can be wrapped besides these ten
     * constants.
     */
    public SystemBroadcastAction(String action) {
        super(action);
    }
}
