/*
 * Memberless marker annotation kept at runtime for reflection and listed in Javadoc.
 */
package com.talvario.mobilesdk.util.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker2 {}
