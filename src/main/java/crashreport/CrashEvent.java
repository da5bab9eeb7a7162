package crashreport;

/**
 * A crash event, as its serialized JSON.
 */
public final class CrashEvent {
    public final String json;

    public CrashEvent(String json) {
        this.json = json;
    }
}
