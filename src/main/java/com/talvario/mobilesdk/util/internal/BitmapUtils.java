/*
 * Thin helpers around Android bitmaps: decoding a stream through BitmapFactory, and compressing a
 * bitmap into an in-memory byte array.
 */
package com.talvario.mobilesdk.util.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;


public final class BitmapUtils {
    public final Bitmap decodeStream(InputStream inputStream, Rect outPadding, BitmapFactory.Options opts) {
        // BitmapFactory returns null when the stream cannot be decoded.
        return BitmapFactory.decodeStream(inputStream, outPadding, opts);
    }

    /**
     * Mask bit 2 clears outPadding and bit 4 clears opts; the stream itself has no default.
     */
    public static Bitmap decodeStream$default(BitmapUtils utils, InputStream inputStream, Rect outPadding, BitmapFactory.Options opts, int mask, Object handler) {
        if((((mask & 2)) != 0)) {
            outPadding = null;
        }

        if((((mask & 4)) != 0)) {
            opts = null;
        }

        return utils.decodeStream(inputStream, outPadding, opts);
    }

    public final byte[] compressBitmap(Bitmap bitmap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Bitmaps with alpha go to PNG so transparency survives; others go to JPEG at quality 100,
        // a value PNG ignores.
        bitmap.compress((bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG), 100, stream);
        byte[] bytes = stream.toByteArray();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
        return bytes;
    }
}
