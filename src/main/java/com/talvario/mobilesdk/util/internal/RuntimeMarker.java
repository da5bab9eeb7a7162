/*
 * Marker annotation with no members, kept at runtime so reflection can detect it.
 */
package com.talvario.mobilesdk.util.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
