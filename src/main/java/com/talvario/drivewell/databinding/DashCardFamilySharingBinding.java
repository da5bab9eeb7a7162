/*
 * Binds the family-sharing dashboard card: a title, a navigate arrow that is a TextView rather
 * than an image, a progress bar, and a FrameLayout for the card's content. Inflation goes through
 * bind, which fetches all five children by ID and throws on the first absent one. As a result, a
 * returned binding has every field non-null.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.talvario.drivewell.R;

/**
 * Holds the views of dash_card_family_sharing that the code looks up.
 */
public final class DashCardFamilySharingBinding {
  private final LinearLayout rootView;

  /**
   * Found by ID like the other children. If the root itself carries
   * dash_card_family_parent_layout, findViewById returns the root, so this field and getRoot point
   * to the same view.
   */
  public final LinearLayout dashCardFamilyParentLayout;
  public final TextView txtFamilyCardTitle;
  public final TextView navigateArrow;
  public final ProgressBar loadingProgressBar;
  /**
   * Only the container reference is held; whatever is placed inside it is not bound by this class.
   */
  public final FrameLayout frmFamilyCardContent;

  private DashCardFamilySharingBinding(LinearLayout rootView, LinearLayout dashCardFamilyParentLayout, TextView txtFamilyCardTitle, TextView navigateArrow, ProgressBar loadingProgressBar, FrameLayout frmFamilyCardContent) {
    this.rootView = rootView;
    this.dashCardFamilyParentLayout = dashCardFamilyParentLayout;
    this.txtFamilyCardTitle = txtFamilyCardTitle;
    this.navigateArrow = navigateArrow;
    this.loadingProgressBar = loadingProgressBar;
    this.frmFamilyCardContent = frmFamilyCardContent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DashCardFamilySharingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashCardFamilySharingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and lets the parent only shape the layout
    // parameters. When requested, attachment follows through addView.
    View root = inflater.inflate(R.layout.dash_card_family_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashCardFamilySharingBinding bind(View rootView) {
    LinearLayout dashCardFamilyParentLayout = require(rootView, R.id.dash_card_family_parent_layout, "dash_card_family_parent_layout");
    TextView txtFamilyCardTitle = require(rootView, R.id.txt_family_card_title, "txt_family_card_title");
    TextView navigateArrow = require(rootView, R.id.navigate_arrow, "navigate_arrow");
    ProgressBar loadingProgressBar = require(rootView, R.id.loading_progress_bar, "loading_progress_bar");
    FrameLayout frmFamilyCardContent = require(rootView, R.id.frm_family_card_content, "frm_family_card_content");
    return new DashCardFamilySharingBinding((LinearLayout) rootView, dashCardFamilyParentLayout, txtFamilyCardTitle, navigateArrow, loadingProgressBar, frmFamilyCardContent);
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
