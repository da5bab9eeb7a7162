package callback;

/**
 * Passed to UserManagerInterface.refreshSessionId; the result of a refresh shows in the core's
 * authentication state, so nothing is called on it.
 */
public interface SessionIdCallback {
}
