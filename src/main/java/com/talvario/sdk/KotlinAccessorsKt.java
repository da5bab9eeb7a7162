/*
 * Forwards a Context to CmtService.attachBaseContextInternal after null-checking both, with
 * service labelled "<this>" as the extension receiver.
 */
package com.talvario.sdk;

import android.content.Context;


public final class KotlinAccessorsKt {
   public static final void doAttachBaseContext(CmtService service, Context context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      service.attachBaseContextInternal(context);
   }
}
