/*
 * Holds impact-related recording state as RxJava BehaviorSubjects and fans out received impacts.
 * Three input flags (phone recording, tag recording and sending) are set through their setters.
 * From them it derives a phone-or-tag flag and an any flag. The any flag turns impact detection on
 * or off in the ImpactCoordinator and sets the impact-processing foreground-service requirement.
 * Phone-only and tag impacts are pushed to their subjects and then reported to the current
 * ImpactManager2, which setManager and clearManager attach and detach. The phone and tag setters
 * expect to run on that manager's looper thread.
 */
package com.talvario.sdk;

import io.reactivex.Observer;

import com.talvario.drivewell.app.AppLogger;
import com.talvario.sdk.internal.coordinate.ImpactCoordinator;
import com.talvario.sdk.internal.coordinate.ImpactDetectionReason;
import com.talvario.sdk.internal.fgs.requirement.ImpactProcessingInProgressFgsRequirement;
import com.talvario.sdk.internal.impact.ImpactType;
import com.talvario.sdk.internal.types.PhoneImpactData;
import com.talvario.sdk.internal.types.TagTripAndImpactData;
import com.talvario.sdk.util.ConcurrentUtils;

import io.reactivex.subjects.BehaviorSubject;

public class ImpactManagerObservable {

    private static ImpactManagerObservable instance;

    private ImpactManager2 impactManager;
    /**
     * Each BehaviorSubject keeps its latest value and replays it to every new subscriber.
     */
    private final BehaviorSubject<Boolean> phoneRecordingSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> tagRecordingSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> sendingSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> phoneOrTagRecordingSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> anyRecordingSubject = BehaviorSubject.create();
    /**
     * The impact subjects start empty, so subscribers receive nothing until the first impact;
     * after that, a new subscriber gets the latest impact at once.
     */
    private final BehaviorSubject<PhoneImpactData> phoneOnlyImpactSubject = BehaviorSubject.create();
    private final BehaviorSubject<TagTripAndImpactData> tagImpactSubject = BehaviorSubject.create();

    private final ImpactProcessingInProgressFgsRequirement impactProcessingFgsRequirement;


    public ImpactManagerObservable() {
        // Seeding false keeps getValue from returning null in the update methods, where the result
        // is unboxed into boolean.
        phoneRecordingSubject.onNext(false);
        tagRecordingSubject.onNext(false);
        sendingSubject.onNext(false);
        phoneOrTagRecordingSubject.onNext(false);
        anyRecordingSubject.onNext(false);
        // Construction needs SdkComponentImpl; the requirement starts off because every flag
        // starts false.
        impactProcessingFgsRequirement = SdkComponentImpl.getInstance().getImpactProcessingInProgressFgsRequirement();
        impactProcessingFgsRequirement.setRequired(false);
    }

    public static synchronized ImpactManagerObservable getInstance() {
        if (instance == null)
            instance = new ImpactManagerObservable();
        return instance;
    }

    public void subscribeToImpacts(Observer impactSubscriber) {
        // Subscribes to the phone-or-tag recording flag, not to impact data, delivered on the
        // ConcurrentUtils scheduler. A new subscriber gets the current flag at once.
        phoneOrTagRecordingSubject.observeOn(ConcurrentUtils.getScheduler()).subscribe(impactSubscriber);
    }

    public void setSendingState(boolean sending) {
        AppLogger.w("setSendingState ", sending, "ImpactManagerObservable");
        // Sending feeds only the any flag. Unlike the recording setters, this one skips the thread
        // check and leaves the phone-or-tag flag unchanged.
        sendingSubject.onNext(sending);
        updateDetectionState();
    }

    private void checkManagerThread() {
        try {
            long tid = Thread.currentThread().getId();
            // Compares the caller's thread with the thread of the manager's handler looper; a
            // mismatch throws before any state changes.
            long itid = impactManager.getHandler().getLooper().getThread().getId();
            if (itid != tid) {
                throw new IllegalStateException(
                        "setState called from tid=" + tid + " instead of tid=" + itid
                );
            }
        } catch (NullPointerException e) {
            CLog.e("ImpactManagerObservable", "setState called without known ImpactManager", e);
        }
    }

    public void setTagRecordingState(boolean tagState) {
        AppLogger.w("setTagRecordingState ", tagState, "ImpactManagerObservable");
        // The check comes first, so a call from the wrong thread throws before the subject
        // changes. The derived flags are then recomputed, phone-or-tag before any.
        checkManagerThread();
        tagRecordingSubject.onNext(tagState);
        updatePhoneOrTagState();
        updateDetectionState();
    }

    public void setPhoneRecordingState(boolean phoneState) {
        AppLogger.w("setPhoneRecordingState ", phoneState, "ImpactManagerObservable");
        checkManagerThread();
        phoneRecordingSubject.onNext(phoneState); // phone
        updatePhoneOrTagState();
        updateDetectionState();
    }

    /**
     * Synchronized with setManager. The manager is shut down before it is dropped, and a second
     * call does nothing.
     */
    public synchronized void clearManager() {
        if (impactManager != null) {
            CLog.v("ImpactManagerObservable", "clearing manager");
            impactManager.shutdown();
            impactManager = null;
        }
    }

    public void subscribeToPhoneOnlyImpacts(Observer impactSubscriber) {
        CLog.v("ImpactManagerObservable", "subscribeToPhoneOnlyImpacts " + impactSubscriber);
        phoneOnlyImpactSubject.observeOn(ConcurrentUtils.getScheduler()).subscribe(impactSubscriber);
    }

    public void subscribeToTagImpacts(Observer impactSubscriber) {
        CLog.v("ImpactManagerObservable", "subscribeToPhoneOnlyImpact " + impactSubscriber);
        tagImpactSubject.observeOn(ConcurrentUtils.getScheduler()).subscribe(impactSubscriber);
    }


    public synchronized void setManager(ImpactManager2 impactManager) {
        CLog.v("ImpactManagerObservable", "setting manager");
        this.impactManager = impactManager;
    }

    public void onReceivePhoneOnlyImpact(PhoneImpactData impactData) {
        CLog.v("ImpactManagerObservable", "onReceivePhoneOnlyImpact " + impactData);
        phoneOnlyImpactSubject.onNext(impactData);
        // Subscribers see the impact before the manager is notified.
        notifyManager(ImpactType.PHONE_ONLY);
    }

    public void onReceiveTagImpact(TagTripAndImpactData tagImpactData) {
        CLog.v("ImpactManagerObservable", "onReceiveTagImpact " + tagImpactData);
        tagImpactSubject.onNext(tagImpactData);
        notifyManager(ImpactType.TAG);
    }

    private void notifyManager(ImpactType impactType) {
        // The field is read once so a concurrent clearManager cannot null it between the check and
        // the call. With no manager, the impact reaches only subscribers.
        ImpactManager2 mgr = impactManager;
        if (mgr != null) {
            mgr.onImpactReceived(impactType);
        }
    }

    private void updateDetectionState() {
        boolean phone = phoneRecordingSubject.getValue();
        boolean tag = tagRecordingSubject.getValue();
        boolean send = sendingSubject.getValue();
        // If any flag is true, detection is requested with reason Impact and the requirement is
        // set; if all are false, the request is ended. For example, phone=false, tag=false,
        // send=true gives any=true. The request or end call runs on every update, even when any
        // did not change.
        boolean any = phone || tag || send;
        anyRecordingSubject.onNext(any);

        ImpactCoordinator impactCoordinator = SdkComponentImpl.getInstance().getImpactCoordinator();
        if (any) {
            impactCoordinator.requestImpactDetection(ImpactDetectionReason.Impact);
        } else {
            impactCoordinator.endImpactRequest(ImpactDetectionReason.Impact);
        }

        impactProcessingFgsRequirement.setRequired(any);
    }

    private void updatePhoneOrTagState() {
        // OR of the two recording flags; sending is left out.
        phoneOrTagRecordingSubject.onNext(
                phoneRecordingSubject.getValue() || tagRecordingSubject.getValue()
        );
    }

    public boolean isAnyRecording() {
        // False until a setter raises a flag, because of the constructor's seed.
        return anyRecordingSubject.getValue();
    }

}
