package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.drivewell.R;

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
    View root = inflater.inflate(R.layout.user_consent_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserConsentItemHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.consent_item_header_title;
      TextView consentItemHeaderTitle = rootView.findViewById(id);
      if (consentItemHeaderTitle == null) {
        break missingId;
      }

      return new UserConsentItemHeaderBinding((LinearLayout) rootView, consentItemHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
