package app.sensor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one engine object, chosen by id, from one dependency: 9 the engine's playback, which in
 * the standard mode plays nothing; 21 the retry of foreground starts, which reads its dependency
 * only when it runs.
 */
public final class SwitchingFactory implements Factory {
    public final Provider dependency;
    public final int id;

    public SwitchingFactory(Provider dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 9:
                return new PlaybackStub();
            case 21:
                return new ForegroundServiceRetry(dependency);
            default:
                throw new IllegalStateException("Unknown id " + id);
        }
    }
}
