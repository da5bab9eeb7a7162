package com.talvario.sdk;

import android.content.Context;

import app.sensor.p2_2;

public final class KotlinAccessorsKt {
   /**
    * Forwards the context unchanged to the service's attachBaseContextInternal.
    */
   public static final void doAttachBaseContext(CmtService service, Context context) {
      p2_2.B(service, "<this>");
      p2_2.B(context, "context");
      service.attachBaseContextInternal(context);
   }
}
