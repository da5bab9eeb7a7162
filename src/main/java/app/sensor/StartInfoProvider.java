package app.sensor;

/**
 * The reason and kind of the process's last start, or null when the platform keeps none.
 */
public interface StartInfoProvider {
    ApplicationStartInfo getLastStartInfo();
}
