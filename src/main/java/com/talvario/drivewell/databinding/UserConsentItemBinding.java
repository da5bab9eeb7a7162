package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talvario.drivewell.R;

public final class UserConsentItemBinding {
  private final LinearLayout rootView;

  public final RadioButton userConsentAccept;

  public final RadioGroup userConsentRadioGroup;

  public final RadioButton userConsentReject;

  public final TextView userConsentTitle;

  private UserConsentItemBinding(LinearLayout rootView, RadioButton userConsentAccept, RadioGroup userConsentRadioGroup, RadioButton userConsentReject, TextView userConsentTitle) {
    this.rootView = rootView;
    this.userConsentAccept = userConsentAccept;
    this.userConsentRadioGroup = userConsentRadioGroup;
    this.userConsentReject = userConsentReject;
    this.userConsentTitle = userConsentTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserConsentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserConsentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_consent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserConsentItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.user_consent_accept;
      RadioButton userConsentAccept = rootView.findViewById(id);
      if (userConsentAccept == null) {
        break missingId;
      }

      id = R.id.user_consent_radio_group;
      RadioGroup userConsentRadioGroup = rootView.findViewById(id);
      if (userConsentRadioGroup == null) {
        break missingId;
      }

      id = R.id.user_consent_reject;
      RadioButton userConsentReject = rootView.findViewById(id);
      if (userConsentReject == null) {
        break missingId;
      }

      id = R.id.user_consent_title;
      TextView userConsentTitle = rootView.findViewById(id);
      if (userConsentTitle == null) {
        break missingId;
      }

      return new UserConsentItemBinding((LinearLayout) rootView, userConsentAccept, userConsentRadioGroup, userConsentReject, userConsentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
