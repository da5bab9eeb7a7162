package app.sensor;

/**
 * Read-only source of the install ids (id and secondary id), once known.
 */
public interface SdkSettingsSource {
    String getId();
    
    String getSecondaryId();
    
    boolean hasIdInfo();
    
    sdk.IdInfo getIdInfo();

    /** The install id, waiting for the ids when they are not known yet. */
    String getInstallId();

    /** The client id sent with the configuration tuple: the install id. */
    default String getClientId() {
        return getId();
    }
}
