package app.sensor;

/**
 * The device's state for the location records, read afresh on each call: the battery from its
 * sticky broadcast, Wi-Fi from the Wi-Fi manager and the network type from the phone state.
 */
public final class DeviceStateEventSource implements StateEventSource {
    public final SensorStatus batteryInfo;
    public final WifiInfo wifiInfo;
    public final StateProvider2 networkState;

    public DeviceStateEventSource(SensorStatus batteryInfo, WifiInfo wifiInfo, StateProvider2 networkState) {
        this.batteryInfo = batteryInfo;
        this.wifiInfo = wifiInfo;
        this.networkState = networkState;
    }

    @Override
    public float getBatteryLevel() {
        return this.batteryInfo.getLevel();
    }

    @Override
    public boolean isPowered() {
        return this.batteryInfo.isActive();
    }

    @Override
    public boolean isWifiEnabled() {
        return this.wifiInfo.isEnabled();
    }

    @Override
    public String getNetwork() {
        return this.networkState.currentState().toString();
    }
}
