/*
 * Subclass of AeabiParser that adds no fields or methods of its own.
 */
package o;

public class AttributeEntry extends AeabiParser {
}
