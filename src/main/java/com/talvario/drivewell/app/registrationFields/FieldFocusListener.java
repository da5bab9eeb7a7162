package com.talvario.drivewell.app.registrationFields;

import android.view.View;

/**
 * Hands a field's focus changes to the field; the type says which kind of field it is.
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    public static final int TYPE_ZIP = 16;

    private final Object field;
    private final int type;

    public FieldFocusListener(Object field, int type) {
        this.field = field;
        this.type = type;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (type == TYPE_ZIP) {
            ZipField.onFocusChange((ZipField) field, view, hasFocus);
        }
    }
}
