/*
 * Binds the fragment_login_auth_pin layout to an object holding one typed field per needed view.
 * Both inflate overloads build the layout and pass its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind runs six lookups by id and stops at the first null result
 * with a NullPointerException naming that view. The root is kept as a ScrollView and exposed both
 * through getRoot() and as loginRequestPinScroll.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvario.drivewell.R;

import n1.f_2;

public final class FragmentLoginAuthPinBinding {
  /**
   * Returned by getRoot; bind puts this same ScrollView object into loginRequestPinScroll.
   */
  private final ScrollView rootView;

  public final RelativeLayout errorSummaryLayout;

  public final EditText loginPinEditText;

  /**
   * Not looked up by id: bind fills it with the root view cast to ScrollView, so it always refers
   * to the root and not to a child.
   */
  public final ScrollView loginRequestPinScroll;

  public final TextView pinLoginBody;

  public final RelativeLayout standardButtonLayout;

  public final ProgressBar standardButtonLoading;

  public final TextView standardButtonText;

  private FragmentLoginAuthPinBinding(ScrollView rootView, RelativeLayout errorSummaryLayout,
      EditText loginPinEditText, ScrollView loginRequestPinScroll, TextView pinLoginBody,
      RelativeLayout standardButtonLayout, ProgressBar standardButtonLoading,
      TextView standardButtonText) {
    this.rootView = rootView;
    this.errorSummaryLayout = errorSummaryLayout;
    this.loginPinEditText = loginPinEditText;
    this.loginRequestPinScroll = loginRequestPinScroll;
    this.pinLoginBody = pinLoginBody;
    this.standardButtonLayout = standardButtonLayout;
    this.standardButtonLoading = standardButtonLoading;
    this.standardButtonText = standardButtonText;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentLoginAuthPinBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentLoginAuthPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is fixed to false so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_login_auth_pin, parent, false);
    // With attachToParent true the parent must be non-null, or this addView call throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginAuthPinBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_summary_layout;
      RelativeLayout errorSummaryLayout = f_2.h0(R.id.error_summary_layout, rootView);
      if (errorSummaryLayout == null) {
        break missingId;
      }

      id = R.id.login_pin_edit_text;
      EditText loginPinEditText = f_2.h0(R.id.login_pin_edit_text, rootView);
      if (loginPinEditText == null) {
        break missingId;
      }

      // The root is cast, not looked up. If it is not a ScrollView, a ClassCastException is thrown
      // here once the first two lookups have succeeded.
      ScrollView loginRequestPinScroll = (ScrollView) rootView;

      id = R.id.pin_login_body;
      TextView pinLoginBody = f_2.h0(R.id.pin_login_body, rootView);
      if (pinLoginBody == null) {
        break missingId;
      }

      id = R.id.standard_button_layout;
      RelativeLayout standardButtonLayout = f_2.h0(R.id.standard_button_layout, rootView);
      if (standardButtonLayout == null) {
        break missingId;
      }

      id = R.id.standard_button_loading;
      ProgressBar standardButtonLoading = f_2.h0(R.id.standard_button_loading, rootView);
      if (standardButtonLoading == null) {
        break missingId;
      }

      id = R.id.standard_button_text;
      TextView standardButtonText = f_2.h0(R.id.standard_button_text, rootView);
      if (standardButtonText == null) {
        break missingId;
      }

      return new FragmentLoginAuthPinBinding((ScrollView) rootView, errorSummaryLayout,
          loginPinEditText, loginRequestPinScroll, pinLoginBody, standardButtonLayout,
          standardButtonLoading, standardButtonText);
    }
    // id still holds the id of the lookup that returned null. For example, if
    // standard_button_loading is absent, id equals R.id.standard_button_loading and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
