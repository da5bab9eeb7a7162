/*
 * Binds a filter bar of three radio buttons in a RadioGroup, plus a loading bar and a FrameLayout
 * container, under a LinearLayout root. It follows the same path as the other bindings: inflate,
 * optionally add to the parent, then bind resolves each child and throws on the first one absent.
 */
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

/**
 * Holds the views of fragment_challenges_all_segmented_control that the code looks up.
 */
public final class FragmentChallengesAllSegmentedControlBinding {
  private final LinearLayout rootView;

  public final RadioGroup segmentedControlGroup;
  /**
   * The three button fields are named segmentedControl*, but bind finds them by the
   * challenge_filter_*_radio_btn IDs. The name in an error message is therefore the ID, not the
   * field name.
   */
  public final RadioButton segmentedControlActive;
  public final RadioButton segmentedControlFuture;
  public final RadioButton segmentedControlPast;
  public final ProgressBar loading;
  /**
   * Only this reference is kept; content put into the container is not part of this binding.
   */
  public final FrameLayout container;

  private FragmentChallengesAllSegmentedControlBinding(LinearLayout rootView, RadioGroup segmentedControlGroup, RadioButton segmentedControlActive, RadioButton segmentedControlFuture, RadioButton segmentedControlPast, ProgressBar loading, FrameLayout container) {
    this.rootView = rootView;
    this.segmentedControlGroup = segmentedControlGroup;
    this.segmentedControlActive = segmentedControlActive;
    this.segmentedControlFuture = segmentedControlFuture;
    this.segmentedControlPast = segmentedControlPast;
    this.loading = loading;
    this.container = container;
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
    // Lookups start with the group and end with the container, and the first absent ID ends
    // binding with a NullPointerException.
    RadioGroup segmentedControlGroup = require(rootView, R.id.segmented_control_group, "segmented_control_group");
    RadioButton segmentedControlActive = require(rootView, R.id.challenge_filter_active_radio_btn, "challenge_filter_active_radio_btn");
    RadioButton segmentedControlFuture = require(rootView, R.id.challenge_filter_future_radio_btn, "challenge_filter_future_radio_btn");
    RadioButton segmentedControlPast = require(rootView, R.id.challenge_filter_past_radio_btn, "challenge_filter_past_radio_btn");
    ProgressBar loading = require(rootView, R.id.loading, "loading");
    FrameLayout container = require(rootView, R.id.container, "container");
    // The root cast requires a LinearLayout; any other root type throws ClassCastException.
    return new FragmentChallengesAllSegmentedControlBinding((LinearLayout) rootView, segmentedControlGroup, segmentedControlActive, segmentedControlFuture, segmentedControlPast, loading, container);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    // Because the cast is erased, a radio button ID that points to another widget type fails with
    // ClassCastException in bind rather than here.
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
