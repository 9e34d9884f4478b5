/*
 * Adapter factory that compares a type token's raw class against sixteen data model classes and
 * returns a new securityLibraryOnStop for the one that matches, or null for any other type. Every
 * adapter gets the caller's context and the same two static instances, so all adapters made here
 * share one names object and one identity source. Matching is by exact class identity, so a
 * subclass of a listed model does not match. Since the listed classes are distinct, at most one
 * check can succeed, and their order only decides how many checks run.
 */
package o;

import kw.gov.paci.PACIMobileID.datamodel.Address;
import kw.gov.paci.PACIMobileID.datamodel.Attachments;
import kw.gov.paci.PACIMobileID.datamodel.BusinessData;
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseData;
import kw.gov.paci.PACIMobileID.datamodel.CardNFCDataModel;
import kw.gov.paci.PACIMobileID.datamodel.CardView;
import kw.gov.paci.PACIMobileID.datamodel.Challenge;
import kw.gov.paci.PACIMobileID.datamodel.CredentialUser;
import kw.gov.paci.PACIMobileID.datamodel.GovData;
import kw.gov.paci.PACIMobileID.datamodel.GuTiDt;
import kw.gov.paci.PACIMobileID.datamodel.GuTiDtResponseData;
import kw.gov.paci.PACIMobileID.datamodel.MobileCivilIdData;
import kw.gov.paci.PACIMobileID.datamodel.QrData;
import kw.gov.paci.PACIMobileID.datamodel.ResponseBodyError;
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes;
import kw.gov.paci.PACIMobileID.datamodel.newIdentityWalletResponse;

/**
 * Holds no per-call state; everything it needs beyond the arguments lives in the two static final
 * fields.
 */
public final class SoftCertSecureSignerKeyItemIDsAndCertData implements securityLibraryLoggingLevel {
    /**
     * Both are created once when the class loads and are handed to every adapter the factory
     * builds.
     */
    private static final SoftCertSecureSignerUserDefinedSettingsNames names = new SoftCertSecureSignerUserDefinedSettingsNames();
    private static final SoftStoreIdentitySource identitySource = new SoftStoreIdentitySource();

    // Each check skips to the next one when the raw type cannot be resolved.
    @Override
    public final <T> securityLibraryOnStop<T> MediaBrowserCompatCustomActionResultReceiver(securityLibraryAuthenticationTypePreference ctx, getIdentitySourcePreference<T> tt) {
        // Each check sits in a labelled block: a NoClassDefFoundError from getRawType breaks out
        // of that block only, and the next check calls getRawType again rather than reusing a
        // value.
        addressCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break addressCheck; }
            // The cast is unchecked and relies on the raw type having just compared equal to
            // Address.class.
            if (rawType == Address.class) return (securityLibraryOnStop<T>) new invokeDefaultMethod(ctx, names, identitySource);
        }
        walletCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break walletCheck; }
            // Same pattern as the Address check: exact raw class match, and a new adapter built
            // with the context, names and identity source.
            if (rawType == newIdentityWalletResponse.class) return (securityLibraryOnStop<T>) new W32APIFunctionMapper(ctx, names, identitySource);
        }
        errorCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break errorCheck; }
            if (rawType == ResponseBodyError.class) return (securityLibraryOnStop<T>) new getArgumentNativeStackSize(ctx, names, identitySource);
        }
        qrCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break qrCheck; }
            if (rawType == QrData.class) return (securityLibraryOnStop<T>) new StdCallLibrary(ctx, names, identitySource);
        }
        cardNfcCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break cardNfcCheck; }
            if (rawType == CardNFCDataModel.class) return (securityLibraryOnStop<T>) new mhViaUnreflectSpecial(ctx, names, identitySource);
        }
        challengeCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break challengeCheck; }
            if (rawType == Challenge.class) return (securityLibraryOnStop<T>) new ChallengeCallbackImpl(ctx, names, identitySource);
        }
        covidCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break covidCheck; }
            if (rawType == COVIDResponseData.class) return (securityLibraryOnStop<T>) new ByReference(ctx, names, identitySource);
        }
        guTiDtCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break guTiDtCheck; }
            if (rawType == GuTiDt.class) return (securityLibraryOnStop<T>) new IntByReference(ctx, names, identitySource);
        }
        businessCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break businessCheck; }
            if (rawType == BusinessData.class) return (securityLibraryOnStop<T>) new mhViaFindSpecial(ctx, names, identitySource);
        }
        civilIdCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break civilIdCheck; }
            if (rawType == MobileCivilIdData.class) return (securityLibraryOnStop<T>) new StdCallLibraryStdCallCallback(ctx, names, identitySource);
        }
        attachmentsCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break attachmentsCheck; }
            if (rawType == Attachments.class) return (securityLibraryOnStop<T>) new lookupMethod(ctx, names, identitySource);
        }
        credentialUserCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break credentialUserCheck; }
            if (rawType == CredentialUser.class) return (securityLibraryOnStop<T>) new FloatByReference(ctx, names, identitySource);
        }
        govDataCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break govDataCheck; }
            if (rawType == GovData.class) return (securityLibraryOnStop<T>) new PointerByReference(ctx, names, identitySource);
        }
        cardViewCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break cardViewCheck; }
            if (rawType == CardView.class) return (securityLibraryOnStop<T>) new ByteByReference(ctx, names, identitySource);
        }
        guTiDtResponseCheck: {
            Class<?> rawType;
            try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { break guTiDtResponseCheck; }
            // GuTiDtResponseData is checked apart from GuTiDt; identity comparison keeps either
            // class from matching the other's check.
            if (rawType == GuTiDtResponseData.class) return (securityLibraryOnStop<T>) new StdCall(ctx, names, identitySource);
        }
        Class<?> rawType;
        // The last check has no later one to fall to, so a NoClassDefFoundError here returns null
        // at once.
        try { rawType = tt.getRawType(); } catch (NoClassDefFoundError ignore) { return null; }
        if (rawType == SpecificAttributes.class) return (securityLibraryOnStop<T>) new StdCallFunctionMapper(ctx, names, identitySource);
        // Null tells the caller this factory has no adapter for the type.
        return null;
    }
}
