/*
 * Wraps an inflated challenges_dialog tree and caches typed references to its dismiss image, logo
 * and title text. Callers either inflate through one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which looks up each child once, stops at the
 * first missing one, and returns a holder whose fields are final.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvario.drivewell.R;

/**
 * Holds the views of challenges_dialog that the code looks up.
 */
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
    // The inflater never attaches here, so a non-null parent only supplies layout parameters, and
    // attachment happens on the next line. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.challenges_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengesDialogBinding bind(View rootView) {
    ImageView imgDismiss = require(rootView, R.id.img_dismiss, "img_dismiss");
    ImageView logo = require(rootView, R.id.logo, "logo");
    TextView txtPopupTitle = require(rootView, R.id.txt_popup_title, "txt_popup_title");
    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new ChallengesDialogBinding((LinearLayout) rootView, imgDismiss, logo, txtPopupTitle);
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
