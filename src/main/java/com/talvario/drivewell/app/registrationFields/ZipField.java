/*
 * Builds the zip code row of a registration form and answers validation and profile questions from
 * the text typed into it. inflateField must run first: it inflates the layout, appends it to the
 * parent, stores the edit text and attaches the text watcher and focus listener.
 * handleFocusChange, didFillProfile, isEmpty, isValid and isValidCustom dereference that edit text
 * and would throw NullPointerException if called before inflation. Length validity is checked
 * locally against a resource integer, while custom validity and profile-fill checks are passed to
 * registrationFragment.
 */
package com.talvario.drivewell.app.registrationFields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvario.drivewell.R;
import com.talvario.drivewell.app.AppLogger;
import com.talvario.drivewell.app.RegistrationField;
import com.talvario.drivewell.app.RegistrationHelper;
import com.talvario.sdk.types.Profile;

/**
 * Class to create and manage logic for the registration field holding a zip code.
 */
public class ZipField extends RegistrationField {

    Context context;
    protected EditText et;
    RegistrationHelper registrationHelper;
    ImageView iv;


    /**
     * Static entry point that forwards a focus change to the given field's private handler, so
     * code outside the class can reach it.
     */
    public static final void onFocusChange(ZipField zipField, View view, boolean hasFocus) {
        zipField.handleFocusChange(view, hasFocus);
    }

    public ZipField(String tag, Context context, LinearLayout registrationParentLayout,
                    LayoutInflater inflater, RegistrationHelper registrationHelper) {
        super(tag, registrationParentLayout, inflater, registrationHelper);
        this.context = context;
        this.registrationHelper = registrationHelper;
    }

    /**
     * Helper method of onFocusChange to detect focus changes and notify registration helper.
     *
     * @param view     view which changes focus
     * @param hasFocus true if has focus, false otherwise
     */
    private void handleFocusChange(View view, boolean hasFocus) {
        // The text is read on every focus change but used only when focus is lost; gaining focus
        // reports nothing.
        String currentZip = et.getText().toString().trim();
        if (!hasFocus) {
            registrationHelper.notifyFieldsOnFocusChanged(this, currentZip);
        }
    }

    @Override
    public boolean didFillProfile(Profile p) {
        String currentZip = et.getText().toString().trim();
        // Leading and trailing whitespace is removed before the fragment decides, so " 12345 " is
        // judged as "12345".
        return registrationFragment.didFillProfileZip(p, currentZip);
    }

    @Override
    public void fillProfile(Profile p) {
        // Unlike the checks, the profile value comes from AppLogger.getText rather than from a
        // trimmed read of the edit text.
        p.zip = AppLogger.getText(et);
    }

    @Override
    public EditText getEditText() {
        return et;
    }

    @Override
    public void inflateField() {
        displayHeader();

        // The layout is inflated with attachToRoot false and then added explicitly, so rows appear
        // in the parent in the order inflateField is called.
        final RelativeLayout zipLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_onboarding_zipcode, registrationParentLayout, false);
        registrationParentLayout.addView(zipLayout);
        et = (EditText) zipLayout.findViewById(R.id.zip_code_edit_text);
        // The registration helper is notified of every text change in this field.
        et.addTextChangedListener(registrationHelper);
        et.setOnFocusChangeListener(new FieldFocusListener(this, 16));

        // The icon view is only looked up and shown when an icon was set; otherwise it keeps the
        // visibility its layout defines.
        if (icon != null) {
            iv = (ImageView) zipLayout.findViewById(R.id.icon);
            iv.setVisibility(View.VISIBLE);
            iv.setImageDrawable(icon);
        }
        // The line above is always looked up, so the field is set even while hidden, whereas the
        // line below is looked up only when it is shown.
        lineAbove = zipLayout.findViewById(R.id.line_above);
        if (showLineAbove) {
            lineAbove.setVisibility(View.VISIBLE);
            setLineAboveStartMargin(lineAbove, R.dimen.fragment_horizontal_margin_tablet);
        }
        if (showLineBelow) {
            lineBelow = zipLayout.findViewById(R.id.line_below);
            lineBelow.setVisibility(View.VISIBLE);
        }

        displayFooter();
    }

    @Override
    public boolean isEmpty() {
        // After trimming, input made only of whitespace counts as empty.
        String zip = et.getText().toString().trim();
        return zip.matches("");
    }

    @Override
    public boolean isValid() {
        String zip = et.getText().toString().trim();
        // Only the exact configured length counts as valid, and no digit check is made; with a
        // configured length of 5, "1234" and "123456" both fail while "abcde" passes.
        return zip.length() == context.getResources().getInteger(R.integer.zip_code_length);
    }

    @Override
    public Boolean isValidCustom() {
        String zip = et.getText().toString().trim();
        // The decision is left to the registration fragment, which receives the trimmed text.
        return registrationFragment.isCustomValidZip(zip);
    }

    @Override
    public void processFocusAutofill(RegistrationField regField, String zip) {
        // for now, we do nothing
    }
}
