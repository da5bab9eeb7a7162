/*
 * Reports whether any device returned by AudioManager.getDevices(3) has type 3 or 4. It scans in
 * order and stops at the first match.
 */
package app.sensor;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioHeadsetChecker implements HeadsetChecker {
    public final AudioManager audioManager;

    public AudioHeadsetChecker(AudioManager audioManager) {
        Intrinsics.checkNotNullParameter(audioManager, "audioManager");
        this.audioManager = audioManager;
    }

    @Override
    public final boolean hasHeadset() {
        AudioDeviceInfo[] devices = this.audioManager.getDevices(3);
        // A null array is skipped, and so are null entries. The result is false unless a device
        // with a matching type is found.
        if (devices != null) {
            for (AudioDeviceInfo device : devices) {
                // Wired headphones (4) or wired headset (3)
                if (device != null && device.getType() == 4 || device != null && device.getType() == 3) {
                    return true;
                }
            }
        }
        return false;
    }
}
