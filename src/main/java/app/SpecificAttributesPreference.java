/*
 * Captures the generic type List<SpecificAttributes> in a Gson TypeToken subclass so the element
 * type survives erasure at runtime.
 */
package app;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes;

public final class SpecificAttributesPreference extends TypeToken<List<SpecificAttributes>> {
}
