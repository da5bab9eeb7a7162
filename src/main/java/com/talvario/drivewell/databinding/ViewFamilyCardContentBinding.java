/*
 * Binds view_family_card_content: a FrameLayout root holding a leanback HorizontalGridView and a
 * plain View. inflate builds the tree, adds it to the parent only on request, and hands it to
 * bind. bind fetches both children through require and throws a NullPointerException naming the
 * first absent ID.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.leanback.widget.HorizontalGridView;
import com.talvario.drivewell.R;

/**
 * Holds the views of view_family_card_content that the code looks up.
 */
public final class ViewFamilyCardContentBinding {
  private final FrameLayout rootView;

  public final HorizontalGridView hrzgFamilyIcons;
  /**
   * This field is declared as a plain View, so a view of any class under this ID binds without a
   * cast failure.
   */
  public final View hrzgFamilyIconsTransparentView;

  private ViewFamilyCardContentBinding(FrameLayout rootView, HorizontalGridView hrzgFamilyIcons, View hrzgFamilyIconsTransparentView) {
    this.rootView = rootView;
    this.hrzgFamilyIcons = hrzgFamilyIcons;
    this.hrzgFamilyIconsTransparentView = hrzgFamilyIconsTransparentView;
  }

  public FrameLayout getRoot() {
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
    HorizontalGridView hrzgFamilyIcons = require(rootView, R.id.hrzg_family_icons, "hrzg_family_icons");
    // Binding T to View here means require's unchecked cast cannot fail. The HorizontalGridView
    // lookup above, by contrast, throws ClassCastException if its ID names another class.
    View hrzgFamilyIconsTransparentView = require(rootView, R.id.hrzg_family_icons_transparent_view, "hrzg_family_icons_transparent_view");
    return new ViewFamilyCardContentBinding((FrameLayout) rootView, hrzgFamilyIcons, hrzgFamilyIconsTransparentView);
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
