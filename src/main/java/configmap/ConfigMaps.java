package configmap;

import java.util.Map;

/**
 * Reads values of the SDK's configuration map.
 */
public final class ConfigMaps {
    private ConfigMaps() {
    }

    /** The value of the key as a Boolean, or null when it is absent or not a Boolean. */
    public static Boolean getBoolean(Map config, String key) {
        Object value = config.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }
}
