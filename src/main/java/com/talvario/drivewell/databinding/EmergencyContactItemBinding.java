package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvario.drivewell.R;

public final class EmergencyContactItemBinding {
  private final LinearLayout rootView;

  public final ImageView removeMark;

  private EmergencyContactItemBinding(LinearLayout rootView, ImageView removeMark) {
    this.rootView = rootView;
    this.removeMark = removeMark;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmergencyContactItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmergencyContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emergency_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmergencyContactItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.remove_mark;
      ImageView removeMark = rootView.findViewById(id);
      if (removeMark == null) {
        break missingId;
      }

      return new EmergencyContactItemBinding((LinearLayout) rootView, removeMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
