package app.sensor;

import android.media.AudioManager;

import com.dratetec.mobilesdk.sensorengine.internal.AudioVolumeProducer;

import app.sensor.p2_2;

public final class AudioVolumeFlowSource implements TimeWindowSource {
    public final AudioManager audioManager;

    public AudioVolumeFlowSource(AudioManager audioManager) {
        p2_2.B(audioManager, "audioManager");
        this.audioManager = audioManager;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeWindow(long windowMs) {
        // Each call builds a new flow whose producer receives this instance and windowMs.
        return kotlinx.coroutines.flow.FlowKt.flow(new AudioVolumeProducer(this, windowMs, null));
    }
}
