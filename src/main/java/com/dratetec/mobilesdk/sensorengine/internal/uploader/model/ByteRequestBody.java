/*
 * Wraps a byte array as an OkHttp request body typed as msgpack and writes the whole array into
 * the sink on every write call.
 */
package com.dratetec.mobilesdk.sensorengine.internal.uploader.model;

import okio.BufferedSink;

import net.MediaTypes;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends [RequestBody] for sending ByteArrays over HTTP
 */
public final class ByteRequestBody extends RequestBody {

    private final byte[] byteArray;

    public ByteRequestBody(byte[] byteArray) {
        // The array is kept by reference, so later changes made by the caller alter what gets
        // sent.
        this.byteArray = byteArray;
    }

    @Override
    public final MediaType contentType() {
        return MediaTypes.parse("application/x-msgpack");
    }

    @Override
    public final void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(this.byteArray);
    }
}
