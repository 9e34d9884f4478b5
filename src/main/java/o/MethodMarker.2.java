package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so reflection can read it on methods.
 */
@Documented
@Target({ ElementType.METHOD }) 
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMarker {
}
