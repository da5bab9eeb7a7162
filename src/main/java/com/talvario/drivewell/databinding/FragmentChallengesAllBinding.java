/*
 * Binds the all-challenges screen: a SwipeRefreshLayout, a container holding the challenges
 * RecyclerView, and an empty-state group with its image, title and subtitle. Both inflate
 * overloads end in bind, which looks up the seven children in declared order and builds the holder
 * around the FrameLayout root. The list and the empty-state views are held together, so choosing
 * which one to show is left to the caller.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.talvario.drivewell.R;

/**
 * Holds the views of fragment_challenges_all that the code looks up.
 */
public final class FragmentChallengesAllBinding {
  private final FrameLayout rootView;

  /**
   * No refresh listener or refreshing state is set here; the caller wires them on this reference.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final FrameLayout scrollViewContainer;
  public final RecyclerView challengesList;
  /**
   * Parent of the empty-state views. The image and texts are also bound individually, so the group
   * and each child can be changed separately.
   */
  public final LinearLayout noChallengeView;
  public final ImageView noChallengeImage;
  public final TextView noChallengeTitle;
  public final TextView noChallengeSubtitle;

  private FragmentChallengesAllBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayout, FrameLayout scrollViewContainer, RecyclerView challengesList, LinearLayout noChallengeView, ImageView noChallengeImage, TextView noChallengeTitle, TextView noChallengeSubtitle) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollViewContainer = scrollViewContainer;
    this.challengesList = challengesList;
    this.noChallengeView = noChallengeView;
    this.noChallengeImage = noChallengeImage;
    this.noChallengeTitle = noChallengeTitle;
    this.noChallengeSubtitle = noChallengeSubtitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengesAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengesAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind gets the inflated root and not
    // the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_challenges_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengesAllBinding bind(View rootView) {
    SwipeRefreshLayout swipeRefreshLayout = require(rootView, R.id.swipe_refresh_layout, "swipe_refresh_layout");
    FrameLayout scrollViewContainer = require(rootView, R.id.scroll_view_container, "scroll_view_container");
    RecyclerView challengesList = require(rootView, R.id.challenges_list, "challenges_list");
    LinearLayout noChallengeView = require(rootView, R.id.no_challenge_view, "no_challenge_view");
    ImageView noChallengeImage = require(rootView, R.id.no_challenge_image, "no_challenge_image");
    TextView noChallengeTitle = require(rootView, R.id.no_challenge_title, "no_challenge_title");
    TextView noChallengeSubtitle = require(rootView, R.id.no_challenge_subtitle, "no_challenge_subtitle");
    return new FragmentChallengesAllBinding((FrameLayout) rootView, swipeRefreshLayout, scrollViewContainer, challengesList, noChallengeView, noChallengeImage, noChallengeTitle, noChallengeSubtitle);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    // findViewById searches the whole subtree below rootView, so how deeply a child is nested does
    // not matter, only that its ID is present.
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
