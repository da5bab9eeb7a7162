/*
 * Builds window layout params for a dialog whose width is a fraction of its owner activity's
 * window width.
 */
package com.talvario.drivewell.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

public final class DialogUtilsKt {
    public static final WindowManager.LayoutParams getLayoutParamsFor(Dialog dialog, float f) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Starts from the window's current attributes, so only the width changes.
        layoutParams.copyFrom(window != null ? window.getAttributes() : null);
        Activity ownerActivity = dialog.getOwnerActivity();
        if (ownerActivity != null) {
            // f is the fraction of the resolved width, truncated to int: f = 0.5 on a 1080 px
            // width gives 540. Without an owner activity the copied width stays as it was.
            layoutParams.width = (int) (f * ((float) ActivityUtilsKt.resolveWindowWidth(ownerActivity)));
        }
        return layoutParams;
    }
}
