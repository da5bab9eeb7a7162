package app.sensor;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognition;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one engine object, chosen by id, from one dependency: 6 the wake-up controller in the
 * engine's scope, 12 the activity recognition client of the application context.
 */
public final class SdkConfigProvider implements Factory {
    public final int id;
    public final Provider dependency;

    public SdkConfigProvider(int id, Provider dependency) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        switch (id) {
            case 6:
                return new WakeupController((CoroutineScope) dependency.get());
            case 12:
                return ActivityRecognition.getClient((Context) dependency.get());
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
