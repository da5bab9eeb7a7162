package prefs;

/**
 * The lock the engine holds while it reads or writes its permission snapshot in the shared
 * preferences, so that a read and a write do not interleave.
 */
public enum PreferenceLock {
    INSTANCE
}
