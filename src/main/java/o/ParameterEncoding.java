/*
 * Marks a method parameter with an encoding name that is kept for runtime reflection; an unset
 * encoding reads as binary.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterEncoding {
    String encoding() default "binary";
}
