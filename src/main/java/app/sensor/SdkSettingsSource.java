package app.sensor;

/**
 * Read-only source of the API key, client ID, base URL, debug flag and log level.
 */
public interface SdkSettingsSource {
    String getApiKey();
    
    String getClientId();
    
    String getBaseUrl();
    
    boolean isDebugEnabled();
    
    config.LogLevel getLogLevel();
}
