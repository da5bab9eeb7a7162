package app.sensor;

import java.io.IOException;

import packing.Packer;
import serialization.PackingWriter;

public final class NanSafeStringPacker extends PackingWriter {
    public static final PackerFactory defaultPacker = new PackerFactory(0);

    public NanSafeStringPacker(Packer packer) {
        super(packer);
    }

    @Override
    public void writeString(Packer packer, String value) throws IOException {
        Intrinsics.checkNotNullParameter(packer, "packer");
        // Only the exact string "NaN" is packed as a double NaN; any other value is packed as a
        // string.
        if (Intrinsics.areEqual(value, "NaN")) {
            packer.packDouble(Double.NaN);
        } else {
            packer.packString(value);
        }
    }
}
