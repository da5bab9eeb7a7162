package filter;

/**
 * The filter engine's native binding, as the loader names it: FilterEngineLoader tags its log
 * lines with this class and keeps one instance, made with the number it is given.
 */
public final class FilterEngineBinding {
    public final int id;

    public FilterEngineBinding(int id) {
        this.id = id;
    }
}
