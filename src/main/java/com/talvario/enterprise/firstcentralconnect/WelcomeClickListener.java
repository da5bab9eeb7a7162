/*
 * Click listener bound to one WelcomeFragment and an action code. Each click is routed to a static
 * WelcomeFragment handler: action 0 calls onLoginEmailClick, and any other value calls
 * onLoginSmsClick.
 */
package com.talvario.enterprise.firstcentralconnect;

import android.view.View;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, int action) {
        this.action = action;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WelcomeFragment fragment = this.fragment;
        switch (action) {
            case 0:
                WelcomeFragment.onLoginEmailClick(fragment, view);
                return;
            // Any non-zero action, negative values included, selects the SMS login.
            default:
                WelcomeFragment.onLoginSmsClick(fragment, view);
                return;
        }
    }
}
