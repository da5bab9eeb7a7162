package api;

import java.util.Map;

/**
 * The versions of the SDKs in the app, by name.
 */
public interface SdkVersionProvider {
    Map<String, String> getVersions();
}
