/*
 * Gives typed access to the cancel image and the "more" button in create_family_card_content. Both
 * inflate overloads lead into bind, which resolves the two children in order and builds the
 * holder, and getRoot exposes the root view.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.talvario.drivewell.R;

/**
 * Holds the views of create_family_card_content that the code looks up.
 */
public final class CreateFamilyCardContentBinding {
  private final LinearLayout rootView;

  public final ImageView imgButCancel;
  public final Button butFamilyMore;

  private CreateFamilyCardContentBinding(LinearLayout rootView, ImageView imgButCancel, Button butFamilyMore) {
    this.rootView = rootView;
    this.imgButCancel = imgButCancel;
    this.butFamilyMore = butFamilyMore;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CreateFamilyCardContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreateFamilyCardContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_family_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreateFamilyCardContentBinding bind(View rootView) {
    // Lookups run in declaration order, so when both views are absent the exception names
    // img_but_cancel, the first one checked.
    ImageView imgButCancel = require(rootView, R.id.img_but_cancel, "img_but_cancel");
    Button butFamilyMore = require(rootView, R.id.but_family_more, "but_family_more");
    return new CreateFamilyCardContentBinding((LinearLayout) rootView, imgButCancel, butFamilyMore);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    // Because of erasure, this cast does not check the concrete class. A view of the wrong class
    // therefore surfaces as ClassCastException where bind assigns the result, not here.
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
