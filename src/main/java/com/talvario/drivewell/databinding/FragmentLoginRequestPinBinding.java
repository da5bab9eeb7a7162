/*
 * Wraps the fragment_login_request_pin layout, whose root must be a ScrollView, in an object with
 * one public field per needed view. The inflate overloads build the layout and always finish in
 * bind, which can also take a root inflated elsewhere. bind performs nine lookups in a fixed order
 * and stops at the first null result. It reports that view's resource name in a
 * NullPointerException; otherwise the nine looked-up fields are all non-null.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvario.drivewell.R;

import n1.f_2;

public final class FragmentLoginRequestPinBinding {
  /**
   * The same object that bind stores in loginRequestPinScroll; only this copy is private.
   */
  private final ScrollView rootView;

  public final RelativeLayout errorSummaryLayout;

  public final TextView headerBold;

  public final EditText loginEmailEditText;

  public final ScrollView loginRequestPinScroll;

  public final TextView requestPinTitle;

  public final RelativeLayout standardButtonLayout;

  public final ProgressBar standardButtonLoading;

  public final TextView standardButtonText;

  public final LinearLayout tosAcceptanceField;

  public final TextView tvLoginBody;

  private FragmentLoginRequestPinBinding(ScrollView rootView, RelativeLayout errorSummaryLayout,
      TextView headerBold, EditText loginEmailEditText, ScrollView loginRequestPinScroll,
      TextView requestPinTitle, RelativeLayout standardButtonLayout,
      ProgressBar standardButtonLoading, TextView standardButtonText,
      LinearLayout tosAcceptanceField, TextView tvLoginBody) {
    this.rootView = rootView;
    this.errorSummaryLayout = errorSummaryLayout;
    this.headerBold = headerBold;
    this.loginEmailEditText = loginEmailEditText;
    this.loginRequestPinScroll = loginRequestPinScroll;
    this.requestPinTitle = requestPinTitle;
    this.standardButtonLayout = standardButtonLayout;
    this.standardButtonLoading = standardButtonLoading;
    this.standardButtonText = standardButtonText;
    this.tosAcceptanceField = tosAcceptanceField;
    this.tvLoginBody = tvLoginBody;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent supplying layout parameters.
   */
  public static FragmentLoginRequestPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginRequestPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_login_request_pin, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginRequestPinBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return below and falls through to the error
    // report. Reaching the return means every lookup in it found a view.
    missingId: {
      id = R.id.error_summary_layout;
      RelativeLayout errorSummaryLayout = f_2.h0(R.id.error_summary_layout, rootView);
      if (errorSummaryLayout == null) {
        break missingId;
      }

      id = R.id.header_bold;
      TextView headerBold = f_2.h0(R.id.header_bold, rootView);
      if (headerBold == null) {
        break missingId;
      }

      id = R.id.login_email_edit_text;
      EditText loginEmailEditText = f_2.h0(R.id.login_email_edit_text, rootView);
      if (loginEmailEditText == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup. A root of another type throws
      // ClassCastException here, after the first three lookups have passed.
      ScrollView loginRequestPinScroll = (ScrollView) rootView;

      id = R.id.request_pin_title;
      TextView requestPinTitle = f_2.h0(R.id.request_pin_title, rootView);
      if (requestPinTitle == null) {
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

      id = R.id.tos_acceptance_field;
      LinearLayout tosAcceptanceField = f_2.h0(R.id.tos_acceptance_field, rootView);
      if (tosAcceptanceField == null) {
        break missingId;
      }

      id = R.id.tv_login_body;
      TextView tvLoginBody = f_2.h0(R.id.tv_login_body, rootView);
      if (tvLoginBody == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both ScrollView fields point at one
      // object.
      return new FragmentLoginRequestPinBinding((ScrollView) rootView, errorSummaryLayout,
          headerBold, loginEmailEditText, loginRequestPinScroll, requestPinTitle,
          standardButtonLayout, standardButtonLoading, standardButtonText, tosAcceptanceField,
          tvLoginBody);
    }
    // Only the first missing view is named. If tos_acceptance_field is absent, id is
    // R.id.tos_acceptance_field, and tv_login_body is never looked up, even when it is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
