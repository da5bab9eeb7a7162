package com.talvario.mobilesdk.util.internal;

import java.security.MessageDigest;

/**
 * A message digest with the helper that decrypts what was keyed from it.
 */
public interface DigestHolder {
    MessageDigest getDigest();

    HashHelper getHelper();
}
