package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talvario.drivewell.R;

public final class FragmentChallengesAllSegmentedControlBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  public final ProgressBar loading;

  public final RadioButton segmentedControlActive;

  public final RadioButton segmentedControlFuture;

  public final RadioGroup segmentedControlGroup;

  public final RadioButton segmentedControlPast;

  private FragmentChallengesAllSegmentedControlBinding(LinearLayout rootView, FrameLayout container, ProgressBar loading, RadioButton segmentedControlActive, RadioButton segmentedControlFuture, RadioGroup segmentedControlGroup, RadioButton segmentedControlPast) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
    this.segmentedControlActive = segmentedControlActive;
    this.segmentedControlFuture = segmentedControlFuture;
    this.segmentedControlGroup = segmentedControlGroup;
    this.segmentedControlPast = segmentedControlPast;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengesAllSegmentedControlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengesAllSegmentedControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenges_all_segmented_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengesAllSegmentedControlBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.challenge_filter_active_radio_btn;
      RadioButton segmentedControlActive = rootView.findViewById(id);
      if (segmentedControlActive == null) {
        break missingId;
      }

      id = R.id.challenge_filter_future_radio_btn;
      RadioButton segmentedControlFuture = rootView.findViewById(id);
      if (segmentedControlFuture == null) {
        break missingId;
      }

      id = R.id.segmented_control_group;
      RadioGroup segmentedControlGroup = rootView.findViewById(id);
      if (segmentedControlGroup == null) {
        break missingId;
      }

      id = R.id.challenge_filter_past_radio_btn;
      RadioButton segmentedControlPast = rootView.findViewById(id);
      if (segmentedControlPast == null) {
        break missingId;
      }

      return new FragmentChallengesAllSegmentedControlBinding((LinearLayout) rootView, container, loading, segmentedControlActive, segmentedControlFuture, segmentedControlGroup, segmentedControlPast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
