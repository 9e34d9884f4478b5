package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Member-less qualifier for parameters, methods and fields.
 */
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@MarkerQualifier
public @interface TargetMarker {

}
