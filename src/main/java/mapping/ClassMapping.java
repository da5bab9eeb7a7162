package mapping;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** kotlin.jvm's JvmClassMappingKt.getJavaClass under the name the file uses. */
public final class ClassMapping {
    private ClassMapping() {
    }

    public static <T> Class<T> getJavaClass(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
