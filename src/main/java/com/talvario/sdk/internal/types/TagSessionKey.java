package com.talvario.sdk.internal.types;

/** A session key that a tag accepts for encrypted connections. */
public final class TagSessionKey {
    private final byte[] key;

    public TagSessionKey(byte[] key) {
        this.key = key;
    }

    public byte[] getKey() {
        return key;
    }
}
