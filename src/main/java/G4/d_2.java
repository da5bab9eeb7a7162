package G4;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** R8's name for Dagger's InstanceFactory: a = create. */
public final class d_2 {
    private d_2() {
    }

    public static <T> Factory<T> a(T instance) {
        return InstanceFactory.create(instance);
    }
}
