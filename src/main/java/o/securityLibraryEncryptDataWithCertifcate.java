package o;

import com.google.gson.JsonNull;

/** Gson's JSON null (JsonNull) under the name its callers use. */
public final class securityLibraryEncryptDataWithCertifcate {
    public static final JsonNull read = JsonNull.INSTANCE;
}
