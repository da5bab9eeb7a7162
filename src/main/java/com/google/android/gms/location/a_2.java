package com.google.android.gms.location;

import android.content.Context;

/** R8's name for Play services' ActivityRecognition: a = getClient(context). */
public final class a_2 {
    private a_2() {
    }

    public static ActivityRecognitionClient a(Context context) {
        return ActivityRecognition.getClient(context);
    }
}
