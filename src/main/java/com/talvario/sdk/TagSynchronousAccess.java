package com.talvario.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.talvario.sdk.bluetooth.CmtBluetoothGatt;
import com.talvario.sdk.internal.types.LogChunk;
import com.talvario.sdk.internal.types.TagSessionKey;
import com.talvario.sdk.util.StringUtils;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * This class bridges between the asynchronous callbacks of Android's BLE API and a synchronous
 * sequence of reads and writes. It also handles authentication and encryption.
 * <p/>
 * It calls back to TagCallback.
 */
class TagSynchronousAccess {
    /**
     * Tag state bits: 1 means authorization is required, 2 means the tag is not activated, 4 means
     * the connection is authorized.
     */
    private static final String TAG = "TagSynchronousAccess";

    /**
     * Unencrypted writes are never signed or encrypted. Authenticated writes are signed only once
     * the tag is authorized, and encrypted when the tag requires it. ServerSigned writes are never
     * signed here but are still encrypted when required.
     */
    public enum WriteMode {
        Unencrypted,  // write unencrypted
        Authenticated,  // write signed with session key
        ServerSigned // not signed locally; encrypted if the tag requires it
    }

    /**
     * This semaphore effectively serializes (synchronizes) read and write requests. It is
     * released when a response is received from the callback receiver.
     */
    private final Semaphore responseSignal = new Semaphore(0);

    /**
     * Pending operation: 0 = none, 1 = read, 2 = write
     */
    private int pendingOperation;
    /**
     * Completions are matched against this by reference, so callbacks for any other characteristic
     * object are ignored.
     */
    private BluetoothGattCharacteristic lastCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    private boolean debugLogging = false;

    private final TagCryptor cryptor;
    private int tagState;

    /**
     * Status result from last write notification (0 = success)
     */
    private int writeResult;

    /**
     * Status result from last read or write operation (0 = success)
     */
    private int notifyStatus;

    /**
     * Callback interface provided by clients
     */
    private TagCallback callback;

    /**
     * MAC of connected device, used when signing commands
     */
    private String macAddress;

    /**
     * The current protocol state: 0 = idle, 2 = write, 3 = log transfer
     */
    private int notifyState;

    /**
     * GATT connection
     */
    private CmtBluetoothGatt gatt;

    /**
     * Challenge sent by tag at start of setup procedure
     */
    private byte[] challenge;

    private volatile boolean aborted;

    /**
     * Null until the first notification, then the last seen encryption state, so the log line
     * fires only on a change.
     */
    Boolean decryptionActive = null;

    /**
     * Default constructor. Uses the default encryption and decryption.
     */
    public TagSynchronousAccess() {
        this(new TagCryptor());
    }

    /**
     * Same as the default constructor, but allows injecting the encryption and decryption.
     *
     * @param cryptor
     */
    public TagSynchronousAccess(TagCryptor cryptor) {
        this.cryptor = cryptor;
        this.tagState = 0;
        this.aborted = false;
    }

    /**
     * @param callback the callback to set
     */
    public synchronized void setCallback(TagCallback callback) {
        this.callback = callback;
    }

    /**
     * Set aborted to false (see abort())
     */
    public synchronized void resume() {
        aborted = false;
    }

    /**
     * Abort processing.
     */
    public void abort() {
        // The non-zero notifyStatus (GATT_FAILURE) makes a wait woken by
        // these permits report failure. Clearing pendingOperation and notifyState stops late
        // callbacks from matching. Keys, challenge and tag state are dropped, so authKey must run
        // again after resume().
        aborted = true;
        notifyStatus = BluetoothGatt.GATT_FAILURE;
        writeResult = BluetoothGatt.GATT_FAILURE; // likewise for writeAndWait, which judges by writeResult
        pendingOperation = 0;
        notifyState = 0;
        responseSignal.release();
        responseSignal.release();
        this.tagState = 0;
        this.challenge = null;
        cryptor.clearKeys();
        cryptor.reset();
    }

    /**
     * @param characteristic
     */
    public void onWriteCompleted(BluetoothGattCharacteristic characteristic) {
        // While aborted, every completion releases a permit so a waiting caller wakes and sees the
        // abort.
        if (aborted) {
            responseSignal.release();
            return;
        }

        if (writeCharacteristic == characteristic) {
            // During a log transfer the write counts only once the callback validates it. The
            // result is then GATT_SUCCESS or GATT_FAILURE, as the callback reports authentication.
            if (notifyState == 3) {
                if (callback.validateWrite(characteristic, characteristic.getValue())) {
                    writeResult = callback.isAuthenticated() ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE;
                    notifyState = 0;
                    responseSignal.release();
                }
            } else if (notifyState == 2) {
                writeResult = 0; // we might not have got status. assume success
                notifyState = 0;
                responseSignal.release();
            }
        }
    }

    /**
     * Decrypt packet if required.
     */
    public void onNotification(BluetoothGattCharacteristic characteristic) {
        if (aborted) {
            return;
        }
        byte[] value = characteristic.getValue();
        boolean wasEncrypted;
        // Decryption applies only when the authorized bit (4) is set. An encrypted packet must be
        // exactly 20 bytes; any other length is dropped without touching the characteristic.
        if (isTagAuthorized()) { // check if encryption is used
            // if encrypted, there will be just one packet (of length 20)
            if (value.length != 20) {
                CLog.e(TAG, "decryptPacket requires 20 bytes, received " + value.length);
                return;
            }
            if (debugLogging) {
                CLog.d(TAG, "notify ciphertext " + StringUtils.getHex(value)
                        + " uuid " + characteristic.getUuid());
            }
            value = cryptor.decrypt(value);
            if (debugLogging) {
                CLog.d(TAG, "notify plaintext  " + StringUtils.getHex(value));
            }
            // The plaintext is stored back so later getValue calls on this characteristic see
            // decrypted bytes.
            characteristic.setValue(value);
            wasEncrypted = true;
        } else {
            wasEncrypted = false;
        }

        Boolean decryptionActive = this.decryptionActive;
        if (decryptionActive == null || wasEncrypted != decryptionActive.booleanValue()) {
            CLog.i(TAG, "Packet decryption is " + (wasEncrypted ? "" : "not ") + "active");
            this.decryptionActive = wasEncrypted;
        }
    }

    /**
     * Writes, then waits for both the write status and the response notification, and returns the
     * characteristic value afterwards. Returns null on abort, encryption failure, setup failure,
     * error status or a 10-second timeout. init must have supplied a GATT.
     */
    public synchronized byte[] writeAndWait(BluetoothGattCharacteristic characteristic, byte[] data,
            WriteMode writeMode) {
        // Stale permits from an earlier operation would otherwise end this wait early.
        responseSignal.drainPermits();
        // The loop returns only once both flags are cleared: pendingOperation by writeNotify,
        // notifyState by onWriteCompleted. Each releases a permit, so two acquires may be needed.
        notifyState = 2;
        writeCharacteristic = characteristic;
        pendingOperation = 2;
        lastCharacteristic = characteristic;
        if (aborted) {
            return null;
        }

        // Signing runs before encryption, so the signature is inside the encrypted packet.
        if (writeMode == WriteMode.Authenticated && isTagAuthorized()) {
            CLog.v(TAG, "writeAndWait: signCommandUsingSessionKey");
            data = cryptor.sign(macAddress, data);
        }

        if (writeMode != WriteMode.Unencrypted && isTagAuthorizationRequired()) {
            CLog.v(TAG, "writeAndWait: encryptPacketToTag");
            data = cryptor.encrypt(characteristic, data);
            if (data == null) {
                // Error occurred during encryption
                CLog.w(TAG, "Failed to encrypt packet");
                return null;
            }
        }
        if (characteristic == null) {
            CLog.w(TAG, "Characteristic is null");
        } else if (gatt == null) {
            CLog.w(TAG, "GATT is null");
        } else if (!characteristic.setValue(data)) {
            CLog.w(TAG, "Unable to write characteristic locally");
        } else if (!gatt.setCharacteristicNotification(characteristic, true)) {
            CLog.w(TAG, "Unable to subscribe to notifications");
        } else {
            if (gatt.writeCharacteristic(characteristic)) {
                while (!aborted) {
                    try {
                        // Each wait lasts at most 10 seconds. An interrupt is logged and the wait
                        // retried; the interrupt status is not restored.
                        if (responseSignal.tryAcquire(10, TimeUnit.SECONDS)) {
                            // wait until both the write and its notification have completed
                            if (pendingOperation == 0 && notifyState == 0) {
                                if (writeResult == BluetoothGatt.GATT_SUCCESS) {
                                    if (debugLogging) {
                                        CLog.d(TAG, "write notification "
                                                + StringUtils.getHex(characteristic.getValue()));
                                    }
                                    return writeCharacteristic.getValue();
                                } else {
                                    return null;
                                }
                            }
                        } else {
                            CLog.w(TAG, "Timed out in synchronous write notify");
                            break;
                        }
                    } catch (InterruptedException e) {
                        CLog.w(TAG, "Interrupted exception in synchronous write notify");
                    }
                }
            } else {
                CLog.w(TAG, "Unable to initiate write notify");
            }
        }
        // Failure paths past the setup checks clear both flags so later callbacks do not match.
        pendingOperation = 0;
        notifyState = 0;
        return null;
    }

    /**
     * Transfer a log chunk from the tag.
     *
     * @return the chunk, or null on failure
     */
    public synchronized LogChunk readLog(byte logType, long offset, int sizeLimit, boolean reverseOrder) {
        short progress;
        short progressLast = 0;
        responseSignal.drainPermits();
        if (aborted) {
            return null;
        }
        // With pendingOperation at 0, readNotify and writeNotify ignore callbacks during the
        // transfer; only onWriteCompleted, via notifyState 3, releases a permit.
        pendingOperation = 0;
        notifyState = 3;
        writeCharacteristic = callback.getLogCharacteristic();

        if (!callback.startLog(logType, offset, sizeLimit, reverseOrder)) {
            CLog.w(TAG, "Failed to start log xfer");
            notifyState = 0;
            return null;
        }

        try {
            while (true) {
                // The transfer continues as long as getProgress changes within each 20-second
                // window, and one window with an unchanged value ends it. progressLast starts at
                // 0, so a transfer still reporting 0 after the first 20 seconds is ended.
                if (responseSignal.tryAcquire(20, TimeUnit.SECONDS)) {
                    // Success is judged by writeResult, not by notifyStatus.
                    if (!aborted && writeResult == BluetoothGatt.GATT_SUCCESS) {
                        return callback.getLogChunk();
                    }
                    break;
                } else {
                    progress = callback.getProgress();
                    if (progress == progressLast) {
                        CLog.w(TAG, "Aborting transfer with no progress in 20 seconds. Challenge: "
                                + StringUtils.getShortenedString(StringUtils.getHex(this.challenge)));
                        break;
                    } else {
                        CLog.d(TAG, "Transferring...");
                        progressLast = progress;
                    }
                }
            }
        } catch (InterruptedException e) {
            // Unlike the other waits, an interrupt here ends the transfer.
            CLog.w(TAG, "Interrupted exception in synchronous read");
        }
        notifyState = 0;
        return null;
    }

    /**
     * addSessionKey and setSessionKeys add to the internal list of keys. However, encryption and decryption must
     * be initialized by calling selectKey()
     *
     * @param key
     */
    public void addSessionKey(TagSessionKey key) {
        cryptor.addSessionKey(key);
    }

    /**
     * Send a request for encrypted communication using either the primary (0) or secondary key.
     *
     * @param keyType key index passed to the cryptor
     */
    public boolean authKey(int keyType, BluetoothGattCharacteristic writeChar) {
        // Not synchronized; the command itself is serialized through write().
        CLog.i(TAG, "Attempting auth with " + (keyType == 0 ? "primary" : "secondary") + " session key");

        // Configure encryption and decryption
        if (!cryptor.selectKey(keyType)) {
            CLog.i(TAG, "Null key");
            return false;
        }

        // Starting encryption
        byte[] challenge = this.challenge;
        if (challenge == null) {
            CLog.i(TAG, "Null challenge");
            return false;
        }
        byte[] sresponse = cryptor.computeResponse(challenge);
        // The command is a fixed 20 bytes. Byte 0 is set to 1 after the copy, so the copy cannot
        // overwrite it.
        byte[] command = new byte[20];
        TagCryptor.copyBytes(16, command, 1, sresponse, 0);
        command[0] = 1;
        // Sent as Unencrypted, so no signing or encryption applies whatever tagState holds. On
        // failure the cryptor is reset so the selected key does not stay in use.
        if (!write(writeChar, command, WriteMode.Unencrypted)) {
            CLog.w(TAG, "Failed to write authorization command or failed to authorize");
            cryptor.reset();
            return false;
        } else {
            CLog.d(TAG, "Sent session key authentication command " + StringUtils.getHex(command));
            return true;
        }
    }

    /**
     * Do synchronous read of a characteristic.
     *
     * @param characteristic
     * @return
     */
    public synchronized byte[] readAndWait(BluetoothGattCharacteristic characteristic) {
        // Stale permits from an earlier operation would otherwise end this wait early.
        responseSignal.drainPermits();
        pendingOperation = 1;
        lastCharacteristic = characteristic;
        if (characteristic == null) {
            CLog.w(TAG, "Characteristic is null");
        } else if (gatt == null) {
            CLog.w(TAG, "GATT is null");
        } else {
            if (gatt.readCharacteristic(characteristic)) {
                while (!aborted) {
                    try {
                        if (responseSignal.tryAcquire(10, TimeUnit.SECONDS)) {
                            // A non-zero status does not return at once. The loop waits again and
                            // yields null on the next timeout or abort.
                            if (notifyStatus == 0) {
                                return characteristic.getValue();
                            }
                        } else {
                            CLog.w(TAG, "Timed out in synchronous read");
                            break;
                        }
                    } catch (InterruptedException e) {
                        CLog.w(TAG, "Interrupted exception in synchronous read");
                    }
                }
            } else {
                CLog.w(TAG, "Unable to initiate read");
            }
        }
        pendingOperation = 0;
        return null;
    }

    /**
     * Deauth tagsync. Requires re-auth.
     */
    public void deauth() {
        cryptor.reset();
    }

    /**
     * Clears any earlier abort. Reads and writes before this call fail because the GATT is null.
     */
    public synchronized void init(String macAddress, CmtBluetoothGatt gatt) {
        this.aborted = false;
        this.macAddress = macAddress;
        this.gatt = gatt;
    }

    public boolean isTagActivated() {
        // This test is inverted: the tag counts as activated when bit 2 is clear. For example,
        // tagState 5 is activated and tagState 2 is not.
        return (tagState & 2) != 2;
    }

    public boolean isTagAuthorizationRequired() {
        boolean fauthorizationRequired = (tagState & 1) == 1;
        CLog.v(TAG, "isTagAuthorizationRequired " + fauthorizationRequired + " state=" + tagState);
        return fauthorizationRequired;
    }

    public boolean isTagAuthorized() {
        return (tagState & 4) == 4;
    }

    /**
     * @param characteristic
     * @param status
     */
    public void readNotify(BluetoothGattCharacteristic characteristic, int status) {
        if (aborted) {
            responseSignal.release();
            return;
        }

        // Only a pending read for the same characteristic object completes.
        if (pendingOperation == 1 && lastCharacteristic == characteristic) {
            notifyStatus = status;
            pendingOperation = 0;
            responseSignal.release();
        }
    }

    /**
     * Set the challenge provided by the tag
     *
     * @param theChallenge
     */
    public void setChallenge(byte[] theChallenge, int tagAuthFlags) {
        this.challenge = theChallenge;

        // A null challenge with bit 1 set is inconsistent. State 257 (binary 1 0000 0001) has bit
        // 1 set and bits 2 and 4 clear, so authorization counts as required but not granted, and
        // the tag as activated.
        if (this.challenge == null) {
            if ((tagAuthFlags & 1) == 0) {
                this.tagState = 0;
            } else {
                CLog.e(TAG, "setChallenge: null challenge but authFlags " + tagAuthFlags);
                this.tagState = 257;
            }
        } else {
            this.tagState = tagAuthFlags;
        }

        String message = "Encryption flags " + tagAuthFlags + ": "
                + "Tag auth "
                + (isTagAuthorizationRequired() ? "required" : "not required")
                + ": " + "Connection "
                + (isTagAuthorized() ? "authorized" : "not authorized.")
                + " "
                + "Challenge="
                + (this.challenge == null
                        ? "null"
                        : StringUtils.getShortenedString(StringUtils.getHex(this.challenge)));

        CLog.i(TAG, message);

        // The cryptor receives the challenge even when it is null.
        cryptor.setChallenge(this.challenge);
    }

    /**
     * @param sessionKeys
     */
    public void setSessionKeys(List<TagSessionKey> sessionKeys) {
        // A null list throws here from size().
        CLog.v(TAG, "setSessionKeys " + sessionKeys + " size=" + sessionKeys.size());

        cryptor.clearKeys();

        // process in reverse order
        int i = sessionKeys.size() - 1;
        while (i >= 0) {
            cryptor.addSessionKey(sessionKeys.get(i));
            i--;
        }
    }

    /**
     * Returns true only if the first completion has notifyStatus 0. Unlike writeAndWait, it
     * neither subscribes to nor waits for a notification. Returns false on abort, encryption
     * failure, setup failure or a 10-second timeout.
     */
    public synchronized boolean write(BluetoothGattCharacteristic characteristic, byte[] data,
            WriteMode writeMode) {
        byte[] edata = data;
        responseSignal.drainPermits();
        pendingOperation = 2;
        lastCharacteristic = characteristic;
        if (aborted) {
            return false;
        }

        if (writeMode == WriteMode.Authenticated && isTagAuthorized()) {
            CLog.v(TAG, "write: signCommandUsingSessionKey");
            edata = cryptor.sign(macAddress, edata);
        }

        if (writeMode != WriteMode.Unencrypted && isTagAuthorizationRequired()) {
            CLog.v(TAG, "write: encryptPacketToTag");
            edata = cryptor.encrypt(characteristic, edata);
            if (edata == null) {
                // Error occurred during encryption
                CLog.w(TAG, "Failed to encrypt packet");
                return false;
            }
        }
        if (characteristic == null) {
            CLog.w(TAG, "Characteristic is null");
        } else if (gatt == null) {
            CLog.w(TAG, "GATT is null");
        } else if (!characteristic.setValue(edata)) {
            CLog.w(TAG, "Unable to write characteristic locally");
        } else {
            if (gatt.writeCharacteristic(characteristic)) {
                while (!aborted) {
                    try {
                        if (responseSignal.tryAcquire(10, TimeUnit.SECONDS)) {
                            return notifyStatus == 0;
                        } else {
                            CLog.w(TAG, "Timed out in synchronous write");
                            break;
                        }
                    } catch (InterruptedException e) {
                        CLog.w(TAG, "Interrupted exception in synchronous write");
                    }
                }
            } else {
                CLog.w(TAG, "Unable to initiate write");
            }
        }
        pendingOperation = 0;
        return false;
    }

    /**
     * @param characteristic
     * @param status
     */
    public void writeNotify(BluetoothGattCharacteristic characteristic, int status) {
        if (aborted) {
            responseSignal.release();
            return;
        }

        // Only a pending write for the same characteristic object completes.
        if (pendingOperation == 2 && lastCharacteristic == characteristic) {
            notifyStatus = status;
            pendingOperation = 0;
            responseSignal.release();
        }
    }
}
