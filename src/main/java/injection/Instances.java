package injection;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Dagger's InstanceFactory under the name the component uses. */
public final class Instances {
    private Instances() {
    }

    public static <T> Factory<T> create(T instance) {
        return InstanceFactory.create(instance);
    }
}
