package app;

import java.util.List;

import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes;

/**
 * Because the subclass fixes the type argument, reflection can read it from the superclass.
 */
public final class SpecificAttributesPreference extends TypeHolder<List<SpecificAttributes>> {
}
