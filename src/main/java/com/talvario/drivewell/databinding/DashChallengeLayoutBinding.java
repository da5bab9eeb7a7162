package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvario.drivewell.R;

public final class DashChallengeLayoutBinding {
  private final LinearLayout rootView;

  public final RecyclerView achievementsList;

  public final TextView cardTitle;

  public final Button joinButton;

  public final TextView navigateArrow;

  public final TextView numDaysLeftText;

  private DashChallengeLayoutBinding(LinearLayout rootView, RecyclerView achievementsList, TextView cardTitle, Button joinButton, TextView navigateArrow, TextView numDaysLeftText) {
    this.rootView = rootView;
    this.achievementsList = achievementsList;
    this.cardTitle = cardTitle;
    this.joinButton = joinButton;
    this.navigateArrow = navigateArrow;
    this.numDaysLeftText = numDaysLeftText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DashChallengeLayoutBinding inflate(LayoutInflater inflater) {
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
    int id;
    missingId: {
      id = R.id.achievements_list;
      RecyclerView achievementsList = rootView.findViewById(id);
      if (achievementsList == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.join_button;
      Button joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.navigate_arrow;
      TextView navigateArrow = rootView.findViewById(id);
      if (navigateArrow == null) {
        break missingId;
      }

      id = R.id.num_days_left_text;
      TextView numDaysLeftText = rootView.findViewById(id);
      if (numDaysLeftText == null) {
        break missingId;
      }

      return new DashChallengeLayoutBinding((LinearLayout) rootView, achievementsList, cardTitle, joinButton, navigateArrow, numDaysLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
