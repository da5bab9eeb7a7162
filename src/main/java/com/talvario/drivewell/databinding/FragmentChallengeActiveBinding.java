/*
 * Binds the active-challenge screen under a FrameLayout root: a ScrollView, a top image, an info
 * container, days-left, joined-status and details texts, an achievements RecyclerView and a
 * loading ProgressBar. inflate creates the tree and optionally attaches it, then bind resolves all
 * eight children by ID in declared order and wraps them. A missing child aborts binding with a
 * NullPointerException naming its ID, so a partly filled binding is never returned.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talvario.drivewell.R;

/**
 * Holds the views of fragment_challenge_active that the code looks up.
 */
public final class FragmentChallengeActiveBinding {
  /**
   * Typed as FrameLayout rather than LinearLayout, so getRoot returns and the cast in bind expects
   * that class.
   */
  private final FrameLayout rootView;

  public final ScrollView scrollView;
  public final ImageView activeChallengeTopImage;
  public final FrameLayout infoContainer;
  public final TextView numDaysLeftText;
  public final TextView joinedStatusText;
  public final TextView detailsText;
  public final RecyclerView achievementsList;
  /**
   * The loading indicator is found like any other child; this class does not change its
   * visibility.
   */
  public final ProgressBar loading;

  private FragmentChallengeActiveBinding(FrameLayout rootView, ScrollView scrollView, ImageView activeChallengeTopImage, FrameLayout infoContainer, TextView numDaysLeftText, TextView joinedStatusText, TextView detailsText, RecyclerView achievementsList, ProgressBar loading) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.activeChallengeTopImage = activeChallengeTopImage;
    this.infoContainer = infoContainer;
    this.numDaysLeftText = numDaysLeftText;
    this.joinedStatusText = joinedStatusText;
    this.detailsText = detailsText;
    this.achievementsList = achievementsList;
    this.loading = loading;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengeActiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengeActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same attached result. It also
    // means bind always receives the inflated root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_challenge_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengeActiveBinding bind(View rootView) {
    ScrollView scrollView = require(rootView, R.id.scroll_view, "scroll_view");
    ImageView activeChallengeTopImage = require(rootView, R.id.active_challenge_top_image, "active_challenge_top_image");
    FrameLayout infoContainer = require(rootView, R.id.info_container, "info_container");
    TextView numDaysLeftText = require(rootView, R.id.num_days_left_text, "num_days_left_text");
    TextView joinedStatusText = require(rootView, R.id.joined_status_text, "joined_status_text");
    TextView detailsText = require(rootView, R.id.details_text, "details_text");
    RecyclerView achievementsList = require(rootView, R.id.achievements_list, "achievements_list");
    ProgressBar loading = require(rootView, R.id.loading, "loading");
    // Casting to FrameLayout throws ClassCastException when bind is handed a root of another type.
    return new FragmentChallengeActiveBinding((FrameLayout) rootView, scrollView, activeChallengeTopImage, infoContainer, numDaysLeftText, joinedStatusText, detailsText, achievementsList, loading);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
