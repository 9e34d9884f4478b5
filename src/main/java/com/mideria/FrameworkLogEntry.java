package com.mideria;

/**
 * One entry of the identity agent's workflow log, as the native log enumeration adds it to a list.
 * Written from its callers.
 */
public class FrameworkLogEntry {
}
