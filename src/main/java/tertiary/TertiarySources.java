package tertiary;

import app.sensor.ActivityResultConverter;

import dagger.internal.Factory;

/**
 * The activity-recognition converter of the recording's session factories.
 */
public final class TertiarySources {
    public static final Factory factory = ActivityResultConverter::new;

    private TertiarySources() {
    }
}
