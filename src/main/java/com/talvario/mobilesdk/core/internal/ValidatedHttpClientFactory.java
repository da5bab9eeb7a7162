package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import okhttp3.I_2;

public final class ValidatedHttpClientFactory implements c_2 {
    private final U4.a_2 provider;

    public ValidatedHttpClientFactory(U4.a_2 provider) {
        this.provider = provider;
    }

    public static ValidatedHttpClientFactory create(U4.a_2 provider) {
        return new ValidatedHttpClientFactory(provider);
    }

    /**
     * Returns the same client object it receives, after passing it to q4.p2_2.B labelled "client".
     */
    public static I_2 validate(I_2 httpClient) {
        q4.p2_2.B(httpClient, "client");
        return httpClient;
    }

    @Override
    public I_2 get() {
        return validate((I_2) this.provider.get());
    }
}
