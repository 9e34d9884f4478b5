/*
 * Marks a method parameter with an encoding, which defaults to binary, and a version string, both
 * readable at runtime through reflection.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VersionInfo {
    String encoding() default "binary";

    String version() default "";
}
