package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.engine.FeTimeLogger;
import com.talvario.sdk.internal.engine.FilterEngineInterface;

/** The filter engine of the SDK component, for the legacy services. */
final class Fe {
    private Fe() {
    }

    static FilterEngineInterface get(Context context) {
        Sdk.throwIfNotInitialized();
        return SdkComponentImpl.getInstance().getFilterEngine();
    }

    static FeTimeLogger getTimeLogger(Context context) {
        return new FeTimeLogger(get(context));
    }
}
