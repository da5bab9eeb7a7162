package net;

import okhttp3.MediaType;

/** OkHttp's MediaType.parse under the name the file uses. */
public final class MediaTypes {
    private MediaTypes() {
    }

    public static MediaType parse(String mediaType) {
        return MediaType.parse(mediaType);
    }
}
