/*
 * MessagePack writer that packs the exact string "NaN" as a double NaN and every other string as a
 * string.
 */
package app.sensor;

import java.io.IOException;

import org.msgpack.core.MessagePacker;
import serialization.PackingWriter;

public final class NanSafeStringPacker extends PackingWriter {
    /**
     * Shared factory instance, created once with the class.
     */
    public static final PackerFactory defaultPacker = new PackerFactory(0);

    public NanSafeStringPacker(MessagePacker packer) {
        super(packer);
    }

    @Override
    public void writeString(MessagePacker packer, String value) throws IOException {
        Intrinsics.checkNotNullParameter(packer, "packer");
        // The comparison is exact and case-sensitive, so "nan" or " NaN" is still packed as a
        // string.
        if (Intrinsics.areEqual(value, "NaN")) {
            packer.packDouble(Double.NaN);
        } else {
            packer.packString(value);
        }
    }
}
