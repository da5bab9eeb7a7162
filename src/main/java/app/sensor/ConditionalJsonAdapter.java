package app.sensor;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import packing.PackingJsonWriter;

public final class ConditionalJsonAdapter extends PackingJsonWriter {

    public static final PackerFactory ADAPTER_FACTORY = new PackerFactory(1);

    @Override
    public final void writeValue(G5.c_2 packer, String name, com.google.gson.JsonElement value)
            throws IOException {
        Intrinsics.checkNotNullParameter(packer, "packer");
        // Names in DIRECT_FIELDS are packed with m from value.c(). Every other name is packed with
        // s from value.o().
        if (kotlin.collections.o_2.u1(JsonFieldGroups.DIRECT_FIELDS, name)) {
            packer.m(value.c());
        } else {
            packer.s(value.o());
        }
    }

    public ConditionalJsonAdapter(G5.c_2 writer) {
        super(writer);
    }
}
