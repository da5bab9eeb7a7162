package core;

import app.sensor.SdkEngine;
import app.sensor.SdkEnvironment;

/**
 * What the public engine needs of its component: the environment that starts it up and the
 * pipeline that records.
 */
public interface ApiComponent {
    SdkEnvironment createEnvironment();

    SdkEngine createPipeline();
}
