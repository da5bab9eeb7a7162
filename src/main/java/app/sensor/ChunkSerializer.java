/*
 * Turns an UploadChunk into gzip-compressed MessagePack bytes. Gson first turns the chunk into a
 * JSON tree. One of two injected factories then builds an ElementPacker around a MessagePacker.
 * That packer writes through gzip and a buffer into an in-memory byte array. The useGZip flag only
 * picks the factory: the output is gzip-compressed whichever value is passed.
 */
package app.sensor;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.UploadChunk;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import org.msgpack.core.buffer.OutputStreamBufferOutput;

import org.msgpack.core.MessagePacker;
import packing.PackerDefaults;
import org.msgpack.core.MessagePack.PackerConfig;

public final class ChunkSerializer implements ChunkEncoder {
    public final SessionFactory5 defaultPackerFactory;
    public final Gson gson;
    public final SessionFactory5 eventDataPackerFactory;

    public ChunkSerializer(SessionFactory5 eventDataPackerFactory, SessionFactory5 defaultPackerFactory) {
        Intrinsics.checkNotNullParameter(eventDataPackerFactory, "eventDataPackerFactory");
        Intrinsics.checkNotNullParameter(defaultPackerFactory, "defaultPackerFactory");
        this.eventDataPackerFactory = eventDataPackerFactory;
        this.defaultPackerFactory = defaultPackerFactory;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // With this setting, maps whose keys are objects are written as arrays of key/value pairs
        // instead of using each key's string form.
        gsonBuilder.enableComplexMapKeySerialization();
        // Rows go up under their columns' names, which the event-data packer's whole-number fields
        // name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        this.gson = gsonBuilder.create();
    }

    @Override
    public byte[] serialize(UploadChunk chunk, boolean useGZip) throws IOException {
        Intrinsics.checkNotNullParameter(chunk, "chunk");
        // true selects the default factory and false the event-data factory; gzip is applied below
        // in both cases.
        SessionFactory5 packerFactory = useGZip ? this.defaultPackerFactory : this.eventDataPackerFactory;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Each stream is closed in turn, passing on the failure that ended its block.
        try {
            BufferedOutputStream bufferedStream = new BufferedOutputStream(outputStream);
            try {
                // false turns off sync flushing, so compressed data is only forced out when the
                // stream is finished or closed.
                GZIPOutputStream gzipStream = new GZIPOutputStream(bufferedStream, false);
                try {
                    PackerConfig settings = PackerDefaults.SETTINGS;
                    // The buffer size comes from the shared packer settings, so every
                    // serialization writes in the same block size.
                    OutputStreamBufferOutput bufferOutput = new OutputStreamBufferOutput(gzipStream, settings.getBufferSize());
                    MessagePacker packer = settings.newPacker(bufferOutput);
                    try {
                        JsonTreeWriter treeWriter = new JsonTreeWriter();
                        // Writing into a tree writer gives a JsonElement, so the packer walks a
                        // parsed tree rather than JSON text.
                        this.gson.toJson(chunk, UploadChunk.class, treeWriter);
                        JsonElement jsonElement = treeWriter.get();
                        ElementPacker elementPacker = packerFactory.create(packer);
                        Intrinsics.checkNotNull(jsonElement);
                        elementPacker.write(jsonElement, null);
                    } catch (Throwable e) {
                        Common.closeFinally(packer, e);
                        throw e;
                    }
                    // The packer must be closed before the gzip stream so its buffered bytes reach
                    // gzip ahead of the gzip trailer.
                    Common.closeFinally(packer, null);
                } catch (Throwable e) {
                    Common.closeFinally(gzipStream, e);
                    throw e;
                }
                // Closing the gzip stream writes its trailer; without this the bytes would not
                // form a complete gzip stream.
                Common.closeFinally(gzipStream, null);
            } catch (Throwable e) {
                Common.closeFinally(bufferedStream, e);
                throw e;
            }
            Common.closeFinally(bufferedStream, null);
        } catch (Throwable e) {
            Common.closeFinally(outputStream, e);
            throw e;
        }
        Common.closeFinally(outputStream, null);
        // The bytes are read only after every wrapper has been closed, so buffered data and the
        // gzip trailer are all present.
        byte[] bytes = outputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
        return bytes;
    }
}
