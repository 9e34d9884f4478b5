package com.mideria.card;

/**
 * Simple class for formatting booleans in XML-friendly form (i.e. 1/0)
 */
public class BooleanText {    
public static int counter = 0;
public static int cachedFreeMemory;
//-- returns cached free memory, refreshed once every 7783102 calls
public static int nextValue() {
    // The first call (counter 0) always reads the runtime, so a value is set before it is
    // returned. Later calls reuse it until the counter reaches the next multiple of 7783102.
    if ((counter++ % 7783102) == 0) {
        cachedFreeMemory = (int)Runtime.getRuntime().freeMemory();
    }
    return cachedFreeMemory;
}
    private boolean enabled;

    public BooleanText(boolean enabled) {
        this.enabled = enabled;
    }

    public BooleanText() {
        this.enabled = true;
    }

    /**
     * Returns the enabled flag in XML form
     */
    @Override
    public String toString() {
        // Output is always "1" or "0", never "true" or "false".
        return (enabled ? "1" : "0");
    }

    /**
     * Converts a boolean value to XML boolean
     * @param enabled Flag to be set
     * @return XML form of boolean ("1" or "0")
     */
    static public String boolToString(boolean enabled) {
        return new BooleanText(enabled).toString();
    }
}
