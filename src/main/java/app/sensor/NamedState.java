/*
 * Keeps a name set once at construction. No equals is defined, so subclasses compare by identity
 * unless they override it.
 */
package app.sensor;

public abstract class NamedState {
    public final String name;

    public NamedState(String str) {
        this.name = str;
    }
}
