package com.talvario.drivewell.app;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the registration screen's fields: every change of a field's text updates the screen's
 * button, and a field that loses the focus passes its value on to the other fields.
 */
public class RegistrationHelper implements TextWatcher {
    private final RegistrationFragment registrationFragment;
    private final List<RegistrationField> fields = new ArrayList<>();

    public RegistrationHelper(RegistrationFragment registrationFragment) {
        this.registrationFragment = registrationFragment;
    }

    public RegistrationFragment getRegistrationFragment() {
        return registrationFragment;
    }

    public void addField(RegistrationField field) {
        fields.add(field);
    }

    public List<RegistrationField> getFields() {
        return fields;
    }

    public void notifyFieldsOnFocusChanged(RegistrationField source, String value) {
        for (RegistrationField field : fields) {
            if (field != source) {
                field.processFocusAutofill(source, value);
            }
        }
        registrationFragment.updateButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        registrationFragment.updateButtonState();
    }
}
