/*
 * Adds Hilt field injection to the tow-assistance compose fragment. Both onAttach overloads build
 * a component-backed context wrapper once and then inject once. getContext hands out that wrapper
 * instead of the host context, and the layout inflater is cloned onto a wrapper too. The wrapper
 * is always initialized before inject runs.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tow;

import contextutil.ContextUnwrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.talvario.drivewell.common.ui.BaseComposeDwFragment;


public abstract class Hilt_CrashAssistTowComposeFragment extends BaseComposeDwFragment {
    private ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper. While it is false, getContext returns null for a
     * detached fragment instead of the kept wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject, because both onAttach overloads call it and the fragment must not be injected
     * twice.
     */
    private boolean injected = false;

    public Hilt_CrashAssistTowComposeFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must unwrap to this same activity. Otherwise
        // checkState throws with this message, so reattaching to a different activity fails.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The null check means the wrapper and the flag are set only on the first call. Later
        // attaches and getContext calls reuse them.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Detached (super context null) with the flag not set gives null. If the flag is set, the
        // kept wrapper is returned even when detached.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CrashAssistTowComposeFragment_GeneratedInjector) generatedComponent()).injectCrashAssistTowComposeFragment((CrashAssistTowComposeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component-backed context rather than the
        // plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
