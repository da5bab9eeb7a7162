/*
 * Polls screen and lock state, call state, audio route and volume, and dock state, and writes each
 * as a tuple through the TupleWriter. sampleAll is the entry point. It reads each source in turn
 * and then polls the do-not-disturb monitor, and it samples audio only when the audio logging
 * level is above zero. Each record method compares the new value with the last one it wrote and
 * records only on a change, so steady polling writes nothing. reset forgets the last screen, call
 * and audio values, so the next sample writes them again.
 */
package com.talvario.sdk;

import android.Manifest;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.talvario.sdk.internal.distraction.DoNotDisturbMonitor;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.tuple.AudioTuple;
import com.talvario.sdk.tuple.DockedStateTuple;
import com.talvario.sdk.tuple.TelephoneTuple;
import com.talvario.sdk.tuple.UITuple;

import compat.AndroidPhoneWrapper;

class DistractionMonitor {
    /**
     * Last values written; null means nothing is written yet, so the first sample of each kind is
     * always recorded.
     */
    private UITuple.UIEvent lastUiEvent = null;
    private AudioTuple lastAudioTuple = null;
    private TelephoneTuple.TelephoneEvent lastTelephoneEvent = null;
    private DockedStateTuple lastDockedState = null;

    private final TupleWriter tupleWriter;
    private final BluetoothAdapter bluetoothAdapter;
    private final TelephonyManager telephonyManager;
    private final AudioManager audioManager;
    private final KeyguardManager keyguardManager;
    private final AudioRouteHelper receiverHelper;
    private final CoreEnv env;

    private final DoNotDisturbMonitor doNotDisturbMonitor;

    /**
     * Looks up the telephony, audio and keyguard services from the env's context and takes the
     * do-not-disturb monitor from the SDK component; the other constructor receives all of them
     * directly.
     */
    public DistractionMonitor(CoreEnv env, BluetoothAdapter bluetoothAdapter,
                       TupleWriter tupleWriter) {

        this(env,
                bluetoothAdapter,
                tupleWriter,
                (TelephonyManager) env.getContext().getSystemService(Context.TELEPHONY_SERVICE),
                (AudioManager) env.getContext().getSystemService(Context.AUDIO_SERVICE),
                (KeyguardManager) env.getContext().getSystemService(Context.KEYGUARD_SERVICE),
                new AudioRouteHelper(env.getContext()),
                SdkComponentImpl.getInstance().getDoNotDisturbMonitor()
        );
    }

    public DistractionMonitor(CoreEnv env, BluetoothAdapter bluetoothAdapter,
                       TupleWriter tupleWriter,
                       TelephonyManager telephonyManager,
                       AudioManager audioManager,
                       KeyguardManager keyguardManager,
                       AudioRouteHelper receiverHelper,
                       DoNotDisturbMonitor doNotDisturbMonitor) {
        this.env = env;
        this.telephonyManager = telephonyManager;
        this.audioManager = audioManager;
        this.keyguardManager = keyguardManager;
        this.receiverHelper = receiverHelper;
        this.bluetoothAdapter = bluetoothAdapter;
        this.tupleWriter = tupleWriter;
        this.doNotDisturbMonitor = doNotDisturbMonitor;
    }

    private void recordDockState() {
        // A null receiver returns the current sticky dock intent without registering anything, or
        // null when none has been broadcast.
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_DOCK_EVENT);
        Context context = env.getContext();
        Intent intent = context.registerReceiver(null, ifilter);

        int state;
        if (intent == null) {
            state = Intent.EXTRA_DOCK_STATE_UNDOCKED;
            // treat as not docked
        } else {
            state = intent.getIntExtra(Intent.EXTRA_DOCK_STATE, -1);
        }
        // Any state other than undocked counts as docked, and only the car state also sets the car
        // flag; a desk dock gives docked=true, car=false.
        boolean isCar = state == Intent.EXTRA_DOCK_STATE_CAR;
        boolean isDocked = state != Intent.EXTRA_DOCK_STATE_UNDOCKED;

        DockedStateTuple dockedTuple = new DockedStateTuple(isDocked, isCar);
        // Recorded only when it differs from the last dock tuple. reset does not clear
        // lastDockedState, so after a reset the dock state is re-sent only if it changes.
        if (!dockedTuple.equals(lastDockedState)) {
            tupleWriter.record(dockedTuple);
            CLog.v("DistractionMonitor", "dockedState " + dockedTuple);
            lastDockedState = dockedTuple;
        }
    }

    public boolean isPhoneStatePermitted() {
        // From Android 12 (S), getCallState needs READ_PHONE_STATE for apps targeting S or later.
        // The check therefore passes on older devices, with the permission, or when the app's
        // target SDK is below S.
        return (
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) ||
                        (PackageManager.PERMISSION_GRANTED == AndroidPhoneWrapper.checkSelfPermission(env.getContext(), Manifest.permission.READ_PHONE_STATE)) ||
                        ((env.getContext().getApplicationInfo()).targetSdkVersion < Build.VERSION_CODES.S));
    }

    public void reset() {
        lastUiEvent = null;
        lastTelephoneEvent = null;
        lastAudioTuple = null;

        // The do-not-disturb monitor is reset along with the local values; lastDockedState is
        // kept.
        doNotDisturbMonitor.reset();
    }

    public void sampleAll() {
        recordScreenState();
        recordTelephoneState();
        // At level 0 or below, audio state is not sampled at all.
        if (env.getInternalConfiguration().getAudioStateLoggingLevel() > 0) {
            recordAudioState();
        }
        recordDockState();

        doNotDisturbMonitor.poll();
    }

    public void recordAudioState() {
        // the events we care about are these: headset in/out, speaker phone on/off, volume changes
        boolean audioStreamWiredHeadSet = audioManager.isWiredHeadsetOn();
        boolean audioStreamSpeakerOn = audioManager.isSpeakerphoneOn();
        boolean audioStreamBluetoothA2DP = audioManager.isBluetoothA2dpOn();
        boolean audioStreamBluetoothHeadset = false;
        // Without an adapter the headset counts as disconnected; any state other than
        // disconnected, connecting included, counts as connected.
        if (bluetoothAdapter != null) {
            audioStreamBluetoothHeadset = bluetoothAdapter.getProfileConnectionState(
                    BluetoothProfile.HEADSET) != BluetoothProfile.STATE_DISCONNECTED;
        }
        int audioStreamVoiceCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        boolean audioStreamMusicOn = audioManager.isMusicActive();
        // report the music volume while music plays, otherwise the call volume
        int volume = audioStreamVoiceCallVolume;
        if (audioStreamMusicOn) {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        AudioTuple.AudioRoute route = AudioTuple.AudioRoute.DEFAULT;
        // The first match wins, in this order: wired headset, speakerphone, A2DP, Bluetooth
        // headset. A wired headset with speakerphone on reports HEADPHONES.
        if (audioStreamWiredHeadSet) {
            route = AudioTuple.AudioRoute.HEADPHONES;
        } else if (audioStreamSpeakerOn) {
            route = AudioTuple.AudioRoute.SPEAKERPHONE;
        } else if (audioStreamBluetoothA2DP) {
            route = AudioTuple.AudioRoute.BLUETOOTHA_2DP;
        } else if (audioStreamBluetoothHeadset) {
            route = AudioTuple.AudioRoute.BLUETOOTH_HEADSET;
        }
        // The current AudioManager mode is mapped to the tuple's enum.
        AudioTuple.AudioMode mode = AudioTuple.AudioMode.Companion.fromInt(audioManager.getMode());
        AudioTuple newAudioTuple = new AudioTuple(route, volume, audioStreamMusicOn, mode);
        // send if changed at all
        if (!newAudioTuple.equals(lastAudioTuple)) {
            lastAudioTuple = newAudioTuple;
            CLog.v("DistractionMonitor", "audio_state " + newAudioTuple);
            tupleWriter.record(newAudioTuple);
        }
    }

    public void recordScreenState() {
        boolean isLocked = keyguardManager.isKeyguardLocked();
        boolean screenOn = receiverHelper.isScreenOn();
        UITuple.UIEvent uiEvent;
        // Screen on/off and locked/unlocked combine into one of four events.
        if (screenOn) {
            uiEvent = isLocked ? UITuple.UIEvent.SCREEN_ON_LOCKED : UITuple.UIEvent.SCREEN_ON_UNLOCKED;
        } else {
            uiEvent = isLocked ? UITuple.UIEvent.SCREEN_OFF_LOCKED : UITuple.UIEvent.SCREEN_OFF_UNLOCKED;
        }
        // A tuple is written only when the screen or lock flag changed.
        if (lastUiEvent != uiEvent) {
            CLog.v("DistractionMonitor", "recordScreenChange locked=" + isLocked + " screenOn=" + screenOn);
            tupleWriter.record(new UITuple(uiEvent));
            CLog.v("DistractionMonitor", "ui " + uiEvent);
            lastUiEvent = uiEvent;
        }
    }

    public void recordTelephoneState() {
        // Stays UNAVAILABLE when the permission check fails or the call state is none of the three
        // handled values.
        TelephoneTuple.TelephoneEvent newTelephoneEvent = TelephoneTuple.TelephoneEvent.CALL_STATE_UNAVAILABLE;

        if (isPhoneStatePermitted()) {
            switch (telephonyManager.getCallState()) {
                case TelephonyManager.CALL_STATE_IDLE:
                    newTelephoneEvent = TelephoneTuple.TelephoneEvent.CALL_STATE_IDLE;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    newTelephoneEvent = TelephoneTuple.TelephoneEvent.CALL_STATE_RINGING;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    newTelephoneEvent = TelephoneTuple.TelephoneEvent.CALL_STATE_OFFHOOK;
                    break;
            }
        }
        // Written only on change. A call going idle, ringing, offhook writes three tuples, and
        // repeated idle samples write none.
        if (newTelephoneEvent != lastTelephoneEvent) {
            lastTelephoneEvent = newTelephoneEvent;
            TelephoneTuple tuple = new TelephoneTuple(newTelephoneEvent);
            tupleWriter.record(tuple);
        }
    }
}
