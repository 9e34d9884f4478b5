/*
 * A single-method callback that receives an AndroidWorkProfileSigner of any type argument.
 */
package o;

public interface GetDefaultUserDefinedName {
    void handle(AndroidWorkProfileSigner<?> signer);
}
