package app.sensor;

/**
 * Whether a user is signed in.
 */
public interface SignedInState {
}
