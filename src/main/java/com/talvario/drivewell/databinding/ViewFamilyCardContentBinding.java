package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.talvario.drivewell.R;

public final class ViewFamilyCardContentBinding {
  private final LinearLayout rootView;

  public final HorizontalGridView hrzgFamilyIcons;

  public final View hrzgFamilyIconsTransparentView;

  private ViewFamilyCardContentBinding(LinearLayout rootView, HorizontalGridView hrzgFamilyIcons, View hrzgFamilyIconsTransparentView) {
    this.rootView = rootView;
    this.hrzgFamilyIcons = hrzgFamilyIcons;
    this.hrzgFamilyIconsTransparentView = hrzgFamilyIconsTransparentView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewFamilyCardContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFamilyCardContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_family_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewFamilyCardContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.hrzg_family_icons;
      HorizontalGridView hrzgFamilyIcons = rootView.findViewById(id);
      if (hrzgFamilyIcons == null) {
        break missingId;
      }

      id = R.id.hrzg_family_icons_transparent_view;
      View hrzgFamilyIconsTransparentView = rootView.findViewById(id);
      if (hrzgFamilyIconsTransparentView == null) {
        break missingId;
      }

      return new ViewFamilyCardContentBinding((LinearLayout) rootView, hrzgFamilyIcons, hrzgFamilyIconsTransparentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
