package com.talvario.sdk.util;

import com.talvario.sdk.types.NetworkException;

import java.io.IOException;

/** I/O failures become NetworkExceptions without an HTTP code; other errors pass as they are. */
public final class OneCmtErrorConverterImpl implements OneCmtErrorConverter {
    @Override
    public Throwable convert(Throwable error) {
        if (error instanceof IOException) {
            return new NetworkException(error.getMessage(), -1, error);
        }
        return error;
    }
}
