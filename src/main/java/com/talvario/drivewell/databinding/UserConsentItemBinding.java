/*
 * Binds user_consent_item: a LinearLayout root with a title text, a RadioGroup, and accept and
 * reject radio buttons. inflate loads the layout, adds it to the parent if told to, and calls
 * bind. bind fetches the four views through require in declared order and wraps them with the
 * root. Any missing ID throws a NullPointerException naming it.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.talvario.drivewell.R;

/**
 * Holds the views of user_consent_item that the code looks up.
 */
public final class UserConsentItemBinding {
  private final LinearLayout rootView;

  public final TextView userConsentTitle;
  public final RadioGroup userConsentRadioGroup;
  public final RadioButton userConsentAccept;
  public final RadioButton userConsentReject;

  private UserConsentItemBinding(LinearLayout rootView, TextView userConsentTitle, RadioGroup userConsentRadioGroup, RadioButton userConsentAccept, RadioButton userConsentReject) {
    this.rootView = rootView;
    this.userConsentTitle = userConsentTitle;
    this.userConsentRadioGroup = userConsentRadioGroup;
    this.userConsentAccept = userConsentAccept;
    this.userConsentReject = userConsentReject;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserConsentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when attachToParent is false, so passing the list container
   * keeps the root's XML sizes, while passing null drops them.
   */
  public static UserConsentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_consent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserConsentItemBinding bind(View rootView) {
    TextView userConsentTitle = require(rootView, R.id.user_consent_title, "user_consent_title");
    // findViewById searches the whole subtree of the root, so the radio buttons below resolve from
    // the root whether or not they are nested inside this group.
    RadioGroup userConsentRadioGroup = require(rootView, R.id.user_consent_radio_group, "user_consent_radio_group");
    RadioButton userConsentAccept = require(rootView, R.id.user_consent_accept, "user_consent_accept");
    RadioButton userConsentReject = require(rootView, R.id.user_consent_reject, "user_consent_reject");
    return new UserConsentItemBinding((LinearLayout) rootView, userConsentTitle, userConsentRadioGroup, userConsentAccept, userConsentReject);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View rootView, int id, String name) {
    // findViewById returns null rather than throwing for an absent ID; this check turns that into
    // a failure that names the ID.
    T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
