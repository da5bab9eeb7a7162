/*
 * Dagger members injector that fills the navigator field of a BaseComposeDialogFragment.
 * injectMembers takes a Navigator from the stored provider on each call and passes it to the
 * static injectNavigator, which writes the field directly.
 */
package com.talvario.drivewell.common.ui;

import javax.inject.Provider;

import com.talvario.drivewell.common.navigation.Navigator;

import dagger.MembersInjector;

public final class BaseComposeDialogFragment_MembersInjector implements MembersInjector {
    private final Provider navigatorProvider;

    /**
     * Untyped entry point from the MembersInjector interface; an argument that is not a
     * BaseComposeDialogFragment fails the cast with ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((BaseComposeDialogFragment) obj);
    }

    public void injectMembers(BaseComposeDialogFragment baseComposeDialogFragment) {
        injectNavigator(baseComposeDialogFragment, (Navigator) this.navigatorProvider.get());
    }

    public BaseComposeDialogFragment_MembersInjector(Provider anomalyListenerProvider) {
        this.navigatorProvider = anomalyListenerProvider;
    }

    public static MembersInjector create(Provider anomalyListenerProvider) {
        return new BaseComposeDialogFragment_MembersInjector(anomalyListenerProvider);
    }

    public static void injectNavigator(BaseComposeDialogFragment baseComposeDialogFragment, Navigator navigator) {
        baseComposeDialogFragment.navigator = navigator;
    }
}
