/*
 * Holds one dagger Factory. The int constructor picks it: 1 gives PrimarySources, 3 gives
 * SecondarySources, 4 gives TertiarySources, and any other value, including 0 and 2, gives
 * DurationFactory.defaultFactory. The second constructor stores a given factory directly.
 */
package app.sensor;

import dagger.internal.Factory;
import primary.PrimarySources;
import secondary.SecondarySources;
import tertiary.TertiarySources;

public final class SensorSourceSelector {
    public final Factory source;

    public SensorSourceSelector(int i) {
        if (i != 1) {
            if (i != 3) {
                if (i == 4) {
                    this.source = TertiarySources.factory;
                    return;
                } else {
                    this.source = DurationFactory.defaultFactory;
                    return;
                }
            }
            this.source = SecondarySources.factory;
            return;
        }
        this.source = PrimarySources.factory;
    }

    public SensorSourceSelector(Factory objectFactory) {
        this.source = objectFactory;
    }
}
