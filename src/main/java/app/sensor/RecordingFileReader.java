/*
 * Reads a recorded sensor session, one record at a time, from a JSON file behind a content URI.
 * The file must be an object whose first key is "header" and whose second is "data", an array of
 * records. rewind opens the file, checks the header and leaves the shared JsonReader at the first
 * record. It must run before getHeader, readNext or close, which otherwise fail through
 * throwUninitializedPropertyAccessException. readNext then returns records until it gives null at
 * the end of the array, and close releases the stream.
 */
package app.sensor;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.Payload;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.PayloadType;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedActivityRecognitionResultData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDisplayStateData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedGeofencingEventData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedLocationData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedPhoneData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedSensorData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedTriggerEventData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedUnknownData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordingHeader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.stream.JsonReader;
import kotlin.NoWhenBranchMatchedException;
import strings.Strings;

public final class RecordingFileReader implements RecordingReader {
    public final ContentResolver contentResolver;
    /**
     * Set by rewind from the parsed header; null until rewind succeeds.
     */
    public RecordingHeader header;
    /**
     * Shared cursor over the file: rewind replaces it, readNext advances it and close closes it.
     */
    public JsonReader jsonReader;
    public final Gson gson;
    public final Uri uri;

    public RecordingFileReader(ContentResolver contentResolver, Gson gson, Uri uri) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.contentResolver = contentResolver;
        this.gson = gson;
        this.uri = uri;
    }

    @Override
    public void rewind() {
        try {
            InputStream inputStream = this.contentResolver.openInputStream(this.uri);
            // A null stream is turned into an IllegalArgumentException.
            if (inputStream == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            Gson gson = this.gson;
            // When Gson supplies no strictness, newJsonReader uses LEGACY_STRICT.
            JsonReader reader = gson.newJsonReader(new BufferedReader(new InputStreamReader(inputStream, "UTF-8")));
            // Stored at once so the reads below and the later readNext and close calls all use
            // this one reader.
            this.jsonReader = reader;
            // Enters the top-level object; the header must be its first key.
            reader.beginObject();
            JsonReader headerNameReader = this.jsonReader;
            if (headerNameReader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reader");
                throw null;
            }
            String name = headerNameReader.nextName();
            if (name.equals("header")) {
                JsonReader headerReader = this.jsonReader;
                if (headerReader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reader");
                    throw null;
                }
                // Gson consumes exactly the header object, leaving the reader at the next key.
                Object parsedHeader = gson.fromJson(headerReader, TypeToken.get(RecordingHeader.class));
                Intrinsics.checkNotNullExpressionValue(parsedHeader, "fromJson(...)");
                this.header = (RecordingHeader) parsedHeader;
                // Only a header whose b() is "Android" is accepted; any other value fails with
                // IllegalStateException naming it.
                if (!Intrinsics.areEqual(getHeader().b(), "Android")) {
                    throw new IllegalStateException(("Cannot play back a file from platform: " + getHeader().b()).toString());
                }
                // Version 1, read from d(), is the only accepted format. For example, a header
                // with d() of 2 throws IllegalStateException.
                if (getHeader().d() == 1) {
                    JsonReader dataNameReader = this.jsonReader;
                    if (dataNameReader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reader");
                        throw null;
                    }
                    String dataName = dataNameReader.nextName();
                    if (dataName.equals("data")) {
                        // Consumes the array's opening bracket so that readNext starts at the
                        // first record.
                        dataNameReader.beginArray();
                        return;
                    }
                    throw new IOException(Strings.concat("expected data but got ", dataName));
                }
                throw new IllegalStateException(("Version of playback file (" + getHeader().d() + ") is not supported! The actual version is 1").toString());
            }
            throw new IOException(Strings.concat("expected header but got ", name));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RecordingHeader getHeader() {
        // Before rewind has parsed a header, this field is null and the uninitialized-property
        // path is taken.
        RecordingHeader recordingHeader = this.header;
        if (recordingHeader != null) {
            return recordingHeader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("header");
        return null;
    }

    @Override
    public RecordedData readNext() throws IOException {
        JsonReader reader = this.jsonReader;
        Payload payload;
        if (reader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reader");
            throw null;
        }
        // An empty data array, or the end of one, gives null. Because END_ARRAY is only peeked and
        // not consumed, later calls keep returning null.
        if (reader.peek() == JsonToken.END_ARRAY) {
            return null;
        }
        JsonReader recordReader = this.jsonReader;
        if (recordReader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reader");
            throw null;
        }
        Gson gson = this.gson;
        // Each record is parsed whole as a JsonObject, so the payload's type can be read before
        // choosing the class to bind it to.
        JsonObject record = (JsonObject) gson.fromJson(recordReader, TypeToken.get(JsonObject.class));
        // A record without recordedMillis makes get return null, and this line then throws
        // NullPointerException.
        long recordedMillis = record.get("recordedMillis").getAsLong();
        JsonObject payloadJson = (JsonObject) record.get("payload");
        // Gson yields null both for a missing type field and for a type name that matches no
        // PayloadType constant.
        PayloadType type = (PayloadType) gson.fromJson(payloadJson.get("type"), PayloadType.class);
        // Case labels come from the PayloadTypeMappings table, indexed by the enum ordinal; a null
        // type skips the table as -1. Each mapped case binds the whole payload object, type field
        // included, to its own recorded class.
        switch (type == null ? -1
                : PayloadTypeMappings.$SwitchMap$com$dratetec$mobilesdk$sensorengine$internal$playback$model$PayloadType[type.ordinal()]) {
            // -1 and 8 both give the shared RecordedUnknownData instance instead of failing.
            case -1:
            case 8:
                payload = RecordedUnknownData.INSTANCE;
                break;
            case 1:
                payload = (Payload) gson.fromJson(payloadJson, RecordedSensorData.class);
                break;
            case 2:
                payload = (Payload) gson.fromJson(payloadJson, RecordedLocationData.class);
                break;
            case 3:
                payload = (Payload) gson.fromJson(payloadJson, RecordedActivityRecognitionResultData.class);
                break;
            case 4:
                payload = (Payload) gson.fromJson(payloadJson, RecordedTriggerEventData.class);
                break;
            case 5:
                payload = (Payload) gson.fromJson(payloadJson, RecordedGeofencingEventData.class);
                break;
            case 6:
                payload = (Payload) gson.fromJson(payloadJson, RecordedPhoneData.class);
                break;
            case 7:
                payload = (Payload) gson.fromJson(payloadJson, RecordedDisplayStateData.class);
                break;
            default:
                // Reached only when the table yields a value outside -1 to 8.
                throw new NoWhenBranchMatchedException();
        }
        return new RecordedData(recordedMillis, payload);
    }

    @Override
    public void close() throws IOException {
        JsonReader reader = this.jsonReader;
        if (reader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reader");
            throw null;
        }
        // Closing the JsonReader also closes the buffered reader and the input stream beneath it.
        reader.close();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, never wrapped.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
