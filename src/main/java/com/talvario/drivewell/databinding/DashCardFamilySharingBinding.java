package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class DashCardFamilySharingBinding {
  private final LinearLayout rootView;

  public final LinearLayout dashCardFamilyParentLayout;

  public final FrameLayout frmFamilyCardContent;

  public final ProgressBar loadingProgressBar;

  public final ImageView navigateArrow;

  public final TextView txtFamilyCardTitle;

  private DashCardFamilySharingBinding(LinearLayout rootView, LinearLayout dashCardFamilyParentLayout, FrameLayout frmFamilyCardContent, ProgressBar loadingProgressBar, ImageView navigateArrow, TextView txtFamilyCardTitle) {
    this.rootView = rootView;
    this.dashCardFamilyParentLayout = dashCardFamilyParentLayout;
    this.frmFamilyCardContent = frmFamilyCardContent;
    this.loadingProgressBar = loadingProgressBar;
    this.navigateArrow = navigateArrow;
    this.txtFamilyCardTitle = txtFamilyCardTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DashCardFamilySharingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashCardFamilySharingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dash_card_family_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashCardFamilySharingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dash_card_family_parent_layout;
      LinearLayout dashCardFamilyParentLayout = rootView.findViewById(id);
      if (dashCardFamilyParentLayout == null) {
        break missingId;
      }

      id = R.id.frm_family_card_content;
      FrameLayout frmFamilyCardContent = rootView.findViewById(id);
      if (frmFamilyCardContent == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.navigate_arrow;
      ImageView navigateArrow = rootView.findViewById(id);
      if (navigateArrow == null) {
        break missingId;
      }

      id = R.id.txt_family_card_title;
      TextView txtFamilyCardTitle = rootView.findViewById(id);
      if (txtFamilyCardTitle == null) {
        break missingId;
      }

      return new DashCardFamilySharingBinding((LinearLayout) rootView, dashCardFamilyParentLayout, frmFamilyCardContent, loadingProgressBar, navigateArrow, txtFamilyCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
