package com.talvario.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The app's view of the SDK: its context, whether a user is signed in, the network, and the
 * device settings manager (started with the model).
 */
public class Model {
    private static Model instance;

    private final Context context;
    private DeviceSettingsManager deviceSettingsManager;

    protected Model(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Model get(Context context) {
        if (instance == null) {
            instance = new Model(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public AccountManager getAccountManager() {
        return new AccountManager(context);
    }

    public boolean isAuthenticated() {
        return UserManager.get(context).isAuthenticated();
    }

    /** Made and started on first use. */
    public synchronized DeviceSettingsManager getDeviceSettingsManager() {
        if (deviceSettingsManager == null) {
            deviceSettingsManager = new DeviceSettingsManager(this);
            deviceSettingsManager.onStart();
        }
        return deviceSettingsManager;
    }

    /** True when the active network can reach the internet. */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
