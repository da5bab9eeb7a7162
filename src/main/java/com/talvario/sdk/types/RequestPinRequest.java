package com.talvario.sdk.types;

/** Asks the back end to send a sign-in PIN by e-mail, or by SMS when only a phone number is given. */
public class RequestPinRequest {
    public String email;
    public String phoneNumber;

    public RequestPinRequest() {
    }

    public RequestPinRequest(String email, String phoneNumber) {
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "RequestPinRequest{email=" + (email != null) + ", phone=" + (phoneNumber != null) + "}";
    }
}
