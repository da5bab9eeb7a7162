/*
 * Routes a string result to one of two static handlers on TOSAcceptanceField, chosen by the
 * integer type fixed at construction: type 0 goes to onInvalidZipReason and every other value goes
 * to onValidZipReason.
 */
package com.talvario.drivewell.app.registrationFields;

import java.util.function.Consumer;

public final class TosAcceptanceCallback implements Consumer<Object> {
    public final int callbackType;
    public final TOSAcceptanceField field;

    public TosAcceptanceCallback(TOSAcceptanceField tosAcceptanceField, int callbackType) {
        this.callbackType = callbackType;
        this.field = tosAcceptanceField;
    }

    @Override
    public final void accept(Object obj) {
        // A non-String argument fails this cast with ClassCastException before either handler
        // runs.
        String zipResponse = (String) obj;
        switch (this.callbackType) {
            case 0:
                TOSAcceptanceField.onInvalidZipReason(this.field, zipResponse);
                return;
            default:
                TOSAcceptanceField.onValidZipReason(this.field, zipResponse);
                return;
        }
    }
}
