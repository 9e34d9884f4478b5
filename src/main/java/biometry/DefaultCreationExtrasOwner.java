/*
 * Gives implementers a default that returns the shared empty extras instance.
 */
package biometry;

public interface DefaultCreationExtrasOwner {
    public default ViewModelCreationExtras getDefaultViewModelCreationExtras() {
        return ViewModelCreationExtras.Empty.INSTANCE;
    }
}
