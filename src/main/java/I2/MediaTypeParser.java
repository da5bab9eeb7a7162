package I2;

import okhttp3.MediaType;

/** OkHttp's MediaType.parse under the name the file uses. */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    public static MediaType parse(String mediaType) {
        return MediaType.parse(mediaType);
    }
}
