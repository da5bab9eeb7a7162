package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvario.drivewell.R;

public final class FragmentChallengesAllBinding {
  private final LinearLayout rootView;

  public final RecyclerView challengesList;

  public final ImageView noChallengeImage;

  public final TextView noChallengeSubtitle;

  public final TextView noChallengeTitle;

  public final LinearLayout noChallengeView;

  public final LinearLayout scrollViewContainer;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentChallengesAllBinding(LinearLayout rootView, RecyclerView challengesList, ImageView noChallengeImage, TextView noChallengeSubtitle, TextView noChallengeTitle, LinearLayout noChallengeView, LinearLayout scrollViewContainer, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.challengesList = challengesList;
    this.noChallengeImage = noChallengeImage;
    this.noChallengeSubtitle = noChallengeSubtitle;
    this.noChallengeTitle = noChallengeTitle;
    this.noChallengeView = noChallengeView;
    this.scrollViewContainer = scrollViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengesAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengesAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenges_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengesAllBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.challenges_list;
      RecyclerView challengesList = rootView.findViewById(id);
      if (challengesList == null) {
        break missingId;
      }

      id = R.id.no_challenge_image;
      ImageView noChallengeImage = rootView.findViewById(id);
      if (noChallengeImage == null) {
        break missingId;
      }

      id = R.id.no_challenge_subtitle;
      TextView noChallengeSubtitle = rootView.findViewById(id);
      if (noChallengeSubtitle == null) {
        break missingId;
      }

      id = R.id.no_challenge_title;
      TextView noChallengeTitle = rootView.findViewById(id);
      if (noChallengeTitle == null) {
        break missingId;
      }

      id = R.id.no_challenge_view;
      LinearLayout noChallengeView = rootView.findViewById(id);
      if (noChallengeView == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      LinearLayout scrollViewContainer = rootView.findViewById(id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentChallengesAllBinding((LinearLayout) rootView, challengesList, noChallengeImage, noChallengeSubtitle, noChallengeTitle, noChallengeView, scrollViewContainer, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
