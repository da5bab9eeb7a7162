/*
 * Binds the fragment_manual_record layout, whose root is a LinearLayout, to an object with five
 * view fields: two status texts, a spinner and two buttons. Inflation always ends in bind, which
 * looks up the five views in order and throws a NullPointerException naming the first one that is
 * missing. Unlike the ScrollView-rooted bindings, no public field duplicates the root.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvario.drivewell.R;

import n1.f_2;

public final class FragmentManualRecordBinding {
  /**
   * Reached only through getRoot(); no public field refers to it.
   */
  private final LinearLayout rootView;

  public final TextView isServiceRunning;

  public final TextView isTripRecording;

  public final Spinner manualSpinner;

  public final Button startStopButton;

  public final Button startStopServiceButton;

  private FragmentManualRecordBinding(LinearLayout rootView, TextView isServiceRunning,
      TextView isTripRecording, Spinner manualSpinner, Button startStopButton,
      Button startStopServiceButton) {
    this.rootView = rootView;
    this.isServiceRunning = isServiceRunning;
    this.isTripRecording = isTripRecording;
    this.manualSpinner = manualSpinner;
    this.startStopButton = startStopButton;
    this.startStopServiceButton = startStopServiceButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentManualRecordBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  public static FragmentManualRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so inflate returns the LinearLayout root that bind and the
    // later cast need.
    View root = inflater.inflate(R.layout.fragment_manual_record, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentManualRecordBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.is_service_running;
      TextView isServiceRunning = f_2.h0(R.id.is_service_running, rootView);
      if (isServiceRunning == null) {
        break missingId;
      }

      id = R.id.is_trip_recording;
      TextView isTripRecording = f_2.h0(R.id.is_trip_recording, rootView);
      if (isTripRecording == null) {
        break missingId;
      }

      id = R.id.manualSpinner;
      Spinner manualSpinner = f_2.h0(R.id.manualSpinner, rootView);
      if (manualSpinner == null) {
        break missingId;
      }

      id = R.id.start_stop_button;
      Button startStopButton = f_2.h0(R.id.start_stop_button, rootView);
      if (startStopButton == null) {
        break missingId;
      }

      id = R.id.start_stop_service_button;
      Button startStopServiceButton = f_2.h0(R.id.start_stop_service_button, rootView);
      if (startStopServiceButton == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another type with every
      // view present throws ClassCastException here rather than the missing-view error.
      return new FragmentManualRecordBinding((LinearLayout) rootView, isServiceRunning,
          isTripRecording, manualSpinner, startStopButton, startStopServiceButton);
    }
    // Names the first failed lookup. For example, with start_stop_button absent, id is
    // R.id.start_stop_button, and start_stop_service_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
