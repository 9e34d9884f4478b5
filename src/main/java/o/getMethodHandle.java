package o;

import java.util.List;
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes;

/** The type literal of CredentialUser's specificAttributes. */
public final class getMethodHandle extends getIdentitySourcePreference<List<SpecificAttributes>> {
}
