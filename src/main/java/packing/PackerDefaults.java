package packing;

import org.msgpack.core.MessagePack;

/** MessagePack's DEFAULT_PACKER_CONFIG under the name the file uses. */
public final class PackerDefaults {
    public static final MessagePack.PackerConfig SETTINGS = MessagePack.DEFAULT_PACKER_CONFIG;

    private PackerDefaults() {
    }
}
