/*
 * Memberless marker annotation retained at runtime so reflection can detect it, and shown in
 * Javadoc.
 */
package com.talvario.mobilesdk.core.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SdkInternalMarker {}
