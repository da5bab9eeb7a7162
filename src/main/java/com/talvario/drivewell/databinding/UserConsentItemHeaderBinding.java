/*
 * Binds user_consent_item_header, a LinearLayout root with one title text view. inflate loads the
 * layout, optionally attaches it to the parent, then calls bind. bind resolves the title by ID
 * through require and stores it with the root. An absent title throws a NullPointerException
 * naming its ID.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvario.drivewell.R;

/**
 * Holds the views of user_consent_item_header that the code looks up.
 */
public final class UserConsentItemHeaderBinding {
  private final LinearLayout rootView;

  public final TextView consentItemHeaderTitle;

  private UserConsentItemHeaderBinding(LinearLayout rootView, TextView consentItemHeaderTitle) {
    this.rootView = rootView;
    this.consentItemHeaderTitle = consentItemHeaderTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserConsentItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserConsentItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // This inflate call returns the layout's root, not the parent, so the addView below is the
    // only place the tree gets attached.
    View root = inflater.inflate(R.layout.user_consent_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserConsentItemHeaderBinding bind(View rootView) {
    TextView consentItemHeaderTitle = require(rootView, R.id.consent_item_header_title, "consent_item_header_title");
    // The root is cast only after the title is found, so a missing title is reported ahead of a
    // wrong root type.
    return new UserConsentItemHeaderBinding((LinearLayout) rootView, consentItemHeaderTitle);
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
