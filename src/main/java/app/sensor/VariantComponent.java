package app.sensor;

/**
 * A part of the engine's wiring for one engine variant.
 */
public final class VariantComponent {
    public final int variant;

    public VariantComponent(int variant) {
        this.variant = variant;
    }
}
