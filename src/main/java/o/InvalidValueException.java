/*
 * Unchecked exception for invalid argument values, built with or without a message.
 */
package o;

public final class InvalidValueException extends IllegalArgumentException {
    public InvalidValueException() {
    }

    public InvalidValueException(String message) {
        super(message);
    }
}
