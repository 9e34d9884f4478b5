/*
 * Unchecked exception for a message lacking required fields; this constructor leaves the
 * missingFields list null.
 */
package o;

import java.util.List;

public final class MissingFieldsException extends RuntimeException
{
    private final List<String> missingFields;
    
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.missingFields = null;
    }
}
