/*
 * Binds the fragment_manual_record_new layout, whose root is a ConstraintLayout, to an object
 * holding nine views: start and stop buttons, a checkbox, label and value texts, and progress
 * views with their Group. Both inflate overloads pass the inflated root to bind, which can also
 * take a root inflated elsewhere. bind checks each lookup for null in a fixed order and stops at
 * the first miss with a NullPointerException naming it. It casts the root only after every view is
 * found.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.talvario.drivewell.R;

import n1.f_2;

public final class FragmentManualRecordNewBinding {
  /**
   * Exposed only through getRoot(); no public field holds it.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton manualStartTripRecording;

  public final AppCompatButton manualStopTripRecording;

  public final View manualTripCenterView;

  public final AppCompatCheckBox manualTripExternalDriveDetectorChk;

  public final AppCompatTextView manualTripRecordingLabel;

  public final AppCompatTextView manualTripRecordingValue;

  public final ProgressBar progressBar;

  public final View progressBg;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references, so callers can show or hide the progress views together through this one
   * field.
   */
  public final Group progressGroup;

  private FragmentManualRecordNewBinding(ConstraintLayout rootView,
      AppCompatButton manualStartTripRecording, AppCompatButton manualStopTripRecording,
      View manualTripCenterView, AppCompatCheckBox manualTripExternalDriveDetectorChk,
      AppCompatTextView manualTripRecordingLabel, AppCompatTextView manualTripRecordingValue,
      ProgressBar progressBar, View progressBg, Group progressGroup) {
    this.rootView = rootView;
    this.manualStartTripRecording = manualStartTripRecording;
    this.manualStopTripRecording = manualStopTripRecording;
    this.manualTripCenterView = manualTripCenterView;
    this.manualTripExternalDriveDetectorChk = manualTripExternalDriveDetectorChk;
    this.manualTripRecordingLabel = manualTripRecordingLabel;
    this.manualTripRecordingValue = manualTripRecordingValue;
    this.progressBar = progressBar;
    this.progressBg = progressBg;
    this.progressGroup = progressGroup;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentManualRecordNewBinding inflate(LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static FragmentManualRecordNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the ConstraintLayout root instead of the parent, so bind and
    // its cast get the right view.
    View root = inflater.inflate(R.layout.fragment_manual_record_new, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentManualRecordNewBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return below and reaches the missing-view report. Only
    // a run in which all nine lookups succeed returns a binding.
    missingId: {
      id = R.id.manual_start_trip_recording;
      AppCompatButton manualStartTripRecording = f_2.h0(R.id.manual_start_trip_recording, rootView);
      if (manualStartTripRecording == null) {
        break missingId;
      }

      id = R.id.manual_stop_trip_recording;
      AppCompatButton manualStopTripRecording = f_2.h0(R.id.manual_stop_trip_recording, rootView);
      if (manualStopTripRecording == null) {
        break missingId;
      }

      id = R.id.manual_trip_center_view;
      View manualTripCenterView = f_2.h0(R.id.manual_trip_center_view, rootView);
      if (manualTripCenterView == null) {
        break missingId;
      }

      id = R.id.manual_trip_external_drive_detector_chk;
      AppCompatCheckBox manualTripExternalDriveDetectorChk = f_2.h0(R.id.manual_trip_external_drive_detector_chk, rootView);
      if (manualTripExternalDriveDetectorChk == null) {
        break missingId;
      }

      id = R.id.manual_trip_recording_label;
      AppCompatTextView manualTripRecordingLabel = f_2.h0(R.id.manual_trip_recording_label, rootView);
      if (manualTripRecordingLabel == null) {
        break missingId;
      }

      id = R.id.manual_trip_recording_value;
      AppCompatTextView manualTripRecordingValue = f_2.h0(R.id.manual_trip_recording_value, rootView);
      if (manualTripRecordingValue == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = f_2.h0(R.id.progress_bar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      View progressBg = f_2.h0(R.id.progress_bg, rootView);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progress_group;
      // The Group is the last lookup, so a layout without it still passes every earlier check and
      // fails only here.
      Group progressGroup = f_2.h0(R.id.progress_group, rootView);
      if (progressGroup == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that is not a ConstraintLayout but contains all
      // nine views throws ClassCastException here.
      return new FragmentManualRecordNewBinding((ConstraintLayout) rootView,
          manualStartTripRecording, manualStopTripRecording, manualTripCenterView,
          manualTripExternalDriveDetectorChk, manualTripRecordingLabel,
          manualTripRecordingValue, progressBar, progressBg, progressGroup);
    }
    // id identifies the first failed lookup. For example, if progress_bar and progress_group are
    // both absent, id is R.id.progress_bar and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
