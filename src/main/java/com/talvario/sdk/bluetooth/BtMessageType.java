package com.talvario.sdk.bluetooth;

/** Message types of the JSON protocol of mocked Bluetooth connections. */
public enum BtMessageType {
    CONNECT("connect"),
    DISCONNECT("disconnect"),
    DISCOVER("discover"),
    READ("read"),
    WRITE("write"),
    COMMAND("command"),
    INDICATE_DONE("indicate_done"),
    KEEPALIVE("keepalive");

    private final String value;

    BtMessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The type of that wire name, or null. */
    public static BtMessageType getTypeFromString(String value) {
        for (BtMessageType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
