package app.sensor;

import java.io.IOException;

import org.msgpack.core.MessagePacker;

import kotlin.jvm.internal.Intrinsics;

import packing.PackingJsonWriter;

public final class ConditionalJsonAdapter extends PackingJsonWriter {

    public static final PackerFactory ADAPTER_FACTORY = new PackerFactory(1);

    @Override
    public final void writeValue(MessagePacker packer, String name, com.google.gson.JsonElement value)
            throws IOException {
        Intrinsics.checkNotNullParameter(packer, "packer");
        // Names in DIRECT_FIELDS are packed as whole numbers. Every other name is packed as a
        // double.
        if (kotlin.collections.ArraysKt.contains(JsonFieldGroups.DIRECT_FIELDS, name)) {
            // Example: a value of 3.7 under a direct field is read as a long, so it is packed as
            // 3.
            packer.packLong(value.getAsLong());
        } else {
            packer.packDouble(value.getAsDouble());
        }
    }

    public ConditionalJsonAdapter(MessagePacker writer) {
        super(writer);
    }
}
