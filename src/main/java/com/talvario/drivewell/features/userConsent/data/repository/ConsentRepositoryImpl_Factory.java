/*
 * Builds a ConsentRepositoryImpl from a context; its lateinit properties are set afterwards by
 * member injection.
 */
package com.talvario.drivewell.features.userConsent.data.repository;

import android.content.Context;

public final class ConsentRepositoryImpl_Factory {
  private ConsentRepositoryImpl_Factory() {
  }

  public static ConsentRepositoryImpl newInstance(Context context) {
    return new ConsentRepositoryImpl(context);
  }
}
