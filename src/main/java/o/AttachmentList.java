package o;

import kw.gov.paci.PACIMobileID.datamodel.Attachments;

/**
 * Typed preference holding a list of Attachments.
 */
public final class AttachmentList extends TypedPreference<java.util.List<Attachments>> {}
