/*
 * Defines a javax.inject qualifier for parameters, methods and fields that tells apart injected
 * bindings of one type.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import javax.inject.Qualifier;

@Target({ ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD })
@Qualifier
public @interface CreateFingerprintDialogLinearLayout {
}
