/*
 * Marker kept at runtime for method parameters, carrying one encoded flag that defaults to false
 * so reflection can read it per parameter.
 */
package net.brilelio;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {

  boolean encoded() default false;
}
