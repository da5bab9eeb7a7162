/*
 * Turns a drawable resource into compressed image bytes.
 */
package com.talvario.drivewell.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public final class ImageUtils {
    public static final int $stable = 0;
    public static final String CA_CONTACT_PROFILE_PHOTO = "ca_contact_profile_photo.png";
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    public final byte[] getImageByteArrayFromDrawable(Context context, int i) {
        // decodeResource returns null when the resource cannot be decoded as a bitmap, and the
        // compress call below would then throw NullPointerException.
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), i);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG at quality 50 on a 0 to 100 scale, so the output is lossy and carries no
        // transparency.
        decodeResource.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }
}
