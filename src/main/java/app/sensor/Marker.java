/*
 * Annotation retained at runtime so reflection can read it, and included in generated Javadoc.
 */
package app.sensor;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {}
