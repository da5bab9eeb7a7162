package com.talvario.sdk.types;

/** A drive id that the SDK does not accept. */
public class InvalidDriveIdException extends Exception {
    public InvalidDriveIdException(String message) {
        super(message);
    }
}
