package com.talvario.sdk;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Beacon identifiers of the vehicle tags and service beacons. A company's tags advertise the
 * generic UUID with the company id in bytes 1 and 2.
 */
public final class TagConstants {
    public static final byte[] DRIVEWELL_GENERIC_UUID = bytes(UUID.fromString("6513270e-269e-0d37-f2a7-4de452e6b438"));
    public static final byte[] LINKME_UUID = bytes(UUID.fromString("d23f0824-128b-2f33-0c5c-7fd0a6a3a450"));
    public static final byte[] SVR_UUID_ACTIVE = bytes(UUID.fromString("9531985d-5d9d-c9f8-1818-e811892f902b"));
    public static final byte[] SVR_UUID_PARKED = bytes(UUID.fromString("36f675cc-81e7-4ef5-e8e2-5d940ed90475"));
    public static final byte[] SVR_UUID_INACTIVE = bytes(UUID.fromString("6b0d549b-6f03-675a-1600-a35a099950d8"));
    /** The 16-bit service 0xB10D that tags in service-beacon mode advertise. */
    public static final UUID DRIVEWELL_SERVICE_BEACON = UUID.fromString("0000b10d-0000-1000-8000-00805f9b34fb");

    private TagConstants() {
    }

    private static byte[] bytes(UUID uuid) {
        return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
    }
}
