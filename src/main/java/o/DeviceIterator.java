/*
 * Gives the raw Iterator type its own name without adding members.
 */
package o;

import java.util.Iterator;

public interface DeviceIterator extends Iterator {}
