/*
 * Marks method parameters with a required name and an optional flag defaulting to false, readable
 * through reflection at runtime.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.PARAMETER }) 
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterMarker {
  boolean optional() default false;

  String name();
}
