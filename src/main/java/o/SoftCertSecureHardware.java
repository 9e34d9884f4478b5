/*
 * Wraps a SoftCertIdentitiesMapKeyAndCertificateItemIDs reader and forwards every call to it. Each
 * SigningCallbackUtilities result then passes through the private read, which requires the text to
 * begin with '0', drops that digit and relabels the result as serviceConnected.UPC_A. The
 * int-returning RemoteActionCompatParcelizer is forwarded unchanged and gets no such check.
 */
package o;

import java.util.Map;

public final class SoftCertSecureHardware extends hardwareDecryptData {
    private final hardwareDecryptData delegate = new SoftCertIdentitiesMapKeyAndCertificateItemIDs();

    @Override
    protected final int RemoteActionCompatParcelizer(getItemIDForContainerIDMapKeyIdentityName name, int[] values, StringBuilder builder) throws doesStoreSupportAccessibleCertificateData {
        return this.delegate.RemoteActionCompatParcelizer(name, values, builder);
    }

    @Override
    public final SigningCallbackUtilities read(int n, getItemIDForContainerIDMapKeyIdentityName name, int[] values, Map<doCancel, ?> options) throws SigningAlgorithm, doesStoreSupportAccessibleCertificateData, signalForSEService {
        return SoftCertSecureHardware.read(this.delegate.read(n, name, values, options));
    }

    @Override
    public final SigningCallbackUtilities read(int n, getItemIDForContainerIDMapKeyIdentityName name, Map<doCancel, ?> options) throws SigningAlgorithm, doesStoreSupportAccessibleCertificateData, signalForSEService {
        return SoftCertSecureHardware.read(this.delegate.read(n, name, options));
    }

    @Override
    public final SigningCallbackUtilities read(initService service) throws SigningAlgorithm, doesStoreSupportAccessibleCertificateData {
        return SoftCertSecureHardware.read(this.delegate.read(service));
    }

    @Override
    public final SigningCallbackUtilities RemoteActionCompatParcelizer(initService service, Map<doCancel, ?> options) throws SigningAlgorithm, doesStoreSupportAccessibleCertificateData {
        return SoftCertSecureHardware.read(this.delegate.RemoteActionCompatParcelizer(service, options));
    }

    @Override
    final serviceConnected IconCompatParcelizer() {
        // Matches the format given to every result rebuilt in the private read.
        return serviceConnected.UPC_A;
    }

    // Accepts only results whose text starts with '0' and re-wraps them without that leading digit.
    private static SigningCallbackUtilities read(SigningCallbackUtilities result) throws SigningAlgorithm {
        // For example "012345678905" becomes "12345678905"; any other first character throws
        // SigningAlgorithm.read(), and an empty text makes charAt throw
        // StringIndexOutOfBoundsException.
        if (result.RemoteActionCompatParcelizer.charAt(0) != '0') {
            throw SigningAlgorithm.read();
        }
        // The rebuilt result keeps the delegate's write field, passes null as its second argument
        // and takes serviceConnected.UPC_A in place of the original format.
        final SigningCallbackUtilities signingCallbackUtilities = new SigningCallbackUtilities(result.RemoteActionCompatParcelizer.substring(1), null, result.write, serviceConnected.UPC_A);
        // The original MediaBrowserCompatCustomActionResultReceiver map is carried over: it is
        // used as is when the new result has none, and otherwise merged into it with putAll.
        if (result.MediaBrowserCompatCustomActionResultReceiver != null) {
            final Map<invokeSigningErrorCallback, Object> map = result.MediaBrowserCompatCustomActionResultReceiver;
            if (map != null) {
                if ((signingCallbackUtilities.MediaBrowserCompatCustomActionResultReceiver == null)) {
                    signingCallbackUtilities.MediaBrowserCompatCustomActionResultReceiver = map;
                } else {
                    signingCallbackUtilities.MediaBrowserCompatCustomActionResultReceiver.putAll(map);
                }
            }
        }
        return signingCallbackUtilities;
    }
}
