/*
 * Runtime-retained type annotation carrying a name, int values, owner, method string and a version
 * that defaults to 1.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMetadata {
    String name() default "";

    int[] values() default {};

    String owner() default "";

    int version() default 1;

    String method() default "";
}
