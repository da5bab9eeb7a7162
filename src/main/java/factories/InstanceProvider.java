package factories;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Dagger's InstanceFactory.create under the name the generated factories use. */
public final class InstanceProvider {
    private InstanceProvider() {
    }

    public static <T> Factory<T> of(T instance) {
        return InstanceFactory.create(instance);
    }
}
