package sdk;

/**
 * The ids that identify the user's device to the upload server.
 */
public final class IdInfo {
    public final String id;
    public final String secondaryId;

    public IdInfo(String id, String secondaryId) {
        this.id = id;
        this.secondaryId = secondaryId;
    }
}
