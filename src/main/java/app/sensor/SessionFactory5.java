package app.sensor;

import org.msgpack.core.MessagePacker;

public abstract interface SessionFactory5 {
    /**
     * Builds the element packer that writes a chunk's JSON tree into the given packer.
     */
    abstract ElementPacker create(MessagePacker spec);
}
