/*
 * Holds the name label and remove mark of one emergency contact row from emergency_contact_item.
 * Either inflate overload builds the row and passes its root to bind, which finds both children
 * and returns the holder. bind can also be called on a row view that already exists.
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
 * Holds the views of emergency_contact_item that the code looks up.
 */
public final class EmergencyContactItemBinding {
  private final LinearLayout rootView;

  public final TextView contactName;
  public final ImageView removeMark;

  private EmergencyContactItemBinding(LinearLayout rootView, TextView contactName, ImageView removeMark) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.removeMark = removeMark;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmergencyContactItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmergencyContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. With attachToParent true, addView appends the
    // row after the parent's existing children, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.emergency_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmergencyContactItemBinding bind(View rootView) {
    TextView contactName = require(rootView, R.id.contact_name, "contact_name");
    ImageView removeMark = require(rootView, R.id.remove_mark, "remove_mark");
    return new EmergencyContactItemBinding((LinearLayout) rootView, contactName, removeMark);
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
