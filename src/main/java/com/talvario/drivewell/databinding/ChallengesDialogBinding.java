package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class ChallengesDialogBinding {
  private final LinearLayout rootView;

  public final ImageView imgDismiss;

  public final ImageView logo;

  public final TextView txtPopupTitle;

  private ChallengesDialogBinding(LinearLayout rootView, ImageView imgDismiss, ImageView logo, TextView txtPopupTitle) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.logo = logo;
    this.txtPopupTitle = txtPopupTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengesDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChallengesDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenges_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengesDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.txt_popup_title;
      TextView txtPopupTitle = rootView.findViewById(id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      return new ChallengesDialogBinding((LinearLayout) rootView, imgDismiss, logo, txtPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
