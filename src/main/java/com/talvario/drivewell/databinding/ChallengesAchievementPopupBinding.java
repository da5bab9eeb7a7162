package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class ChallengesAchievementPopupBinding {
  private final LinearLayout rootView;

  public final ImageView imgDismiss;

  public final ImageView imgPopupBadge;

  public final TextView txtPopupTitle;

  private ChallengesAchievementPopupBinding(LinearLayout rootView, ImageView imgDismiss, ImageView imgPopupBadge, TextView txtPopupTitle) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.imgPopupBadge = imgPopupBadge;
    this.txtPopupTitle = txtPopupTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengesAchievementPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChallengesAchievementPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenges_achievement_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengesAchievementPopupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.img_popup_badge;
      ImageView imgPopupBadge = rootView.findViewById(id);
      if (imgPopupBadge == null) {
        break missingId;
      }

      id = R.id.txt_popup_title;
      TextView txtPopupTitle = rootView.findViewById(id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      return new ChallengesAchievementPopupBinding((LinearLayout) rootView, imgDismiss, imgPopupBadge, txtPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
