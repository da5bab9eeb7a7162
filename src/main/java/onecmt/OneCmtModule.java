package onecmt;

import app.sensor.BoundProvider;
import app.sensor.FilterEngineConfigParams;
import app.sensor.FilterEngineConfigurator;

/**
 * The one-CMT engine mode's bindings.
 */
public final class OneCmtModule {
    /**
     * The filter engine samples at the recording's accelerometer rate (setRate takes the period in
     * milliseconds: 50 Hz is 20 ms), and collects sensors itself unless the recording collects them
     * on the Java side.
     */
    public static final BoundProvider configuratorProvider = () -> (FilterEngineConfigurator) (configuration, settings, playback) ->
            new FilterEngineConfigParams(filterEngine -> {
                if (configuration.accelerometerSamplingRate > 0) {
                    filterEngine.setRate(1000 / configuration.accelerometerSamplingRate);
                }
            }, configuration.javaSideFeSensorCollection);

    private OneCmtModule() {
    }
}
