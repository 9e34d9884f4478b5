/*
 * Another TranslationContract subtype that declares no members of its own.
 */
package o;

public interface Translations extends TranslationContract {
}
