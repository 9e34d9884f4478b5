/*
 * Declares a qualifier annotation with no members for parameters, methods and fields.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD })
public @interface Injected {
}
