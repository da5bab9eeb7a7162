/*
 * Keeps one process-wide monitor whose running flag brackets a trip. start() registers a receiver
 * for Bluetooth ACL connections and takes a first snapshot, and every connection triggers another
 * snapshot. Each snapshot asks the adapter for A2DP and HEADSET profile proxies. The proxies
 * arrive asynchronously, and each one's connected devices are turned into tuples by a lazily built
 * factory and written through the SDK's tuple writer. stop() unregisters the receiver, and both
 * refresh() and record() check the running flag, so callbacks that arrive after stop() record
 * nothing.
 */
package com.talvario.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.talvario.sdk.internal.bluetooth.BluetoothDeviceTupleFactory;
import com.talvario.sdk.internal.bluetooth.BluetoothDeviceTupleFactoryImpl;
import com.talvario.sdk.internal.di.SdkComponent;

import java.util.List;

/**
 * During a trip, records the Bluetooth audio devices the phone is connected to (a car kit, a
 * headset) in the trip data: those connected at the start and at each refresh(), and each device
 * that connects later. Outside a trip nothing is recorded.
 */
public class DistractionBtMonitor {
    private static final String TAG = "DistractionBtMonitor";
    /**
     * Both profiles are queried on each refresh, so a device connected on both is recorded once
     * for each profile.
     */
    private static final int[] PROFILES = {BluetoothProfile.A2DP, BluetoothProfile.HEADSET};
    private static DistractionBtMonitor instance;

    private final Context context;
    /**
     * Written only inside synchronized start() and stop(), and read through the synchronized
     * isRunning(), so the receiver thread and the proxy callbacks see the current value.
     */
    private boolean running;
    private BluetoothDeviceTupleFactory factory;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any ACL connection triggers a full snapshot, not only audio devices; what gets
            // recorded is whatever the two profiles list as connected when their proxies answer.
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
                refresh();
            }
        }
    };

    DistractionBtMonitor(Context context) {
        this.context = context;
    }

    public static synchronized DistractionBtMonitor get(Context context) {
        if (instance == null) {
            instance = new DistractionBtMonitor(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public synchronized void start() {
        // A second start() is a no-op, so the receiver is never registered twice.
        if (running) {
            return;
        }
        running = true;
        // The receiver is registered before the first snapshot, so a device that connects during
        // that snapshot still causes another refresh.
        context.registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED));
        refresh();
    }

    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is ignored here.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** Records the audio devices connected now (during a trip only). */
    public void refresh() {
        // refresh() is not synchronized itself; it only reads the flag, and stop() can still
        // happen before the proxies answer.
        if (!isRunning()) {
            CLog.v(TAG, "refresh outside a trip");
            return;
        }
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        for (int profile : PROFILES) {
            try {
                // getProfileProxy answers later through this listener. The device list is read and
                // the proxy closed right away, so no proxy stays open between refreshes.
                adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
                    @Override
                    public void onServiceConnected(int p, BluetoothProfile proxy) {
                        record(proxy.getConnectedDevices(), p);
                        adapter.closeProfileProxy(p, proxy);
                    }

                    @Override
                    public void onServiceDisconnected(int p) {
                    }
                }, profile);
            } catch (SecurityException e) {
                CLog.w(TAG, "no Bluetooth permission: " + e.getMessage());
                // The method returns on the first SecurityException, so the remaining profile is
                // not tried either.
                return;
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void record(List<BluetoothDevice> devices, int profile) {
        // The flag is checked again because the proxy callback can arrive after stop().
        if (devices == null || !isRunning()) {
            return;
        }
        SdkComponent sdk = SdkComponentImpl.getInstance();
        for (BluetoothDevice device : devices) {
            // Each device is recorded on its own, so a failure on one still lets the others be
            // written.
            try {
                sdk.getTupleWriter().record(factory().create(device, profile));
            } catch (RuntimeException e) {
                CLog.w(TAG, "cannot record device", e);
            }
        }
    }

    /**
     * The factory is built on first use from the SDK component, which must be initialized by the
     * time a device is recorded.
     */
    private synchronized BluetoothDeviceTupleFactory factory() {
        if (factory == null) {
            SdkComponent sdk = SdkComponentImpl.getInstance();
            factory = new BluetoothDeviceTupleFactoryImpl(sdk.getInternalConfiguration(), sdk.getVehicleMacAddressClassifier(), adapter());
        }
        return factory;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Null when the Bluetooth system service is missing; refresh() then records nothing.
        return bm != null ? bm.getAdapter() : null;
    }
}
