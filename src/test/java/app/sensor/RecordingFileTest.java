/*
 * Tests the recording file format. A writer from RecordingStreamOpener writes a header and then
 * records, and a reader from ContentLoaderFactory reads them back in order, returning null at the
 * end. Unknown payload types read as the RecordedUnknownData singleton. A wrong platform, a wrong
 * version, a missing header or a misnamed data field are refused when the file is opened. fileWith
 * writes raw JSON in the shape of an object holding header {platform, version} and a data array of
 * {recordedMillis, payload{type, ...}}.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedPhoneData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedSensorData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedUnknownData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordingHeader;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recording: the engine writes a playback file and reads it back record by record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordingFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * Writer and reader use the same Gson instance from GsonHolder2.
     */
    private final Gson gson = (Gson) GsonHolder2.gson.getValue();

    /**
     * Writes raw UTF-8 JSON, so tests can build files the writer would never produce.
     */
    private Uri fileWith(String json) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    @Test
    public void recordingIsWrittenAndReadBack() throws IOException {
        File file = folder.newFile();
        Uri uri = Uri.fromFile(file);
        // The uri stands for a document the user picked: a provider hands out its stream.
        shadowOf(resolver).registerOutputStream(uri, new FileOutputStream(file));
        RecordingWriter writer = new RecordingStreamOpener(resolver, gson).openRecordingWriter(uri, new RecordingHeader("Android", 1));
        // A record at 1000 ms carrying a sensor sample with type 1, timestamp 55 and three values,
        // then a phone record at 2000 ms with code 2.
        writer.writeData(new RecordedData(1000L, new RecordedSensorData(55L, 1, 3, Arrays.asList(0.5f, -9.8f, 1f))));
        writer.writeData(new RecordedData(2000L, new RecordedPhoneData(2)));
        writer.close();

        RecordingReader reader = new ContentLoaderFactory(resolver, gson).openLoader(uri);
        assertEquals("Android", reader.getHeader().b());
        RecordedData first = reader.readNext();
        assertEquals(1000L, first.getRecordedMillis());
        RecordedSensorData sensor = (RecordedSensorData) first.getPayload();
        assertEquals(1, sensor.getType());
        assertEquals(55L, sensor.getTimestamp());
        assertEquals(Arrays.asList(0.5f, -9.8f, 1f), sensor.getValues());
        RecordedData second = reader.readNext();
        assertEquals(2000L, second.getRecordedMillis());
        assertEquals(2, ((RecordedPhoneData) second.getPayload()).getPhoneAvailabilityCode());
        // After the last record, readNext returns null, and it keeps returning null on repeated
        // calls instead of throwing.
        assertNull(reader.readNext());
        assertNull(reader.readNext());
        reader.close();
    }

    @Test
    public void aRecordOfUnknownTypeIsReadAsUnknown() throws IOException {
        // Both an unrecognised type name and the explicit UNKNOWN type must yield the same
        // singleton; assertSame checks identity.
        Uri uri = fileWith("{\"header\":{\"platform\":\"Android\",\"version\":1},\"data\":["
                + "{\"recordedMillis\":5,\"payload\":{\"type\":\"SOMETHING_NEW\"}},"
                + "{\"recordedMillis\":6,\"payload\":{\"type\":\"UNKNOWN\"}}]}");
        RecordingReader reader = new ContentLoaderFactory(resolver, gson).openLoader(uri);
        assertSame(RecordedUnknownData.INSTANCE, reader.readNext().getPayload());
        assertSame(RecordedUnknownData.INSTANCE, reader.readNext().getPayload());
    }

    @Test
    public void filesOfAnotherPlatformVersionOrShapeAreRefused() throws IOException {
        ContentLoaderFactory loader = new ContentLoaderFactory(resolver, gson);
        // Four files that each break one rule: platform iOS, version 2, no header, and "records"
        // where "data" belongs.
        Uri ios = fileWith("{\"header\":{\"platform\":\"iOS\",\"version\":1},\"data\":[]}");
        Uri v2 = fileWith("{\"header\":{\"platform\":\"Android\",\"version\":2},\"data\":[]}");
        Uri noHeader = fileWith("{\"data\":[]}");
        Uri noData = fileWith("{\"header\":{\"platform\":\"Android\",\"version\":1},\"records\":[]}");
        // A platform mismatch throws IllegalStateException naming the platform. A version mismatch
        // also throws IllegalStateException, but its message isn't checked. The missing header and
        // the wrong data key throw IOException reading "expected X but got Y", so the reader
        // expects the header field before the data field.
        assertEquals("Cannot play back a file from platform: iOS",
                assertThrows(IllegalStateException.class, () -> loader.openLoader(ios)).getMessage());
        assertThrows(IllegalStateException.class, () -> loader.openLoader(v2));
        assertEquals("expected header but got data", assertThrows(IOException.class, () -> loader.openLoader(noHeader)).getMessage());
        assertEquals("expected data but got records", assertThrows(IOException.class, () -> loader.openLoader(noData)).getMessage());
    }
}
