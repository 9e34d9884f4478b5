/*
 * The annotation lists classes and is kept at runtime, so reflection can read the types array.
 */
package app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeList {
    Class<?>[] types();
}
