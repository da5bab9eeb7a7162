package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class FragmentEcoscoreDashboardCardBinding {
  private final LinearLayout rootView;

  public final LinearLayout ecoScoreDashboardCardParent;

  public final TextView ecoScoreDashboardDesc;

  public final TextView ecoScoreDashboardDrivingQualityAverageTv;

  public final TextView ecoScoreDashboardDrivingQualityGreatTv;

  public final TextView ecoScoreDashboardDrivingQualityPoorTv;

  public final TextView ecoScoreDashboardScore;

  public final TextView ecoScoreDashboardTitle;

  public final TextView ecoScoreDashboardViewAll;

  public final LinearLayout ecoScoreProgressGroup;

  public final SeekBar ecoScoreSeekBar;

  private FragmentEcoscoreDashboardCardBinding(LinearLayout rootView, LinearLayout ecoScoreDashboardCardParent, TextView ecoScoreDashboardDesc, TextView ecoScoreDashboardDrivingQualityAverageTv, TextView ecoScoreDashboardDrivingQualityGreatTv, TextView ecoScoreDashboardDrivingQualityPoorTv, TextView ecoScoreDashboardScore, TextView ecoScoreDashboardTitle, TextView ecoScoreDashboardViewAll, LinearLayout ecoScoreProgressGroup, SeekBar ecoScoreSeekBar) {
    this.rootView = rootView;
    this.ecoScoreDashboardCardParent = ecoScoreDashboardCardParent;
    this.ecoScoreDashboardDesc = ecoScoreDashboardDesc;
    this.ecoScoreDashboardDrivingQualityAverageTv = ecoScoreDashboardDrivingQualityAverageTv;
    this.ecoScoreDashboardDrivingQualityGreatTv = ecoScoreDashboardDrivingQualityGreatTv;
    this.ecoScoreDashboardDrivingQualityPoorTv = ecoScoreDashboardDrivingQualityPoorTv;
    this.ecoScoreDashboardScore = ecoScoreDashboardScore;
    this.ecoScoreDashboardTitle = ecoScoreDashboardTitle;
    this.ecoScoreDashboardViewAll = ecoScoreDashboardViewAll;
    this.ecoScoreProgressGroup = ecoScoreProgressGroup;
    this.ecoScoreSeekBar = ecoScoreSeekBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEcoscoreDashboardCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEcoscoreDashboardCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ecoscore_dashboard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEcoscoreDashboardCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.eco_score_dashboard_card_parent;
      LinearLayout ecoScoreDashboardCardParent = rootView.findViewById(id);
      if (ecoScoreDashboardCardParent == null) {
        break missingId;
      }

      id = R.id.eco_score_dashboard_desc;
      TextView ecoScoreDashboardDesc = rootView.findViewById(id);
      if (ecoScoreDashboardDesc == null) {
        break missingId;
      }

      id = R.id.eco_score_dashboard_driving_quality_average_tv;
      TextView ecoScoreDashboardDrivingQualityAverageTv = rootView.findViewById(id);
      if (ecoScoreDashboardDrivingQualityAverageTv == null) {
        break missingId;
      }

      id = R.id.eco_score_dashboard_driving_quality_great_tv;
      TextView ecoScoreDashboardDrivingQualityGreatTv = rootView.findViewById(id);
      if (ecoScoreDashboardDrivingQualityGreatTv == null) {
        break missingId;
      }

      id = R.id.eco_score_dashboard_driving_quality_poor_tv;
      TextView ecoScoreDashboardDrivingQualityPoorTv = rootView.findViewById(id);
      if (ecoScoreDashboardDrivingQualityPoorTv == null) {
        break missingId;
      }

      id = R.id.eco_score_dashboard_score;
      TextView ecoScoreDashboardScore = rootView.findViewById(id);
      if (ecoScoreDashboardScore == null) {
        break missingId;
      }

      id = R.id.eco_score_dashboard_title;
      TextView ecoScoreDashboardTitle = rootView.findViewById(id);
      if (ecoScoreDashboardTitle == null) {
        break missingId;
      }

      id = R.id.eco_score_dashboard_view_all;
      TextView ecoScoreDashboardViewAll = rootView.findViewById(id);
      if (ecoScoreDashboardViewAll == null) {
        break missingId;
      }

      id = R.id.eco_score_progress_group;
      LinearLayout ecoScoreProgressGroup = rootView.findViewById(id);
      if (ecoScoreProgressGroup == null) {
        break missingId;
      }

      id = R.id.eco_score_seek_bar;
      SeekBar ecoScoreSeekBar = rootView.findViewById(id);
      if (ecoScoreSeekBar == null) {
        break missingId;
      }

      return new FragmentEcoscoreDashboardCardBinding((LinearLayout) rootView, ecoScoreDashboardCardParent, ecoScoreDashboardDesc, ecoScoreDashboardDrivingQualityAverageTv, ecoScoreDashboardDrivingQualityGreatTv, ecoScoreDashboardDrivingQualityPoorTv, ecoScoreDashboardScore, ecoScoreDashboardTitle, ecoScoreDashboardViewAll, ecoScoreProgressGroup, ecoScoreSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
