package com.talvario.drivewell.app;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvario.sdk.types.Profile;

/**
 * One field of the registration screen: it inflates its view into the screen's list, says
 * whether its value is there and valid, and writes the value into the user's profile.
 */
public abstract class RegistrationField {
    protected final String tag;
    protected final LinearLayout registrationParentLayout;
    protected final LayoutInflater inflater;
    protected final RegistrationHelper registrationHelper;
    protected RegistrationFragment registrationFragment;

    protected Drawable icon;
    protected String header;
    protected String footer;
    protected boolean showLineAbove;
    protected boolean showLineBelow;
    protected View lineAbove;
    protected View lineBelow;

    protected RegistrationField(String tag, LinearLayout registrationParentLayout, LayoutInflater inflater,
                                RegistrationHelper registrationHelper) {
        this.tag = tag;
        this.registrationParentLayout = registrationParentLayout;
        this.inflater = inflater;
        this.registrationHelper = registrationHelper;
        this.registrationFragment = registrationHelper.getRegistrationFragment();
    }

    public String getTag() {
        return tag;
    }

    /** The text above the field, if the field has one. */
    protected void displayHeader() {
        addText(header);
    }

    /** The text under the field, if the field has one. */
    protected void displayFooter() {
        addText(footer);
    }

    private void addText(String text) {
        if (text == null) {
            return;
        }
        TextView view = new TextView(registrationParentLayout.getContext());
        view.setText(text);
        registrationParentLayout.addView(view);
    }

    protected void setLineAboveStartMargin(View line, int marginDimenRes) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) line.getLayoutParams();
        params.setMarginStart(line.getResources().getDimensionPixelSize(marginDimenRes));
        line.setLayoutParams(params);
    }

    public abstract void inflateField();

    public abstract EditText getEditText();

    public abstract boolean isEmpty();

    public abstract boolean isValid();

    /** The screen's own check of the value; null when the screen has none. */
    public abstract Boolean isValidCustom();

    public abstract boolean didFillProfile(Profile profile);

    public abstract void fillProfile(Profile profile);

    /** Lets a field fill itself from another field's value when that field loses the focus. */
    public abstract void processFocusAutofill(RegistrationField field, String value);
}
