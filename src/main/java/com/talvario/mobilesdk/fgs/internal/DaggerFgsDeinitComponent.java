/*
 * Builds a minimal component from a context alone, once build has checked that the context was
 * bound. Each componentEnabler call fetches the PackageManager through FgsAndroidModule and
 * returns a new ComponentEnablerImpl; nothing is cached between calls.
 */
package com.talvario.mobilesdk.fgs.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import com.talvario.mobilesdk.drivedetector.util.internal.componentenabler.ComponentEnablerImpl;
import com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler.ComponentEnabler;

import dagger.internal.Preconditions;

/**
 * The FgsDeinitComponent graph: only what switching the components off needs.
 */
public final class DaggerFgsDeinitComponent {
    private DaggerFgsDeinitComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;

        private Builder() {
        }

        public Builder bindContext(Context context) {
            // Null is rejected here, so the requirement check in build only catches a skipped
            // bindContext call.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        public FgsDeinitComponent build() {
            Preconditions.checkBuilderRequirement(context, Context.class);
            return new FgsDeinitComponentImpl(context);
        }
    }

    private static final class FgsDeinitComponentImpl implements FgsDeinitComponent {
        private final Context context;

        private FgsDeinitComponentImpl(Context context) {
            this.context = context;
        }

        @Override
        public ComponentEnabler componentEnabler() {
            // Fetched again on every call, unlike FgsComponent, which caches its PackageManager.
            PackageManager packageManager = FgsAndroidModule.Companion.providePackageManager$fgs_impl_release(context);
            return new ComponentEnablerImpl(context, packageManager);
        }
    }
}
