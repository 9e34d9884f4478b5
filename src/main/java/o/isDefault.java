package o;

import java.util.List;
import kw.gov.paci.PACIMobileID.datamodel.Attachments;

/** The type literal of CredentialUser's attachments. */
public final class isDefault extends getIdentitySourcePreference<List<Attachments>> {
}
