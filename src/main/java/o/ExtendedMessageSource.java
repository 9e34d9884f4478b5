/*
 * Declares a subtype of MessageSource that adds no members of its own.
 */
package o;

public interface ExtendedMessageSource extends MessageSource
{
}
