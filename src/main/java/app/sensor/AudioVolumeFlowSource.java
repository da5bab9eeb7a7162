/*
 * Each call to observeWindow returns a new cold flow whose producer gets this source, and through
 * it the AudioManager, plus the requested window length in milliseconds.
 */
package app.sensor;

import android.media.AudioManager;

import com.dratetec.mobilesdk.sensorengine.internal.AudioVolumeProducer;


public final class AudioVolumeFlowSource implements TimeWindowSource {
    public final AudioManager audioManager;

    public AudioVolumeFlowSource(AudioManager audioManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioManager, "audioManager");
        this.audioManager = audioManager;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeWindow(long windowMs) {
        return kotlinx.coroutines.flow.FlowKt.flow(new AudioVolumeProducer(this, windowMs, null));
    }
}
