package inject;

import dagger.internal.Factory;

/** Dagger's InstanceFactory under the name the component uses: a provider of one instance, null for EMPTY. */
public final class InstanceProvider<T> implements Factory<T> {
    public static final InstanceProvider<Object> EMPTY = new InstanceProvider<>(null);

    private final T instance;

    private InstanceProvider(T instance) {
        this.instance = instance;
    }

    public static <T> InstanceProvider<T> of(T instance) {
        return new InstanceProvider<>(dagger.internal.Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
