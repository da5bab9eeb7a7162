/*
 * Holds one process-wide SdkComponent2 in a public static field, which other code must assign
 * before anything reads it through getApiComponent.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ApiComponentLazyInit;
import com.dratetec.mobilesdk.sensorengine.internal.ConfigRepositoryLazyInit;
import com.dratetec.mobilesdk.sensorengine.internal.EngineConfigurationLazyInit;
import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineFactoryLazyInit;
import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineLazyInit;
import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineProviderLazyInit;
import com.dratetec.mobilesdk.sensorengine.internal.SecondaryComponentLazyInit;

public abstract class ApiComponentHolder {
    /**
     * Public and writable from anywhere, and read without any locking, so assign it during setup
     * before the first getApiComponent call.
     */
    public static SdkComponent2 apiComponent;

    static {
        kotlin.LazyKt.lazy(ApiComponentLazyInit.INSTANCE);
        kotlin.LazyKt.lazy(SecondaryComponentLazyInit.INSTANCE);
        kotlin.LazyKt.lazy(FilterEngineLazyInit.INSTANCE);
        kotlin.LazyKt.lazy(EngineConfigurationLazyInit.INSTANCE);
        kotlin.LazyKt.lazy(FilterEngineFactoryLazyInit.INSTANCE);
        kotlin.LazyKt.lazy(ConfigRepositoryLazyInit.INSTANCE);
        kotlin.LazyKt.lazy(FilterEngineProviderLazyInit.INSTANCE);
    }

    /**
     * Returns the stored component as it is. While the field is still null it calls the
     * uninitialized-property helper with the name _apiComponent, and the throw after it means no
     * path ever returns null.
     */
    public static SdkComponent2 getApiComponent() {
        SdkComponent2 component = apiComponent;
        if (component != null) {
            return component;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_apiComponent");
        throw null;
    }
}
