package com.talvario.sdk.util;

import dagger.internal.Factory;

public final class OneCmtErrorConverterImpl_Factory implements Factory<OneCmtErrorConverterImpl> {
    private static final OneCmtErrorConverterImpl_Factory INSTANCE = new OneCmtErrorConverterImpl_Factory();

    public static OneCmtErrorConverterImpl_Factory create() {
        return INSTANCE;
    }

    public static OneCmtErrorConverterImpl newInstance() {
        return new OneCmtErrorConverterImpl();
    }

    @Override
    public OneCmtErrorConverterImpl get() {
        return newInstance();
    }
}
