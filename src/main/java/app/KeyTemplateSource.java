/*
 * Supplies a key template and its type URL, each wrapped in ValueHolder.
 */
package app;

public interface KeyTemplateSource {
    ValueHolder<String> getTypeUrl();

    ValueHolder<KeyTemplateData> getKeyTemplate();
}
