package app.sensor;

import org.msgpack.core.MessagePacker;

/**
 * R8's factory group for the chunk packers: kind 0 builds a NanSafeStringPacker, kind 1 a
 * ConditionalJsonAdapter, each over the packer it is given.
 */
public final class PackerFactory implements SessionFactory5 {
    public final int kind;

    public PackerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ElementPacker create(MessagePacker packer) {
        if (kind == 0) {
            return new NanSafeStringPacker(packer);
        }
        return new ConditionalJsonAdapter(packer);
    }
}
