package loader;

/**
 * A class of the engine's own, whose class loader is the one that loaded the engine: the engine
 * looks its optional parts up through it.
 */
public final class ClassLoaderHolder {
    private ClassLoaderHolder() {
    }
}
