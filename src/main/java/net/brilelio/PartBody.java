/*
 * Parameter annotation kept at runtime, giving a value name that is empty by default and an
 * encoding string that defaults to "binary".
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
public @interface PartBody {

  String value() default "";

  String encoding() default "binary";
}
