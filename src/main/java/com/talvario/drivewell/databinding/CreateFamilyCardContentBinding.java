package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvario.drivewell.R;

public final class CreateFamilyCardContentBinding {
  private final LinearLayout rootView;

  public final Button butFamilyMore;

  public final ImageView imgButCancel;

  private CreateFamilyCardContentBinding(LinearLayout rootView, Button butFamilyMore, ImageView imgButCancel) {
    this.rootView = rootView;
    this.butFamilyMore = butFamilyMore;
    this.imgButCancel = imgButCancel;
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
    int id;
    missingId: {
      id = R.id.but_family_more;
      Button butFamilyMore = rootView.findViewById(id);
      if (butFamilyMore == null) {
        break missingId;
      }

      id = R.id.img_but_cancel;
      ImageView imgButCancel = rootView.findViewById(id);
      if (imgButCancel == null) {
        break missingId;
      }

      return new CreateFamilyCardContentBinding((LinearLayout) rootView, butFamilyMore, imgButCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
