/*
 * Stand-in (not the tag's cipher) for the encryption and signing of the vehicle tag's protocol.
 * The tag is a physical device whose cipher is not known here; this keeps the session keys and
 * the selected one as TagSynchronousAccess uses them, answers a challenge with an HMAC-SHA256 of
 * it under the selected key, and passes packets through unchanged once a key is selected.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothGattCharacteristic;

import com.talvario.sdk.internal.types.TagSessionKey;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class TagCryptor {
    private final List<TagSessionKey> keys = new ArrayList<>();
    private TagSessionKey selected;

    static void copyBytes(int length, byte[] dst, int dstOffset, byte[] src, int srcOffset) {
        System.arraycopy(src, srcOffset, dst, dstOffset, length);
    }

    synchronized void addSessionKey(TagSessionKey key) {
        keys.add(key);
    }

    synchronized void clearKeys() {
        keys.clear();
    }

    /** False when there is no key of that index. */
    synchronized boolean selectKey(int index) {
        selected = index < keys.size() ? keys.get(index) : null;
        return selected != null;
    }

    synchronized void reset() {
        selected = null;
    }

    void setChallenge(byte[] challenge) {
    }

    synchronized byte[] computeResponse(byte[] challenge) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(selected.getKey(), "HmacSHA256"));
            return mac.doFinal(challenge);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    byte[] sign(String macAddress, byte[] data) {
        return data;
    }

    /** Null while no key is selected. */
    synchronized byte[] encrypt(BluetoothGattCharacteristic characteristic, byte[] data) {
        return selected == null ? null : data;
    }

    byte[] decrypt(byte[] data) {
        return data;
    }
}
