package com.pelnenor.face.verification.client.internal;

import com.sun.jna.Callback;
import com.sun.jna.CallbackReference;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Conversions between Java values and the native client's enums, strings and callbacks.
 */
public final class NTypes {

	private NTypes() {
	}

	public static <E extends Enum<E> & NEnum> Map<Integer, E> getEnumMap(Class<E> type) {
		Map<Integer, E> map = new HashMap<Integer, E>();
		for (E e : type.getEnumConstants()) {
			map.put(e.getValue(), e);
		}
		return map;
	}

	public static <E> E getEnum(int value, Map<Integer, E> lookup) {
		E e = lookup.get(value);
		if (e == null) {
			throw new IllegalArgumentException("Unknown value " + value);
		}
		return e;
	}

	/** The constants whose flag bits are all set in value. */
	public static <E extends Enum<E> & NEnum> EnumSet<E> getEnumSet(int value, Map<Integer, E> lookup, Class<E> type) {
		EnumSet<E> set = EnumSet.noneOf(type);
		for (E e : lookup.values()) {
			int v = e.getValue();
			if (v != 0 && (value & v) == v) {
				set.add(e);
			}
		}
		return set;
	}

	public static Pointer getPointerForCallback(Callback callback) {
		return CallbackReference.getFunctionPointer(callback);
	}

	/** A NUL-terminated copy of value in native memory. */
	public static Pointer stringToPointer(String value) {
		if (value == null) {
			return null;
		}
		byte[] data = Native.toByteArray(value);
		Memory m = new Memory(data.length);
		m.write(0, data, 0, data.length);
		return m;
	}

	/** A native array of pointers to NUL-terminated copies of values. */
	public static Pointer stringArrayToPointer(String[] values) {
		Memory array = new Memory((long) Native.POINTER_SIZE * Math.max(1, values.length));
		Pointer[] strings = new Pointer[values.length];
		for (int i = 0; i < values.length; i++) {
			strings[i] = stringToPointer(values[i]);
			array.setPointer((long) i * Native.POINTER_SIZE, strings[i]);
		}
		KEEP.put(array, strings);
		return array;
	}

	// The strings of an array handed to native code stay allocated as long as the array.
	private static final Map<Pointer, Object> KEEP = new java.util.WeakHashMap<Pointer, Object>();
}
