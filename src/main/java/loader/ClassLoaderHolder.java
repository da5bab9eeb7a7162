package loader;

public final class ClassLoaderHolder {
}
