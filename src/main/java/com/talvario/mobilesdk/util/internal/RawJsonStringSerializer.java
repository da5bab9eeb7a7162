/*
 * kotlinx.serialization serializer for String values that already contain JSON text. With JSON
 * formats the text is written in verbatim and any element is read back as its JSON text; with
 * other formats it acts as a plain string serializer.
 */
package com.talvario.mobilesdk.util.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.JsonEncodingException;


public final class RawJsonStringSerializer implements KSerializer {
    public static final RawJsonStringSerializer INSTANCE;
    /**
     * Declared as a primitive STRING kind named RawJsonString, so formats that read descriptors
     * treat it as a string.
     */
    private static final SerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new RawJsonStringSerializer();
        DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("RawJsonString", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
    }

    private RawJsonStringSerializer() {
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return RawJsonStringSerializer.DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast to String, so any other type fails with ClassCastException.
        this.writeRaw(encoder, ((String)value));
    }

    @Override
    public final String deserialize(Decoder decoder) {
        // A JSON string element comes back with its quotes, so the input "abc" yields five
        // characters, while an object comes back as its compact JSON text.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        // For a kotlinx.serialization.json.JsonDecoder decoder the decoded element's toString is returned, otherwise decodeString.
        // Either way the result is text.
        return decoder instanceof kotlinx.serialization.json.JsonDecoder ? ((kotlinx.serialization.json.JsonDecoder)decoder).decodeJsonElement().toString() : decoder.decodeString();
    }

    // JSON encoders get the value as an unquoted literal; other encoders get a plain string
    public final void writeRaw(Encoder encoder, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        if(encoder instanceof kotlinx.serialization.json.JsonEncoder) {
            // Only the exact text null is refused, since it would be read as JSON null; other text
            // such as {"a":1} is written as an object, not a quoted string.
            if(kotlin.jvm.internal.Intrinsics.areEqual(value, "null")) {
                throw new JsonEncodingException("Creating a literal unquoted value of 'null' is forbidden. If you want to create JSON null literal, use JsonNull object, otherwise, use JsonPrimitive");
            }

            ((kotlinx.serialization.json.JsonEncoder)encoder).encodeJsonElement(kotlinx.serialization.json.JsonElementKt.JsonUnquotedLiteral(value));
            return;
        }

        encoder.encodeString(value);
    }
}
