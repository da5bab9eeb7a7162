package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class ChallengesBottomSheetBinding {
  private final LinearLayout rootView;

  public final TextView body;

  public final ImageView imgDismiss;

  public final ImageView imgPopup;

  public final TextView txtPopupTitle;

  private ChallengesBottomSheetBinding(LinearLayout rootView, TextView body, ImageView imgDismiss, ImageView imgPopup, TextView txtPopupTitle) {
    this.rootView = rootView;
    this.body = body;
    this.imgDismiss = imgDismiss;
    this.imgPopup = imgPopup;
    this.txtPopupTitle = txtPopupTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengesBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChallengesBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenges_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengesBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.img_popup;
      ImageView imgPopup = rootView.findViewById(id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.txt_popup_title;
      TextView txtPopupTitle = rootView.findViewById(id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      return new ChallengesBottomSheetBinding((LinearLayout) rootView, body, imgDismiss, imgPopup, txtPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
