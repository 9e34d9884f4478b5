/*
 * A second qualifier with the same targets, marking a binding separate from TargetMarker.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import javax.inject.Qualifier;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Qualifier
public @interface TargetMarkerAlt {

}
