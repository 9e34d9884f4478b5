package com.mideria.myIDSecurityLibrary;

/**
 * this exception is thrown if functions are called in the library that required valid credentials for the supplied context
 */
@SuppressWarnings("serial")
public final class InvalidContextException extends Exception {
    
    /**
     * reference the default constructor.
     */
    public InvalidContextException() {
        super();
    }

    /**
     * reference the exception message to the supplied message.
     * @param message
     */
    public InvalidContextException(String message) {
        super(message);
    }

}
