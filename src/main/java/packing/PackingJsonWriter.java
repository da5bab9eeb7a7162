package packing;

import org.msgpack.core.MessagePacker;

import serialization.PackingWriter;

/** The JSON-tree packer under the name and package the adapter's file uses. */
public abstract class PackingJsonWriter extends PackingWriter {
    public PackingJsonWriter(MessagePacker packer) {
        super(packer);
    }
}
