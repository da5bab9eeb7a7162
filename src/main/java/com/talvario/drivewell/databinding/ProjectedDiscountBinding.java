/*
 * Binds the projected_discount layout, a LinearLayout root holding one text view, body. inflate
 * adds the root to the parent only when asked, then calls bind. bind finds body or throws a
 * NullPointerException naming the missing resource.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class ProjectedDiscountBinding {
  private final LinearLayout rootView;

  public final TextView body;

  private ProjectedDiscountBinding(LinearLayout rootView, TextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProjectedDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProjectedDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.projected_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProjectedDiscountBinding bind(View rootView) {
    int id;
    // The labeled block leads to the single failure path below, which reports the ID held in id;
    // with one lookup, a break can only mean body is absent.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      return new ProjectedDiscountBinding((LinearLayout) rootView, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
