package serialization;

import app.sensor.ElementPacker;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;

import org.msgpack.core.MessagePacker;

/**
 * Packs a Gson JSON tree into MessagePack: objects as maps, arrays as arrays, JSON null as nil.
 * Strings go through writeString and the numbers of an object's fields through writeValue, so a
 * subclass can change how those are packed.
 */
public abstract class PackingWriter implements ElementPacker {
    public final MessagePacker packer;

    public PackingWriter(MessagePacker packer) {
        this.packer = packer;
    }

    @Override
    public void write(Object element, String name) throws IOException {
        JsonElement json = (JsonElement) element;
        if (json == null || json.isJsonNull()) {
            packer.packNil();
        } else if (json.isJsonObject()) {
            packer.packMapHeader(json.getAsJsonObject().size());
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                packer.packString(entry.getKey());
                write(entry.getValue(), entry.getKey());
            }
        } else if (json.isJsonArray()) {
            packer.packArrayHeader(json.getAsJsonArray().size());
            for (JsonElement item : json.getAsJsonArray()) {
                write(item, name);
            }
        } else {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                packer.packBoolean(primitive.getAsBoolean());
            } else if (primitive.isString()) {
                writeString(packer, primitive.getAsString());
            } else if (name != null) {
                writeValue(packer, name, primitive);
            } else {
                writeNumber(packer, primitive);
            }
        }
    }

    public void writeString(MessagePacker packer, String value) throws IOException {
        packer.packString(value);
    }

    public void writeValue(MessagePacker packer, String name, JsonElement value) throws IOException {
        writeNumber(packer, value);
    }

    /** Whole numbers are packed as integers, all others as doubles. */
    private static void writeNumber(MessagePacker packer, JsonElement value) throws IOException {
        Number number = value.getAsNumber();
        if (number instanceof Double || number instanceof Float
                || value.getAsBigDecimal().stripTrailingZeros().scale() > 0) {
            packer.packDouble(number.doubleValue());
        } else {
            packer.packLong(number.longValue());
        }
    }
}
