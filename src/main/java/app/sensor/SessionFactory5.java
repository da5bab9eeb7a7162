package app.sensor;

import org.msgpack.core.MessagePacker;

public abstract interface SessionFactory5 {
    /**
     * Builds a Session from the given spec.
     */
    abstract ElementPacker create(MessagePacker spec);
}
