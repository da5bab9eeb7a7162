/*
 * View binding for the challenges bottom sheet layout. Both inflate overloads end in bind, which
 * finds four required children by id and wraps them with the LinearLayout root. A missing child
 * throws before any binding exists.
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
 * Holds the views of challenges_bottom_sheet that the code looks up.
 */
public final class ChallengesBottomSheetBinding {
  /**
   * The root's type comes from the cast in bind, so the layout's root has to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView imgDismiss;
  public final ImageView imgPopup;
  public final TextView txtPopupTitle;
  public final TextView body;

  private ChallengesBottomSheetBinding(LinearLayout rootView, ImageView imgDismiss, ImageView imgPopup, TextView txtPopupTitle, TextView body) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.imgPopup = imgPopup;
    this.txtPopupTitle = txtPopupTitle;
    this.body = body;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengesBottomSheetBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ChallengesBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the root passed to bind is always the sheet's
    // own view, never the parent.
    View root = inflater.inflate(R.layout.challenges_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup throws as soon as an id is missing, so the binding never holds a null view.
   */
  public static ChallengesBottomSheetBinding bind(View rootView) {
    ImageView imgDismiss = require(rootView, R.id.img_dismiss, "img_dismiss");
    ImageView imgPopup = require(rootView, R.id.img_popup, "img_popup");
    TextView txtPopupTitle = require(rootView, R.id.txt_popup_title, "txt_popup_title");
    TextView body = require(rootView, R.id.body, "body");
    return new ChallengesBottomSheetBinding((LinearLayout) rootView, imgDismiss, imgPopup, txtPopupTitle, body);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    // The unchecked generic cast is erased, so a view of the wrong type fails with a
    // ClassCastException at the typed assignment in bind.
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
