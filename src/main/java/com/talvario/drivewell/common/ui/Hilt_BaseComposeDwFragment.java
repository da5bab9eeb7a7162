/*
 * Hilt base for compose screens built on DwFragment. Each onAttach wraps the host context and then
 * injects BaseComposeDwFragment once through the component returned by generatedComponent.
 * getContext and onGetLayoutInflater expose the wrapped context. Unlike the dialog variant, it
 * keeps no component manager of its own.
 */
package com.talvario.drivewell.common.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.talvario.drivewell.app.DwFragment;

import app.sensor.Checks;

public abstract class Hilt_BaseComposeDwFragment extends DwFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public Hilt_BaseComposeDwFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = Checks.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached to a different activity than the one its cached
        // wrapper was built from.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless disableGetContextFix, read during the first context
        // setup, says to keep serving the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated attaches inject only once.
            this.injected = true;
            ((BaseComposeDwFragment_GeneratedInjector) generatedComponent()).injectBaseComposeDwFragment((BaseComposeDwFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
