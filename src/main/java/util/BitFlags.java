package util;

/**
 * Bit-flag tests on int flag sets.
 */
public final class BitFlags {
    private BitFlags() {
    }

    /** Whether every bit of flag is set in flags. */
    public static boolean has(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
