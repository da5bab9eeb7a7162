package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvario.drivewell.R;

public final class FragmentChallengeActiveBinding {
  private final FrameLayout rootView;

  public final RecyclerView achievementsList;

  public final ImageView activeChallengeTopImage;

  public final TextView detailsText;

  public final FrameLayout infoContainer;

  public final TextView joinedStatusText;

  public final ProgressBar loading;

  public final TextView numDaysLeftText;

  public final NestedScrollView scrollView;

  private FragmentChallengeActiveBinding(FrameLayout rootView, RecyclerView achievementsList, ImageView activeChallengeTopImage, TextView detailsText, FrameLayout infoContainer, TextView joinedStatusText, ProgressBar loading, TextView numDaysLeftText, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.achievementsList = achievementsList;
    this.activeChallengeTopImage = activeChallengeTopImage;
    this.detailsText = detailsText;
    this.infoContainer = infoContainer;
    this.joinedStatusText = joinedStatusText;
    this.loading = loading;
    this.numDaysLeftText = numDaysLeftText;
    this.scrollView = scrollView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengeActiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengeActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenge_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengeActiveBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.achievements_list;
      RecyclerView achievementsList = rootView.findViewById(id);
      if (achievementsList == null) {
        break missingId;
      }

      id = R.id.active_challenge_top_image;
      ImageView activeChallengeTopImage = rootView.findViewById(id);
      if (activeChallengeTopImage == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = rootView.findViewById(id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.info_container;
      FrameLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.joined_status_text;
      TextView joinedStatusText = rootView.findViewById(id);
      if (joinedStatusText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.num_days_left_text;
      TextView numDaysLeftText = rootView.findViewById(id);
      if (numDaysLeftText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentChallengeActiveBinding((FrameLayout) rootView, achievementsList, activeChallengeTopImage, detailsText, infoContainer, joinedStatusText, loading, numDaysLeftText, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
