/*
 * Immutable pair of a name string and a code string.
 */
package app;

public final class LangEntry {
    public final String name;
    public final String code;

    public LangEntry(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
