/*
 * Interface that adds no members to TranslationContract.
 */
package o;

public interface Translation extends TranslationContract {
}
