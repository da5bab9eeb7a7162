/*
 * Login PIN fragment whose getBundle takes the base bundle for a user name and adds a "LoginType"
 * int to it.
 */
package com.talvario.enterprise.firstcentralconnect;

import android.os.Bundle;

public class LoginAuthPinFragment extends com.talvario.drivewell.app.LoginAuthPinFragment {
    public static Bundle getBundle(String userName, int loginType) {
        Bundle result = com.talvario.drivewell.app.LoginAuthPinFragment.getBundle(userName);
        result.putInt("LoginType", loginType);
        return result;
    }
}
