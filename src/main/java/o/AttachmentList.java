package o;

import com.google.gson.reflect.TypeToken;
import kw.gov.paci.PACIMobileID.datamodel.Attachments;

/**
 * Captures the generic type List<Attachments> so Gson keeps the element type despite erasure.
 */
public final class AttachmentList extends TypeToken<java.util.List<Attachments>> {}
