package factory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Dagger's InstanceFactory.create under the name the generated factories use. */
public final class Instances {
    private Instances() {
    }

    public static <T> Factory<T> of(T instance) {
        return InstanceFactory.create(instance);
    }
}
