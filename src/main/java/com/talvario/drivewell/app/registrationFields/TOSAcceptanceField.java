/*
 * Shows a checkbox whose text has tappable links, plus a reason line that the zip-code checks fill
 * in. onInvalidZipReason unchecks and disables the box and shows the reason. onValidZipReason
 * enables the box again and hides the reason, but leaves it unchecked, so the user must accept
 * again. Each change of the box asks the fragment to update its button state.
 */
package com.talvario.drivewell.app.registrationFields;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;

import com.talvario.drivewell.R;
import com.talvario.drivewell.app.RegistrationField;
import com.talvario.drivewell.app.RegistrationHelper;
import com.talvario.sdk.types.Profile;

/**
 * The terms of service the user must accept to register. It also tells why a zip code cannot
 * register (e.g. no service in that area); while it does, it cannot be accepted.
 */
public class TOSAcceptanceField extends RegistrationField {
    private CheckBox checkBox;
    private TextView reason;
    /**
     * Starts true, so until a zip verdict arrives, the box alone decides validity.
     */
    private boolean zipAccepted = true;

    public TOSAcceptanceField(String tag, LinearLayout registrationParentLayout, LayoutInflater inflater,
                              RegistrationHelper registrationHelper) {
        super(tag, registrationParentLayout, inflater, registrationHelper);
    }

    /**
     * Needs inflateField to have run first, since checkBox and reason are null until then.
     */
    public static final void onInvalidZipReason(TOSAcceptanceField field, String reason) {
        field.zipAccepted = false;
        field.checkBox.setChecked(false);
        field.checkBox.setEnabled(false);
        field.reason.setText(reason);
        field.reason.setVisibility(View.VISIBLE);
    }

    /**
     * The reason text is not used here, and the box keeps its checked state.
     */
    public static final void onValidZipReason(TOSAcceptanceField field, String reason) {
        field.zipAccepted = true;
        field.checkBox.setEnabled(true);
        field.reason.setVisibility(View.GONE);
    }

    @Override
    public void inflateField() {
        displayHeader();
        View view = inflater.inflate(R.layout.registration_tos_field, registrationParentLayout, false);
        registrationParentLayout.addView(view);
        checkBox = view.findViewById(R.id.tos_accept_check);
        // Makes links in the checkbox text respond to taps.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
        checkBox.setOnCheckedChangeListener((button, checked) -> registrationFragment.updateButtonState());
        reason = view.findViewById(R.id.tos_zip_reason);
        displayFooter();
    }

    @Override
    public EditText getEditText() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        // An unchecked box counts as empty, even while an invalid zip keeps it disabled.
        return !checkBox.isChecked();
    }

    @Override
    public boolean isValid() {
        return zipAccepted && checkBox.isChecked();
    }

    @Override
    public Boolean isValidCustom() {
        return null;
    }

    @Override
    public boolean didFillProfile(Profile profile) {
        // The field writes nothing to the profile, so it reports true.
        return true;
    }

    @Override
    public void fillProfile(Profile profile) {
    }

    @Override
    public void processFocusAutofill(RegistrationField field, String value) {
    }
}
