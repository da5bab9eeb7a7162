package app.flow;

/**
 * Markers that the engine's flow operators keep in a holder in place of a value: UNSET stands for
 * "no value yet", so that a stored null still counts as a value.
 */
public final class FlowSentinels {
    public static final Object UNSET = new Object();

    private FlowSentinels() {
    }
}
