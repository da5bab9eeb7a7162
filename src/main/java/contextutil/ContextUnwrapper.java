package contextutil;

import android.content.Context;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager.findActivity under the name the generated fragment uses. */
public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
