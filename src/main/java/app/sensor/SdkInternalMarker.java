/*
 * Member-less documented annotation whose RUNTIME retention keeps it visible to reflection.
 */
package app.sensor;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SdkInternalMarker {}
