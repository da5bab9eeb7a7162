/*
 * View binding for the achievement popup layout. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by id, throws if one is missing, and wraps the
 * children with the root in an immutable holder. Callers reach the root through getRoot() and the
 * children through the public final fields.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talvario.drivewell.R;

/**
 * Holds the views of challenges_achievement_popup that the code looks up.
 */
public final class ChallengesAchievementPopupBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with any other root type fails with a
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgDismiss;
  public final ImageView imgPopupBadge;
  public final TextView txtPopupTitle;
  public final TextView txtPopupMessage1;
  public final TextView txtPopupMessage3;

  private ChallengesAchievementPopupBinding(ConstraintLayout rootView, ImageView imgDismiss, ImageView imgPopupBadge, TextView txtPopupTitle, TextView txtPopupMessage1, TextView txtPopupMessage3) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.imgPopupBadge = imgPopupBadge;
    this.txtPopupTitle = txtPopupTitle;
    this.txtPopupMessage1 = txtPopupMessage1;
    this.txtPopupMessage3 = txtPopupMessage3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChallengesAchievementPopupBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* attributes of the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static ChallengesAchievementPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand. That way bind gets the
    // layout's own root and not the parent, which inflate would return if it attached the view
    // itself.
    View root = inflater.inflate(R.layout.challenges_achievement_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengesAchievementPopupBinding bind(View rootView) {
    ImageView imgDismiss = require(rootView, R.id.img_dismiss, "img_dismiss");
    ImageView imgPopupBadge = require(rootView, R.id.img_popup_badge, "img_popup_badge");
    TextView txtPopupTitle = require(rootView, R.id.txt_popup_title, "txt_popup_title");
    TextView txtPopupMessage1 = require(rootView, R.id.txt_popup_message1, "txt_popup_message1");
    TextView txtPopupMessage3 = require(rootView, R.id.txt_popup_message3, "txt_popup_message3");
    // Reached only after all five lookups succeed, so no field of the binding is ever null.
    return new ChallengesAchievementPopupBinding((ConstraintLayout) rootView, imgDismiss, imgPopupBadge, txtPopupTitle, txtPopupMessage1, txtPopupMessage3);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    // findViewById searches the root and its descendants. The cast to T is unchecked here, so a
    // view of the wrong type shows up as a ClassCastException at the assignment in bind.
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      // The message carries the id's resource name, for example "img_popup_badge", to show which
      // view the layout lacks.
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
