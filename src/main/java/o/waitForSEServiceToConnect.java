/*
 * Abstract base that holds a SecureElementAPI fixed at construction. Subclasses supply a copy tied
 * to another secure element, a certificate remover, and a resolver that maps an int and an item to
 * another item. A static helper caches the current thread id and rereads it only on every
 * 7776635th call.
 */
package o;

public abstract class waitForSEServiceToConnect {
    public static int threadIdSample;
    public static int sampleCounter;
    public final SecureElementAPI secureElement;

    public abstract waitForSEServiceToConnect withSecureElement(SecureElementAPI secureElement);

    public abstract deleteAllCertificatesAndPrivateKeysForIdentityName getCertificateRemover();

    public abstract getItemIDForContainerIDMapKeyIdentityName resolve(int i, getItemIDForContainerIDMapKeyIdentityName identityWallet);

    public waitForSEServiceToConnect(SecureElementAPI secureElement) {
        this.secureElement = secureElement;
    }

    // Re-reads the current thread id once every 7776635 calls and returns the cached value otherwise.
    public static int sampleThreadId() {
        int count = sampleCounter;
        // The counter starts at 0, so the first call reads a fresh id. Calls 1 through 7776634
        // return the cached value.
        int remainder = count % 7776635;
        sampleCounter = count + 1;
        if (remainder != 0) {
            return threadIdSample;
        }
        return threadIdSample = (int) Thread.currentThread().getId();
    }
}
