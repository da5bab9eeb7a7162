/*
 * Dagger factory that builds one of thirty objects, chosen by the index fixed at construction. get
 * runs on each request, and for most indexes it returns a fresh instance every time. Indexes 3 and
 * 6 instead return shared static values. Index 17 returns a new coroutine scope on the default
 * dispatcher. Any index of 29 or more, or below zero, yields a LifecycleComponent.
 */
package app.sensor;

import com.talvario.sdk.sensorflow.SensorFlowImpl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.SecureRandom;

import kotlin.text.Charsets;

public final class ObjectFactory implements dagger.internal.Factory {

    public final int index;

    public ObjectFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                byte[] bytes = String.valueOf(System.currentTimeMillis()).getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                return new SecureRandom(bytes);
            case 1:
                return new RecordingComponent();
            case 2:
                return new SensorFlowImpl();
            case 3:
                return ConditionalJsonAdapter.ADAPTER_FACTORY;
            case 4:
                return new Gson();
            case 5:
                return new StorageComponent();
            case 6:
                return NanSafeStringPacker.defaultPacker;
            case 7:
                return new UploadComponent();
            case 8:
                return new SensorFlowLoggerAdapter();
            case 9:
                // Indexes 9 and 28 both build a Gson that writes null fields; only index 9 wraps
                // it in a holder before returning.
                GsonBuilder converterBuilder = new GsonBuilder();
                converterBuilder.serializeNulls();
                Gson gson = converterBuilder.create();
                return new I5.GsonHolder(gson);
            case 10:
                return new LocationHolder();
            case 11:
                return new PolicyComponent();
            case 12:
                return new RulesComponent();
            case 13:
                return new HandlerProvider3();
            case 14:
                return new DataConverter();
            case 15:
                return new DatabaseMigrations();
            case 16:
                return new SensorUnitConverter();
            case 17:
                // A new scope is made on every call, each with its own job, and this factory never
                // cancels it.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
            case 18:
                return new ModelDownloadController();
            case 19:
                return new ManualStateFactory();
            case 20:
                return new FilterEngineFactory();
            case 21:
                return new ActivityResultConverter();
            case 22:
                return new BaseStateWrapper(9);
            case 23:
                return new ReportComponent();
            case 24:
                return new QueueComponent();
            case 25:
                return new BufferComponent();
            case 26:
                return new StateTransitionBus();
            case 27:
                return new UnknownValueProvider();
            case 28:
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                return gsonBuilder.create();
            default:
                return new LifecycleComponent();
        }
    }
}
