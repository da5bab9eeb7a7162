package guard;

/** Kotlin's check(): an IllegalStateException with the message when the condition fails. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
