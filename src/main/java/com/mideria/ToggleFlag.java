/*
 * One static boolean shared across the process, starting true; enable and disable set it and
 * isEnabled reads it.
 */
package com.mideria;

/**
 * Global on/off flag, enabled by default.
 */

class ToggleFlag
{
    private static boolean enabled = true;

    protected static void enable()
    {
        enabled = true;
    }

    protected static void disable()
    {
        enabled = false;
    }

    protected static boolean isEnabled()
    {
        return enabled;
    }
}
