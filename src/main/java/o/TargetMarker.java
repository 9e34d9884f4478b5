/*
 * Qualifier annotation for parameters, methods and fields, telling apart injected values of one
 * type.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import javax.inject.Qualifier;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Qualifier
public @interface TargetMarker {

}
