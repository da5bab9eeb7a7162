/*
 * Holds seven audio-related values: headphone, speakerphone and two Bluetooth flags, whether music
 * plays, output volume and audio mode. The constructor stores the ints as given without any range
 * check, and equals and hashCode cover the same seven fields, so instances work as map keys or for
 * comparing one reading with the next.
 */
package app.sensor;

import hashing.HashCombiner;
import text.StringBuilders;

public final class OsAudioState {
    public final int audioMode;
    public final boolean bluetoothA2dpOn;
    public final boolean bluetoothHeadsetConnected;
    public final boolean headphonesConnected;
    public final boolean musicPlaying;
    public final int outputVolume;
    public final boolean speakerphoneOn;

    public OsAudioState(boolean headphonesConnected, boolean speakerphoneOn, boolean bluetoothA2dpOn, boolean bluetoothHeadsetConnected, boolean musicPlaying, int outputVolume, int audioMode) {
        this.headphonesConnected = headphonesConnected;
        this.speakerphoneOn = speakerphoneOn;
        this.bluetoothA2dpOn = bluetoothA2dpOn;
        this.bluetoothHeadsetConnected = bluetoothHeadsetConnected;
        this.musicPlaying = musicPlaying;
        this.outputVolume = outputVolume;
        this.audioMode = audioMode;
    }

    @Override
    public final String toString() {
        return StringBuilders.endWithInt(new StringBuilder("OsAudioState(headphonesConnected=").append(this.headphonesConnected).append(", speakerphoneOn=")
                .append(this.speakerphoneOn).append(", bluetoothA2dpOn=").append(this.bluetoothA2dpOn).append(", bluetoothHeadsetConnected=").append(this.bluetoothHeadsetConnected)
                .append(", musicPlaying=").append(this.musicPlaying).append(", outputVolume=").append(this.outputVolume).append(", audioMode="), this.audioMode, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OsAudioState)) {
            return false;
        }
        OsAudioState osAudioState = (OsAudioState) obj;
        return this.headphonesConnected == osAudioState.headphonesConnected && this.speakerphoneOn == osAudioState.speakerphoneOn && this.bluetoothA2dpOn == osAudioState.bluetoothA2dpOn && this.bluetoothHeadsetConnected == osAudioState.bluetoothHeadsetConnected && this.musicPlaying == osAudioState.musicPlaying && this.outputVolume == osAudioState.outputVolume && this.audioMode == osAudioState.audioMode;
    }

    @Override
    public final int hashCode() {
        // Built inside out: Boolean.hashCode(headphonesConnected), 1231 for true or 1237 for
        // false, is multiplied by 31, then speakerphoneOn, bluetoothA2dpOn,
        // bluetoothHeadsetConnected and musicPlaying are folded in one by one through
        // DurationFactory.combineHash, outputVolume through HashCombiner.combine, and
        // Integer.hashCode(audioMode), the mode itself, is added last. A new field needs a step
        // here and a term in equals.
        return Integer.hashCode(this.audioMode) + HashCombiner.combine(this.outputVolume, DurationFactory.combineHash(DurationFactory.combineHash(DurationFactory.combineHash(DurationFactory.combineHash(Boolean.hashCode(this.headphonesConnected) * 31, this.speakerphoneOn), this.bluetoothA2dpOn), this.bluetoothHeadsetConnected), this.musicPlaying));
    }
}
