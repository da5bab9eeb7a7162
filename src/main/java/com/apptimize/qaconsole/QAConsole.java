package com.apptimize.qaconsole;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the QA console, the screen that lists the experiments this device takes part in.
 */
public class QAConsole {
    private final Context context;
    private boolean shakeGestureEnabled = true;

    public QAConsole(Context context) {
        this.context = context;
    }

    public boolean isShakeGestureEnabled() {
        return shakeGestureEnabled;
    }

    public void setShakeGestureEnabled(boolean enabled) {
        shakeGestureEnabled = enabled;
    }

    public void launchQAConsole() {
        context.startActivity(new Intent(context, QAConsoleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
