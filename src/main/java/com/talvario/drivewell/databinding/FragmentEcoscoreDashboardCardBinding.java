/*
 * Binds the eco-score dashboard card. It holds a parent layout, the title, score and description
 * texts, a progress group with a SeekBar and three quality labels for poor, average and great, and
 * a view-all text. Both inflate overloads lead to bind, which looks up the ten children in
 * declared order and wraps them with the LinearLayout root. The first absent ID aborts binding
 * with a NullPointerException, and a view of the wrong class fails with ClassCastException when
 * its reference is assigned.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.talvario.drivewell.R;

/**
 * Holds the views of fragment_ecoscore_dashboard_card that the code looks up.
 */
public final class FragmentEcoscoreDashboardCardBinding {
  private final LinearLayout rootView;

  /**
   * Looked up by ID from rootView. If the root itself has eco_score_dashboard_card_parent,
   * findViewById returns the root, and this field then equals getRoot.
   */
  public final LinearLayout ecoScoreDashboardCardParent;
  public final TextView ecoScoreDashboardTitle;
  public final TextView ecoScoreDashboardScore;
  public final TextView ecoScoreDashboardDesc;
  public final LinearLayout ecoScoreProgressGroup;
  /**
   * A plain SeekBar; its range, its progress and whether it accepts touch are left to the caller.
   */
  public final SeekBar ecoScoreSeekBar;
  /**
   * The three quality labels are bound as separate TextViews, so each can be styled independently
   * of the others.
   */
  public final TextView ecoScoreDashboardDrivingQualityPoorTv;
  public final TextView ecoScoreDashboardDrivingQualityAverageTv;
  public final TextView ecoScoreDashboardDrivingQualityGreatTv;
  /**
   * This is a TextView, not a Button; any click handling is set by the caller on this reference.
   */
  public final TextView ecoScoreDashboardViewAll;

  private FragmentEcoscoreDashboardCardBinding(LinearLayout rootView, LinearLayout ecoScoreDashboardCardParent, TextView ecoScoreDashboardTitle, TextView ecoScoreDashboardScore, TextView ecoScoreDashboardDesc, LinearLayout ecoScoreProgressGroup, SeekBar ecoScoreSeekBar, TextView ecoScoreDashboardDrivingQualityPoorTv, TextView ecoScoreDashboardDrivingQualityAverageTv, TextView ecoScoreDashboardDrivingQualityGreatTv, TextView ecoScoreDashboardViewAll) {
    this.rootView = rootView;
    this.ecoScoreDashboardCardParent = ecoScoreDashboardCardParent;
    this.ecoScoreDashboardTitle = ecoScoreDashboardTitle;
    this.ecoScoreDashboardScore = ecoScoreDashboardScore;
    this.ecoScoreDashboardDesc = ecoScoreDashboardDesc;
    this.ecoScoreProgressGroup = ecoScoreProgressGroup;
    this.ecoScoreSeekBar = ecoScoreSeekBar;
    this.ecoScoreDashboardDrivingQualityPoorTv = ecoScoreDashboardDrivingQualityPoorTv;
    this.ecoScoreDashboardDrivingQualityAverageTv = ecoScoreDashboardDrivingQualityAverageTv;
    this.ecoScoreDashboardDrivingQualityGreatTv = ecoScoreDashboardDrivingQualityGreatTv;
    this.ecoScoreDashboardViewAll = ecoScoreDashboardViewAll;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEcoscoreDashboardCardBinding inflate(LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); without a parent, the root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentEcoscoreDashboardCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets bind work on the card's own root.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ecoscore_dashboard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEcoscoreDashboardCardBinding bind(View rootView) {
    LinearLayout ecoScoreDashboardCardParent = require(rootView, R.id.eco_score_dashboard_card_parent, "eco_score_dashboard_card_parent");
    TextView ecoScoreDashboardTitle = require(rootView, R.id.eco_score_dashboard_title, "eco_score_dashboard_title");
    TextView ecoScoreDashboardScore = require(rootView, R.id.eco_score_dashboard_score, "eco_score_dashboard_score");
    TextView ecoScoreDashboardDesc = require(rootView, R.id.eco_score_dashboard_desc, "eco_score_dashboard_desc");
    LinearLayout ecoScoreProgressGroup = require(rootView, R.id.eco_score_progress_group, "eco_score_progress_group");
    SeekBar ecoScoreSeekBar = require(rootView, R.id.eco_score_seek_bar, "eco_score_seek_bar");
    TextView ecoScoreDashboardDrivingQualityPoorTv = require(rootView, R.id.eco_score_dashboard_driving_quality_poor_tv, "eco_score_dashboard_driving_quality_poor_tv");
    TextView ecoScoreDashboardDrivingQualityAverageTv = require(rootView, R.id.eco_score_dashboard_driving_quality_average_tv, "eco_score_dashboard_driving_quality_average_tv");
    TextView ecoScoreDashboardDrivingQualityGreatTv = require(rootView, R.id.eco_score_dashboard_driving_quality_great_tv, "eco_score_dashboard_driving_quality_great_tv");
    TextView ecoScoreDashboardViewAll = require(rootView, R.id.eco_score_dashboard_view_all, "eco_score_dashboard_view_all");
    return new FragmentEcoscoreDashboardCardBinding((LinearLayout) rootView, ecoScoreDashboardCardParent, ecoScoreDashboardTitle, ecoScoreDashboardScore, ecoScoreDashboardDesc, ecoScoreProgressGroup, ecoScoreSeekBar, ecoScoreDashboardDrivingQualityPoorTv, ecoScoreDashboardDrivingQualityAverageTv, ecoScoreDashboardDrivingQualityGreatTv, ecoScoreDashboardViewAll);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    // Because of erasure, this cast does not check the concrete class; the real type check happens
    // where bind assigns the result.
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
