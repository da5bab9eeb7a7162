package callback;

/**
 * Told when a session id refresh has completed; the SDK reports the result through the
 * authentication state instead.
 */
public interface SessionIdCallback {
}
