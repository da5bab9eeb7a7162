package com.talvario.sdk.types;

/** Signs in with the PIN the back end sent to the e-mail address or phone number. */
public class AuthPinRequest extends RequestPinRequest {
    public String pin;

    public AuthPinRequest() {
    }

    public AuthPinRequest(String email, String phoneNumber, String pin) {
        super(email, phoneNumber);
        this.pin = pin;
    }
}
