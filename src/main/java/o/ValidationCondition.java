/*
 * Immutable pair of a name and a value, both set once in the constructor.
 */
package o;

public final class ValidationCondition {
    public final String name;
    public final String value;

    public ValidationCondition(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
