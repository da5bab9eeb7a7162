/*
 * Holds one FgsComponent in a static field and hands out its objects through static getters, so
 * code without injection can reach them. initialize must run first. Each getter reads the field,
 * and while it is still null calls RuntimeChecks.throwUninitialized with the name "component"
 * instead of returning an object. isInitialized lets callers test for setup without going through
 * that path.
 */
package com.talvario.mobilesdk.fgs.internal;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.fgs.internal.autoexit.DelayedExit;
import com.talvario.mobilesdk.fgs.internal.instanttriggers.InstantTriggerReceiver;
import com.talvario.mobilesdk.fgs.internal.notification.InternalNotificationManager;
import com.talvario.mobilesdk.fgs.internal.sdkconfiguration.SyncSdkConfiguration;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager;

import checks.RuntimeChecks;

public final class FgsComponentAccessor {
    public static final FgsComponentAccessor INSTANCE = new FgsComponentAccessor();
    /**
     * Null until initialize runs, and a later initialize replaces it, so every getter serves
     * objects from the most recently supplied component.
     */
    private static FgsComponent component;

    private FgsComponentAccessor() {
    }

    public static BuildVersion buildVersion() {
        // The static field is read once into a local, so the null check and the call below use the
        // same value; every getter here follows this pattern.
        FgsComponent fgsComponent = component;
        if (fgsComponent == null) {
            RuntimeChecks.throwUninitialized("component");
            fgsComponent = null;
        }
        return fgsComponent.buildVersion();
    }

    public static CmtNotificationManager cmtNotificationManager() {
        FgsComponent fgsComponent = component;
        if (fgsComponent == null) {
            RuntimeChecks.throwUninitialized("component");
            fgsComponent = null;
        }
        return fgsComponent.cmtNotificationManager();
    }

    public static DelayedExit delayedExit() {
        FgsComponent fgsComponent = component;
        if (fgsComponent == null) {
            RuntimeChecks.throwUninitialized("component");
            fgsComponent = null;
        }
        return fgsComponent.delayedExit();
    }

    /**
     * Returns the public CmtFgsManager, while fgsManagerInternal below returns the
     * InternalFgsManager; both come from the same component.
     */
    public static CmtFgsManager fgsManager() {
        FgsComponent fgsComponent = component;
        if (fgsComponent == null) {
            RuntimeChecks.throwUninitialized("component");
            fgsComponent = null;
        }
        return fgsComponent.cmtFgsManager();
    }

    public static InternalFgsManager fgsManagerInternal() {
        FgsComponent fgsComponent = component;
        if (fgsComponent == null) {
            RuntimeChecks.throwUninitialized("component");
            fgsComponent = null;
        }
        return fgsComponent.fgsManagerInternal();
    }

    /**
     * The argument is checked as non-null before it is stored, and nothing in this class sets
     * component back to null.
     */
    public static void initialize(FgsComponent fgsComponent) {
        RuntimeChecks.checkArgumentNotNull(fgsComponent, "component");
        component = fgsComponent;
    }

    public static InstantTriggerReceiver instantTriggerReceiver() {
        FgsComponent fgsComponent = component;
        if (fgsComponent == null) {
            RuntimeChecks.throwUninitialized("component");
            fgsComponent = null;
        }
        return fgsComponent.instantTriggerReceiver();
    }

    public static InternalNotificationManager internalNotificationManager() {
        FgsComponent fgsComponent = component;
        if (fgsComponent == null) {
            RuntimeChecks.throwUninitialized("component");
            fgsComponent = null;
        }
        return fgsComponent.internalNotificationManager();
    }

    /**
     * Lets callers probe for setup without reaching the uninitialized branch that the getters
     * take.
     */
    public static boolean isInitialized() {
        return component != null;
    }

    public static SyncSdkConfiguration syncSdkConfiguration() {
        FgsComponent fgsComponent = component;
        if (fgsComponent == null) {
            RuntimeChecks.throwUninitialized("component");
            fgsComponent = null;
        }
        return fgsComponent.syncSdkConfiguration();
    }
}
