/*
 * Start-info provider that always returns null, reporting no last start.
 */
package app.sensor;

public final class NoStartInfoProvider implements StartInfoProvider {
    @Override
    public ApplicationStartInfo getLastStartInfo() {
        return null;
    }
}
