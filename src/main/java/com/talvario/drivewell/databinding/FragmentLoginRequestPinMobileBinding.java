/*
 * Binds the fragment_login_request_pin_mobile layout to an object with one typed field per needed
 * view, including an InputPhoneNumberView and a TOS checkbox. Inflation always ends in bind, which
 * can also be given a root inflated elsewhere. bind runs fourteen lookups in a fixed order, each
 * checked for null. The first null result stops the run and becomes a NullPointerException that
 * names the view's resource. The root must be a ScrollView, and it is stored both as the private
 * root and as loginRequestPinScroll.
 */
package com.talvario.drivewell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvario.drivewell.R;
import com.talvario.drivewell.widgets.input_phone_number.InputPhoneNumberView;

import n1.f_2;

public final class FragmentLoginRequestPinMobileBinding {
  /**
   * Same object as loginRequestPinScroll; getRoot() returns it.
   */
  private final ScrollView rootView;

  public final CheckBox chkTosAccept;

  public final RelativeLayout errorSummaryLayout;

  public final TextView headerBold;

  public final EditText loginEmailEditText;

  /**
   * Filled from the root itself by cast, never from a child lookup.
   */
  public final ScrollView loginRequestPinScroll;

  public final TextView needAssistanceText;

  public final InputPhoneNumberView phoneInputField;

  public final TextView smsCompliance;

  /**
   * Typed as plain View, so no widget class narrower than View is required for this field.
   */
  public final View smsComplianceDummyView;

  public final RelativeLayout standardButtonLayout;

  public final ProgressBar standardButtonLoading;

  public final TextView standardButtonText;

  public final LinearLayout tosAcceptanceField;

  public final TextView tvLoginBody;

  public final TextView txtTosAcceptanceDesc;

  private FragmentLoginRequestPinMobileBinding(ScrollView rootView, CheckBox chkTosAccept,
      RelativeLayout errorSummaryLayout, TextView headerBold, EditText loginEmailEditText,
      ScrollView loginRequestPinScroll, TextView needAssistanceText,
      InputPhoneNumberView phoneInputField, TextView smsCompliance, View smsComplianceDummyView,
      RelativeLayout standardButtonLayout, ProgressBar standardButtonLoading,
      TextView standardButtonText, LinearLayout tosAcceptanceField, TextView tvLoginBody,
      TextView txtTosAcceptanceDesc) {
    this.rootView = rootView;
    this.chkTosAccept = chkTosAccept;
    this.errorSummaryLayout = errorSummaryLayout;
    this.headerBold = headerBold;
    this.loginEmailEditText = loginEmailEditText;
    this.loginRequestPinScroll = loginRequestPinScroll;
    this.needAssistanceText = needAssistanceText;
    this.phoneInputField = phoneInputField;
    this.smsCompliance = smsCompliance;
    this.smsComplianceDummyView = smsComplianceDummyView;
    this.standardButtonLayout = standardButtonLayout;
    this.standardButtonLoading = standardButtonLoading;
    this.standardButtonText = standardButtonText;
    this.tosAcceptanceField = tosAcceptanceField;
    this.tvLoginBody = tvLoginBody;
    this.txtTosAcceptanceDesc = txtTosAcceptanceDesc;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentLoginRequestPinMobileBinding inflate(LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached, so the caller adds getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  public static FragmentLoginRequestPinMobileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_login_request_pin_mobile, parent, false);
    // parent must be non-null whenever attachToParent is true; addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginRequestPinMobileBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order starting with the checkbox. A layout missing several views
      // therefore reports only the earliest one in this sequence.
      id = R.id.chk_tos_accept;
      CheckBox chkTosAccept = f_2.h0(R.id.chk_tos_accept, rootView);
      if (chkTosAccept == null) {
        break missingId;
      }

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

      // The root is cast here after four successful lookups. A root that is not a ScrollView
      // throws ClassCastException instead of the NullPointerException used for missing views.
      ScrollView loginRequestPinScroll = (ScrollView) rootView;

      id = R.id.need_assistance_text;
      TextView needAssistanceText = f_2.h0(R.id.need_assistance_text, rootView);
      if (needAssistanceText == null) {
        break missingId;
      }

      id = R.id.phone_input_field;
      // The custom phone input widget is checked for null like every standard view; a layout
      // without it fails before the SMS compliance views are reached.
      InputPhoneNumberView phoneInputField = f_2.h0(R.id.phone_input_field, rootView);
      if (phoneInputField == null) {
        break missingId;
      }

      id = R.id.sms_compliance;
      TextView smsCompliance = f_2.h0(R.id.sms_compliance, rootView);
      if (smsCompliance == null) {
        break missingId;
      }

      id = R.id.sms_compliance_dummy_view;
      View smsComplianceDummyView = f_2.h0(R.id.sms_compliance_dummy_view, rootView);
      if (smsComplianceDummyView == null) {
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

      id = R.id.txt_tos_acceptance_desc;
      TextView txtTosAcceptanceDesc = f_2.h0(R.id.txt_tos_acceptance_desc, rootView);
      if (txtTosAcceptanceDesc == null) {
        break missingId;
      }

      // The constructor receives the root cast a second time, along with the earlier cast copy, so
      // two fields hold the same ScrollView.
      return new FragmentLoginRequestPinMobileBinding((ScrollView) rootView, chkTosAccept,
          errorSummaryLayout, headerBold, loginEmailEditText, loginRequestPinScroll,
          needAssistanceText, phoneInputField, smsCompliance, smsComplianceDummyView,
          standardButtonLayout, standardButtonLoading, standardButtonText, tosAcceptanceField,
          tvLoginBody, txtTosAcceptanceDesc);
    }
    // id is the id of the failed lookup. For example, if both phone_input_field and sms_compliance
    // are absent, id is R.id.phone_input_field, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
