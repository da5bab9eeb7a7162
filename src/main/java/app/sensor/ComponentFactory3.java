/*
 * Dagger factory returning a new DisplayStateMapper for any non-zero kind, otherwise a new
 * BasicStateMapper.
 */
package app.sensor;

public final class ComponentFactory3 implements dagger.internal.Factory {
    public final int kind;

    public ComponentFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.kind != 0 ? new DisplayStateMapper() : new BasicStateMapper();
    }
}
