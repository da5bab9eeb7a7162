package com.talvario.sdk.tuple

import com.talvario.sdk.Clock

/** A screen or lock change, or the SDK shutting down. */
data class UITuple @JvmOverloads constructor(val event: UIEvent, val ts: Long = Clock.now()) : WritableTuple("ui", isSystemShutdown = event == UIEvent.SHUTDOWN) {
    enum class UIEvent { SCREEN_ON_LOCKED, SCREEN_ON_UNLOCKED, SCREEN_OFF_LOCKED, SCREEN_OFF_UNLOCKED, SHUTDOWN }
}

/** Where the phone's audio goes and how loud. */
data class AudioTuple(val route: AudioRoute, val volume: Int, val musicOn: Boolean, val mode: AudioMode) : WritableTuple("audio_state") {
    val ts: Long = Clock.now()

    enum class AudioRoute { DEFAULT, HEADPHONES, SPEAKERPHONE, BLUETOOTHA_2DP, BLUETOOTH_HEADSET }

    /** The AudioManager modes. */
    enum class AudioMode(val value: Int) {
        NORMAL(0), RINGTONE(1), IN_CALL(2), IN_COMMUNICATION(3), CALL_SCREENING(4), UNKNOWN(-1);

        companion object {
            @JvmStatic
            fun fromInt(value: Int): AudioMode = entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}

/** Whether the phone sits in a dock, and whether a car dock. */
data class DockedStateTuple(val isDocked: Boolean, val isCar: Boolean) : WritableTuple("docked_state") {
    val ts: Long = Clock.now()
}

/** A change of the phone's call state. */
data class TelephoneTuple @JvmOverloads constructor(val event: TelephoneEvent, val ts: Long = Clock.now()) : WritableTuple("telephone") {
    enum class TelephoneEvent { CALL_STATE_IDLE, CALL_STATE_RINGING, CALL_STATE_OFFHOOK, CALL_STATE_UNAVAILABLE }
}

/** Whether Do Not Disturb is on. */
data class DoNotDisturbTuple @JvmOverloads constructor(val isEnabled: Boolean, val ts: Long = Clock.now()) : WritableTuple("do_not_disturb")

/** Whether the filter engine records a trip in raw mode. */
data class RawModeTuple @JvmOverloads constructor(val driveId: String, val rawMode: Boolean, val ts: Long = Clock.now()) : WritableTuple("raw_mode")

/** A device event with its parameters. */
data class DeviceEventTuple @JvmOverloads constructor(val event: DeviceEvent, val params: Map<String, Any>?, val ts: Long = Clock.now()) :
    WritableTuple("device_event")

/** A connected Bluetooth device; the address only as a hash. */
data class BluetoothDeviceTuple @JvmOverloads constructor(
    val deviceClass: DeviceClass,
    val minorClass: Int,
    val isPaired: Boolean,
    val macSha256: String,
    val name: String?,
    val profile: BtProfile,
    val alias: String?,
    val oui: String,
    val isKnownVehicleDeviceClass: Boolean,
    val isKnownVehicleMac: Boolean,
    val ts: Long = Clock.now(),
) : WritableTuple("bluetooth_device") {
    enum class DeviceClass { MISC, COMPUTER, PHONE, NETWORKING, AUDIO_VIDEO, PERIPHERAL, IMAGING, WEARABLE, TOY, HEALTH, UNCATEGORIZED, UNKNOWN }

    enum class BtProfile { HEADSET, A2DP, HEALTH, GATT, GATT_SERVER, SAP, HID_DEVICE, HEARING_AID, LE_AUDIO, HAP_CLIENT, UNKNOWN }
}
