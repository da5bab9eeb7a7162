/*
 * Resolves the five views of the challenge dashboard card that the code reads: the title, the
 * days-left text, a RecyclerView of achievements, a join button and a navigate arrow. The inflate
 * overloads and bind form one path: inflate creates the tree and optionally adds it to a parent,
 * then bind fetches every child and wraps them together with the root.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talvario.drivewell.R;

/**
 * Holds the views of dash_challenge_layout that the code looks up.
 */
public final class DashChallengeLayoutBinding {
  private final LinearLayout rootView;

  public final TextView cardTitle;
  public final TextView numDaysLeftText;
  /**
   * This class sets no adapter or layout manager on the list, so the caller supplies both.
   */
  public final RecyclerView achievementsList;
  public final Button joinButton;
  public final TextView navigateArrow;

  private DashChallengeLayoutBinding(LinearLayout rootView, TextView cardTitle, TextView numDaysLeftText, RecyclerView achievementsList, Button joinButton, TextView navigateArrow) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.numDaysLeftText = numDaysLeftText;
    this.achievementsList = achievementsList;
    this.joinButton = joinButton;
    this.navigateArrow = navigateArrow;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DashChallengeLayoutBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  public static DashChallengeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dash_challenge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashChallengeLayoutBinding bind(View rootView) {
    TextView cardTitle = require(rootView, R.id.card_title, "card_title");
    TextView numDaysLeftText = require(rootView, R.id.num_days_left_text, "num_days_left_text");
    RecyclerView achievementsList = require(rootView, R.id.achievements_list, "achievements_list");
    Button joinButton = require(rootView, R.id.join_button, "join_button");
    // navigate_arrow is checked last, so a tree missing it still passes the four earlier lookups
    // before the exception is thrown.
    TextView navigateArrow = require(rootView, R.id.navigate_arrow, "navigate_arrow");
    return new DashChallengeLayoutBinding((LinearLayout) rootView, cardTitle, numDaysLeftText, achievementsList, joinButton, navigateArrow);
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
