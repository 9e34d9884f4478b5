/*
 * Keeps a map of Comparable keys in two tiers: a sorted list of at most capacity entries, found by
 * binary search, and a TreeMap overflow for keys past that. putSorted inserts at the search
 * position and pushes the list's largest entry into overflow when the list is full. removeAt pulls
 * the smallest overflow entry back, so list keys stay below overflow keys. makeImmutable sets a
 * flag that put, remove and clear check, while entry setValue and iterator remove pass the map
 * through dispatch. A static string decoder built on reflectively resolved helpers feeds
 * checkEnvironment, which runs staged reflective and file checks and returns a four-slot result.
 */
package o;

import support.MethodRegistry;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeAddMCIWalletCredentials;

public class SortedEntryMap<K extends Comparable<K>, V> extends AbstractMap {
	/**
	 * Byte table that decodeName walks, adding successive entries to a running value to produce
	 * name bytes.
	 */
	private static final byte[] NAME_BYTES = {};
	/**
	 * Masked with 0xb inside decodeString to build arguments for decodeName.
	 */
	private static final int NAME_SEED;
	/**
	 * Used only by decodeString, which adds 33 to this counter and stores the sum mod 128 in
	 * decodeParity, then adds 63 to decodeParity and stores that mod 128 here.
	 */
	private static int decodeCounter;
	private static int decodeParity;
	/**
	 * Table walked by decodeMethodName; checkEnvironment reads its sixth entry to size the method
	 * name it builds.
	 */
	private static final byte[] METHOD_NAME_BYTES;
	private static final int METHOD_NAME_SEED;
	// Opaque branch state updated throughout the class.
	private static int branchCounter;
	/**
	 * Paired with branchCounter: a method adds a constant to one field, stores the sum mod 128 in
	 * the other, and uses the sum's parity to pick a branch. Both fields therefore stay in 0..127.
	 * They are static and unsynchronized, so every map instance shares them and the path taken
	 * depends on the order of earlier calls.
	 */
	private static int branchState;
	/**
	 * These three keys are each XORed with the same 64-bit constant inside decodeString and folded
	 * into every decoded character, so changing any of them changes all decoder output.
	 */
	private static long cipherLongKey;
	private static int cipherIntKey;
	private static char cipherCharKey;

	/**
	 * Maximum number of entries the sorted list holds, and the initial ArrayList size; a key whose
	 * insertion point reaches it goes to overflow.
	 */
	private final int capacity;

	/**
	 * Ascending by key with no duplicate keys and at most capacity long. Starts as the shared
	 * empty list and is replaced by an ArrayList in ensureEntryList before the first insert.
	 * Package-visible so the subclass built in newFieldMap can read it directly.
	 */
	java.util.List<SortedEntry> entries;

	/**
	 * Holds entries that do not fit in the list. put and remove keep every key here above every
	 * list key, and keep the list full while this map has entries. mutableOverflow turns it into a
	 * TreeMap, and makeImmutable turns it into an unmodifiable view.
	 */
	Map<K, V> overflow;

	/**
	 * Created on the first entrySet call and reused afterwards.
	 */
	private volatile EntrySet entryView;

	/**
	 * Set only by makeImmutable and never cleared; once true, putSorted, remove and clear throw
	 * UnsupportedOperationException.
	 */
	private boolean immutable;

	static {
		NAME_SEED = 54;
		decodeCounter = 0;
		decodeParity = 1;
		METHOD_NAME_BYTES = new byte[]{};
		METHOD_NAME_SEED = 97;
		branchCounter = 0;
		branchState = 1;
		// Set once here and read only by decodeString.
		cipherLongKey = 5005314182083132079L;
		cipherIntKey = -1807250871;
		cipherCharKey = '\u8a49';
	}

	// Mixes the arguments and routes either to the mutability check or to the overflow entry view.
	public static Object dispatch(Object[] args, int i, int i1, int i2, int i3, int i4, int i5) {
		// The terms mix all six ints through bitwise operations and multiplications that wrap at
		// 32 bits, and only whether the final sum equals 1 matters. Unequal goes to ensureMutable,
		// which returns null or throws for a frozen map; equal goes to overflowEntries, which
		// returns an Iterable. getOverflowEntries casts the result to Iterable, while
		// checkMutable, SortedEntry.setValue and EntryIterator.remove ignore it, so their argument
		// sets decide which check runs.
		int i6 = ~i1;
		int i7 = ~i3;
		int i8 = ~(i7 | i2) | i6;
		int i9 = ~(i6 | ~i2 | i3) | ~(i7 | i6 | i2);
		int i10 = ~(i2 | i3) | ~(i1 | i3);
		int i11 = i1 + i3 + i5 + -1520811122 * i + 1880343047 * i4;
		int i12 = i11 * i11;
		int i13 = i1 * -660833811 - 1995073173 + i3 * -660833531 + i8 * -140 + i9 * 140 + i10 * 140 + i5 * -660833671
				+ i * 644061726 + i4 * -2012083377 + i12 * -1027145728;
		return -88056299 * i1 - 1254686720 + 875799021 * i3 + -481927660 * i8 + i9 * 481927660 + 481927660 * i10
				+ 393871360 * i5 + -206831616 * i + 408289280 * i4 + -683737088 * i12 + i13 * i13 * 814809088 != 1
				? ensureMutable(args) : overflowEntries(args);
	}

	/**
	 * Package-visible path to the private constructor, used by the subclass in newFieldMap; the
	 * byte is ignored.
	 */
	SortedEntryMap(int capacity, byte unused) {
		this(capacity);
	}

	/**
	 * Lets EntryIterator remove by index through removeAt, which refuses frozen maps and refills
	 * the list from overflow.
	 */
	static Object removeEntryAt(SortedEntryMap map, int index) {
		int unused = 2 % 2;
		int step = branchState + 119;
		branchCounter = step % 128;
		int parity = step % 2;
		Object value = map.removeAt(index);
		int next = branchState + 43;
		branchCounter = next % 128;
		int nextParity = next % 2;
		return value;
	}

	/**
	 * Hands EntryIterator the live list rather than a copy, so its size reflects removals made
	 * during iteration.
	 */
	static java.util.List accessEntries(SortedEntryMap map) {
		int unused = 2 % 2;
		int state = branchState;
		int step = state + 125;
		branchCounter = step % 128;
		int parity = step % 2;
		java.util.List list = map.entries;
		if (parity != 0) {
			throw null;
		}
		state += 119;
		branchCounter = state % 128;
		int nextParity = state % 2;
		return list;
	}

	/**
	 * Casts args[0] to the map; a frozen map throws UnsupportedOperationException, otherwise this
	 * returns null and touches only the shared counters.
	 */
	private static Object ensureMutable(Object[] args) {
		SortedEntryMap map = (SortedEntryMap) args[0];
		int unused = 2 % 2;
		int counter = branchCounter;
		int step = counter + 29;
		branchState = step % 128;
		if (step % 2 == 0) {
			boolean locked = map.immutable;
			((Object) null).hashCode();
			throw null;
		}
		if (map.immutable) {
			throw new UnsupportedOperationException();
		}
		counter++;
		branchState = counter % 128;
		int parity = counter % 2;
		return null;
	}

	/**
	 * Returns the overflow field as it is now; mutableOverflow and makeImmutable replace that
	 * field, so a reference taken earlier may point to a different map.
	 */
	static Map accessOverflow(SortedEntryMap map) {
		int unused = 2 % 2;
		int counter = branchCounter;
		int step = counter + 95;
		branchState = step % 128;
		int parity = step % 2;
		Map result = map.overflow;
		int next = counter + 7;
		branchState = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return result;
	}

	@Override
	public Object put(Object key, Object value) {
		int unused = 2 % 2;
		int step = branchState + 29;
		branchCounter = step % 128;
		int parity = step % 2;
		// A key that is not Comparable fails the cast with ClassCastException before anything
		// changes; the result is the previous value or null.
		V previous = putSorted((K) (Comparable) key, (V) value);
		if (parity != 0) {
			int trap = 49 / 0;
		}
		return previous;
	}

	// Decodes an obfuscated character table into out[0].
	private static void decodeString(char[] input, int offset, char[] table, char mask, char[] keys, Object[] out) {
		// Works on copies of keys and table so the caller's arrays are unchanged. The mask is
		// XORed into the first key slot and the offset added to the third table slot before the
		// loop, so the same input yields different text for a different mask or offset.
		try {
			int unused = 2 % 2;
			// Carries the current position, and after the helper calls the key char read from
			// state.current; all helpers receive it.
			VerifyPassword state = new VerifyPassword();
			int keyLength = keys.length;
			char[] keyCopy = new char[keyLength];
			int tableLength = table.length;
			char[] tableCopy = new char[tableLength];
			System.arraycopy(keys, 0, keyCopy, 0, keyLength);
			System.arraycopy(table, 0, tableCopy, 0, tableLength);
			keyCopy[0] ^= mask;
			tableCopy[2] += (char) offset;
			int length = input.length;
			char[] decoded = new char[length];
			state.position = 0;
			// Produces one output char per input char, so empty input gives an empty string.
			while (state.position < length) {
				int i2 = decodeCounter + 33;
				decodeParity = i2 % 128;
				int i3 = i2 % 2;
				int firstIndex;
				try {
					Object[] callArgs = {state};
					// Each helper is first fetched with find by id and resolved from computed
					// arguments only when find returns null; this first helper returns an index
					// into the table copy.
					Object method = MethodRegistry.find(206354423);
					if (method == null) {
						method = MethodRegistry.resolve(123 - View.resolveSizeAndState(0, 0, 0),
								19 - TextUtils.getOffsetBefore("", 0),
								(char) (ViewConfiguration.getJumpTapTimeout() >> 16), 1801421765, false, "",
								new Class[]{Object.class});
					}
					firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
				} catch (Throwable e) {
					// Reflective invocation wraps the helper's own exception, so its cause is
					// rethrown when present; the outer catch then passes it through sneakyThrow
					// unchanged.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int secondIndex;
				try {
					Object[] callArgs = {state};
					// The second helper's index selects the key slot and table slot that this step
					// rewrites.
					Object method = MethodRegistry.find(1939976382);
					if (method == null) {
						int i4 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 357;
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						int i5 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
						char c1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
						byte b = (byte) (NAME_BYTES[2] - 1);
						byte b1 = (byte) b;
						method = MethodRegistry.resolve(i4, i5, c1, 347243660, false, decodeName(b, b1, (byte) b1),
								new Class[]{Object.class});
					}
					secondIndex = (Integer) ((Method) method).invoke(null, callArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The third call gets the state, a key char picked by position modulo 4 and
				// scaled, and a table char; it returns nothing, so its effect reaches this loop
				// only through state.
				int i4 = keyCopy[state.position % 4] * 32718;
				char c1 = tableCopy[firstIndex];
				try {
					Object[] callArgs = new Object[3];
					callArgs[2] = (int) c1;
					callArgs[1] = i4;
					callArgs[0] = state;
					Object method = MethodRegistry.find(1642086227);
					if (method == null) {
						int i5 = 1074 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
						int i6 = 33 - View.getDefaultSize(0, 0);
						char c2 = (char) View.resolveSize(0, 0);
						byte b = (byte) (NAME_SEED & 0xb);
						byte b1 = (byte) (b - 2);
						method = MethodRegistry.resolve(i5, i6, c2, 116591457, false, decodeName(b, b1, (byte) b1),
								new Class[]{Object.class, int.class, int.class});
					}
					((Method) method).invoke(null, callArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The fourth call turns a scaled key char and a table char into the char stored at
				// tableCopy[secondIndex].
				int i5 = keyCopy[secondIndex] * 32718;
				char c2 = tableCopy[firstIndex];
				char charValue;
				try {
					Object[] callArgs = new Object[2];
					callArgs[1] = (int) c2;
					callArgs[0] = i5;
					Object method = MethodRegistry.find(1411140903);
					if (method == null) {
						int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 611;
						int i7 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 27;
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						char c3 = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
						byte b = (byte) NAME_BYTES[2];
						byte b1 = (byte) (b - 1);
						method = MethodRegistry.resolve(i6, i7, c3, 856652053, false, decodeName(b, b1, (byte) b1),
								new Class[]{int.class, int.class});
					}
					charValue = (Character) ((Method) method).invoke(null, callArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Both copies are rewritten every step, so each output char depends on all earlier
				// steps and characters cannot be decoded out of order.
				tableCopy[secondIndex] = charValue;
				keyCopy[secondIndex] = state.current;
				int index = state.position;
				char c3 = input[state.position];
				// Each output char is the key char XOR the input char XOR the three static keys,
				// each first XORed with one shared constant; the char cast keeps the low 16 bits.
				decoded[index] = (char) (int) (keyCopy[secondIndex] ^ c3 ^ (cipherLongKey ^ 0x2c41822d94478a49L)
						^ (int) (cipherIntKey ^ 0x2c41822d94478a49L)
						^ (char) (int) (cipherCharKey ^ 0x2c41822d94478a49L));
				state.position++;
			}
			// The method returns void, so the string is handed back through out[0].
			String result = new String(decoded);
			int i2 = decodeParity + 63;
			decodeCounter = i2 % 128;
			if (i2 % 2 != 0) {
				int i3 = 2 / 0;
				out[0] = result;
				return;
			}
			out[0] = result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	static <FieldDescriptorType extends FieldRegistry.Descriptor<FieldDescriptorType>> SortedEntryMap<FieldDescriptorType, Object> newFieldMap(int capacity) {
		int unused = 2 % 2;
		SortedEntryMap map = new SortedEntryMap<FieldDescriptorType, Object>(capacity, (byte) 0) {
			@Override
			public final Object put(Object key, Object value) {
				// Sends put through putSorted after casting the key to a descriptor, so a key of
				// any other type fails with ClassCastException.
				return super.putSorted((FieldDescriptorType) (FieldRegistry.Descriptor) key, value);
			}

			@Override
			public final void makeImmutable() {
				// On the first freeze only, list-valued entries get unmodifiable list wrappers, so
				// repeat calls do not stack wrappers.
				if (!isImmutable()) {
					for (int i = 0; i < entries.size(); i++) {
						Map.Entry entry = entries.get(i);
						if (((FieldRegistry.Descriptor) entry.getKey()).holdsList()) {
							entry.setValue(Collections.unmodifiableList((java.util.List) entry.getValue()));
						}
					}
					// This runs before super.makeImmutable because that call wraps overflow in an
					// unmodifiable map, whose entries reject setValue.
					for (Map.Entry<FieldDescriptorType, Object> entry : getOverflowEntries()) {
						if (entry.getKey().holdsList()) {
							entry.setValue(Collections.unmodifiableList((java.util.List) entry.getValue()));
						}
					}
				}
				super.makeImmutable();
			}
		};
		int step = branchState + 1;
		branchCounter = step % 128;
		if (step % 2 != 0) {
			int trap = 79 / 0;
		}
		return map;
	}

	/**
	 * Both stores start as shared empty instances, so no list or tree is allocated until the first
	 * write; ensureEntryList and mutableOverflow swap in mutable ones.
	 */
	private SortedEntryMap(int capacity) {
		this.capacity = capacity;
		this.entries = java.util.Collections.emptyList();
		this.overflow = java.util.Collections.emptyMap();
	}

	public void makeImmutable() {
		int unused = 2 % 2;
		// A repeat call leaves overflow and the flag as they are.
		if (!immutable) {
			int step = branchState + 17;
			branchCounter = step % 128;
			if (step % 2 != 0) {
				overflow.isEmpty();
				((Object) null).hashCode();
				throw null;
			}
			// An empty overflow becomes the shared empty map and a non-empty one an unmodifiable
			// view; the list stays an ArrayList and is guarded by the flag instead.
			overflow = overflow.isEmpty() ? Collections.emptyMap()
					: Collections.unmodifiableMap(overflow);
			immutable = true;
		}
		int step = branchCounter + 31;
		branchState = step % 128;
		int parity = step % 2;
	}

	public final boolean isImmutable() {
		int unused = 2 % 2;
		int step = branchCounter + 67;
		int state = branchState = step % 128;
		int parity = step % 2;
		boolean locked = immutable;
		int next = state + 107;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return locked;
	}

	private static Object overflowEntries(Object[] args) {
		// Returns the live entry set of overflow when it has entries, otherwise the shared empty
		// iterable, so iterating a list-only map builds no TreeMap.
		SortedEntryMap map = (SortedEntryMap) args[0];
		int unused = 2 % 2;
		int step = branchState + 13;
		branchCounter = step % 128;
		Iterable iterable;
		if (step % 2 != 0) {
			boolean empty = map.overflow.isEmpty();
			int trap = 56 / 0;
			if (!empty) {
				iterable = map.overflow.entrySet();
				int next = branchCounter + 107;
				branchState = next % 128;
				int parity = next % 2;
				return iterable;
			}
		} else if (!map.overflow.isEmpty()) {
			iterable = map.overflow.entrySet();
			int next = branchCounter + 107;
			branchState = next % 128;
			int parity = next % 2;
			return iterable;
		}
		int next = branchCounter + 35;
		branchState = next % 128;
		if (next % 2 == 0) {
			EmptyHolder.iterable();
			((Object) null).hashCode();
			throw null;
		}
		iterable = EmptyHolder.iterable();
		int last = branchCounter + 107;
		branchState = last % 128;
		int parity = last % 2;
		return iterable;
	}

	@Override
	public int size() {
		int unused = 2 % 2;
		int step = branchState + 95;
		branchCounter = step % 128;
		int parity = step % 2;
		// The total count is list entries plus overflow entries.
		int size = entries.size();
		return parity != 0 ? size * overflow.size() : size + overflow.size();
	}

	@Override
	public boolean containsKey(java.lang.Object object) {
		int unused = 2 % 2;
		// A list hit ends the search, otherwise overflow decides. A non-Comparable argument throws
		// ClassCastException, and a null key throws NullPointerException from compareTo once the
		// list has an entry.
		Comparable comparable = (Comparable) object;
		if (binarySearch((K) comparable) < 0) {
			int step = branchState + 81;
			branchCounter = step % 128;
			int parity = step % 2;
			if (!overflow.containsKey(comparable)) {
				int next = branchState + 59;
				branchCounter = next % 128;
				int nextParity = next % 2;
				return false;
			}
		}
		int step = branchState + 7;
		branchCounter = step % 128;
		int parity = step % 2;
		return true;
	}

	@Override
	public V get(java.lang.Object object) {
		int unused = 2 % 2;
		int step = branchCounter + 117;
		branchState = step % 128;
		Comparable comparable;
		int index;
		if (step % 2 == 0) {
			comparable = (Comparable) object;
			index = binarySearch((K) comparable);
			int trap = 37 / 0;
			if (index >= 0) {
				return entries.get(index).getValue();
			}
		} else {
			// A list hit returns its value directly; a miss falls through to overflow, which gives
			// null for an absent key.
			comparable = (Comparable) object;
			index = binarySearch((K) comparable);
			if (index >= 0) {
				return entries.get(index).getValue();
			}
		}
		V value = overflow.get(comparable);
		int next = branchState + 63;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return value;
	}

	public final V putSorted(K key, V value) {
		int unused = 2 % 2;
		int step = branchCounter + 31;
		branchState = step % 128;
		int parity = step % 2;
		// Checked before the search, so a frozen map is left untouched.
		if (immutable) {
			throw new UnsupportedOperationException();
		}
		int index = binarySearch(key);
		// An existing list key keeps its slot and only its value changes; the old value is
		// returned.
		if (index >= 0) {
			return entries.get(index).setValue(value);
		}
		// Runs before any insert so the shared empty list is replaced by an ArrayList.
		ensureEntryList();
		// binarySearch returned -(p+1), and adding one then negating recovers p. Example: list
		// keys 10, 20, 30 with key 40 give -4, so p is 3.
		index++;
		int insertAt = -index;
		// p can reach capacity only when the list is full and the key is above every list key, so
		// the key goes to overflow; an existing overflow value for it is replaced there.
		if (insertAt >= this.capacity) {
			return mutableOverflow().put(key, value);
		}
		int size = entries.size();
		int capacity = this.capacity;
		// A full list makes room by moving its largest entry to overflow, which keeps overflow
		// keys above list keys. Example with capacity 2 and keys a, c: putting b finds p = 1,
		// moves c to overflow and inserts b, leaving a, b with overflow c.
		if (size == capacity) {
			int next = branchCounter + 25;
			branchState = next % 128;
			int nextParity = next % 2;
			java.util.List<SortedEntry> list = entries;
			capacity--;
			SortedEntry last = list.remove(capacity);
			mutableOverflow().put(last.key, last.getValue());
		}
		entries.add(insertAt, new SortedEntry(key, value));
		// A new key returns null, as Map.put does for an absent key.
		return null;
	}

	@Override
	public void clear() {
		int unused = 2 % 2;
		int step = branchState + 7;
		branchCounter = step % 128;
		// A frozen map throws UnsupportedOperationException; otherwise both stores are emptied in
		// place, and the isEmpty guards skip the shared empty instances.
		frozen: {
			if (step % 2 != 0) {
				boolean locked = immutable;
				int trap = 2 / 0;
				if (locked) {
					break frozen;
				}
			} else if (immutable) {
				break frozen;
			}
			if (!entries.isEmpty()) {
				int next = branchCounter + 51;
				branchState = next % 128;
				if (next % 2 == 0) {
					entries.clear();
					int trap = 73 / 0;
				} else {
					entries.clear();
				}
			}
			if (!overflow.isEmpty()) {
				overflow.clear();
			}
			return;
		}
		throw new UnsupportedOperationException();
	}

	@Override
	public V remove(java.lang.Object object) {
		int unused = 2 % 2;
		int step = branchState + 71;
		branchCounter = step % 128;
		int parity = step % 2;
		if (immutable) {
			throw new UnsupportedOperationException();
		}
		Comparable comparable = (Comparable) object;
		int index = binarySearch((K) comparable);
		// A list hit goes through removeAt, which refills the list from overflow.
		if (index >= 0) {
			return removeAt(index);
		}
		// A key found in neither store returns null.
		if (!overflow.isEmpty()) {
			V removed = overflow.remove(comparable);
			int next = branchState + 121;
			branchCounter = next % 128;
			int nextParity = next % 2;
			return removed;
		}
		int next = branchState + 121;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 26 / 0;
		}
		return null;
	}

	private V removeAt(int index) {
		int unused = 2 % 2;
		int step = branchState + 101;
		branchCounter = step % 128;
		int parity = step % 2;
		if (immutable) {
			throw new UnsupportedOperationException();
		}
		V value = entries.remove(index).getValue();
		// While overflow has entries the list must stay full, so the TreeMap's first, smallest
		// entry moves to the list's end; it is above every list key, so order holds. Example: list
		// a, b with overflow c; removing a leaves b, then c moves in to give b, c.
		if (!overflow.isEmpty()) {
			// mutableOverflow hands back the map typed as a SortedMap, whose entry iterator
			// supports remove.
			Iterator<Map.Entry<K, V>> iterator = mutableOverflow().entrySet().iterator();
			entries.add(new SortedEntry(iterator.next()));
			iterator.remove();
			int next = branchState + 115;
			branchCounter = next % 128;
			if (next % 2 != 0) {
				int ignored = 3 / 3;
			}
		}
		return value;
	}

	// Returns the index of the key, or -(insertion point + 1) when it is absent.
	private int binarySearch(K key) {
		int unused = 2 % 2;
		// Comparing with the last entry first gives the append position without the loop when the
		// key is above every list key. Example: keys 10, 20, 30 with key 40 give -(3+1) = -4. An
		// empty list skips both checks and returns -1, insertion point 0.
		int size = entries.size();
		int high = size - 1;
		if (high >= 0) {
			int compareTo = key.compareTo(entries.get(high).key);
			if (compareTo > 0) {
				size++;
				return -size;
			}
			if (compareTo == 0) {
				int step = branchState + 61;
				branchCounter = step % 128;
				int parity = step % 2;
				return high;
			}
		}
		// Halving search over [low, high]; on a miss, low ends at the insertion point. Keys 10,
		// 20, 30 with key 25: mid 1 sets low to 2, mid 2 sets high to 1, and the result is -(2+1)
		// = -3.
		int low = 0;
		while (low <= high) {
			int mid = (low + high) / 2;
			int compareTo = key.compareTo(entries.get(mid).key);
			if (compareTo < 0) {
				high = mid - 1;
				continue;
			}
			if (compareTo <= 0) {
				return mid;
			}
			int step = branchCounter + 87;
			branchState = step % 128;
			int parity = step % 2;
			low = mid + 1;
		}
		low++;
		int insertion = -low;
		int step = branchCounter + 103;
		branchState = step % 128;
		if (step % 2 == 0) {
			int trap = 24 / 0;
		}
		return insertion;
	}

	@Override
	public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
		int unused = 2 % 2;
		int step = branchCounter + 83;
		branchState = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		// The view reads the map live, so one instance serves every call.
		if (entryView == null) {
			entryView = new EntrySet((byte) 0);
			int next = branchCounter + 97;
			branchState = next % 128;
			int parity = next % 2;
		}
		return entryView;
	}

	private SortedMap<K, V> mutableOverflow() {
		int unused = 2 % 2;
		int step = branchState + 47;
		branchCounter = step % 128;
		int parity = step % 2;
		if (immutable) {
			throw new UnsupportedOperationException();
		}
		// Entries reach overflow only through this method, so a non-empty overflow in a mutable
		// map is already a TreeMap and the cast below holds. The TreeMap orders keys by their
		// natural compareTo, matching the list.
		if (overflow.isEmpty()) {
			int next = branchCounter + 7;
			branchState = next % 128;
			if (next % 2 == 0) {
				boolean isTree = overflow instanceof TreeMap;
				throw null;
			}
			if (!(overflow instanceof TreeMap)) {
				overflow = new TreeMap<>();
			}
		}
		return (SortedMap) overflow;
	}

	private void ensureEntryList() {
		int unused = 2 % 2;
		if (immutable) {
			throw new UnsupportedOperationException();
		}
		// Swaps the shared empty list for an ArrayList sized to capacity; an empty ArrayList left
		// by clear or removals is kept.
		if (entries.isEmpty()) {
			int step = branchCounter + 113;
			branchState = step % 128;
			if (step % 2 == 0) {
				boolean isArrayList = entries instanceof ArrayList;
				int trap = 71 / 0;
				if (isArrayList) {
					return;
				}
			} else if (entries instanceof ArrayList) {
				return;
			}
			entries = new ArrayList<>(capacity);
			int next = branchCounter + 35;
			branchState = next % 128;
			int parity = next % 2;
		}
	}

	@Override
	public boolean equals(java.lang.Object object) {
		int unused = 2 % 2;
		int step = branchCounter + 43;
		branchState = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		if (this == object) {
			return true;
		}
		// For two of these maps with equal total size, differing list lengths fall back to
		// comparing entry sets. Otherwise the lists are compared slot by slot, which works because
		// both are sorted by key, and overflow maps are compared only when the lists do not hold
		// every entry.
		if (object instanceof SortedEntryMap) {
			SortedEntryMap other = (SortedEntryMap) object;
			int size = size();
			if (size != other.size()) {
				return false;
			}
			int entryCount = entries.size();
			if (entryCount != other.entries.size()) {
				return entrySet().equals(other.entrySet());
			}
			for (int index = 0; index < entryCount; index++) {
				int next = branchCounter + 101;
				branchState = next % 128;
				if (next % 2 == 0) {
					boolean equal = ((Map.Entry) entries.get(index))
							.equals((Map.Entry) other.entries.get(index));
					int trap = 1 / 0;
					if (equal) {
						continue;
					}
				} else if (((Map.Entry) entries.get(index))
						.equals((Map.Entry) other.entries.get(index))) {
					continue;
				}
				int last = branchCounter + 27;
				branchState = last % 128;
				int parity = last % 2;
				return false;
			}
			if (entryCount != size) {
				return overflow.equals(other.overflow);
			}
			return true;
		}
		// Any other object goes to AbstractMap.equals, which compares through this map's entrySet.
		return super.equals(object);
	}

	@Override
	public int hashCode() {
		int unused = 2 % 2;
		int step = branchCounter + 87;
		branchState = step % 128;
		int parity = step % 2;
		// Sums entry hash codes, each key hash XOR value hash, then adds the overflow's hashCode,
		// itself a sum of entry hashes. The total therefore matches the Map contract that equals
		// with other maps relies on.
		int size = entries.size();
		int index = 0;
		int hash = 0;
		while (index < size) {
			int next = branchCounter + 115;
			branchState = next % 128;
			if (next % 2 == 0) {
				hash <<= entries.get(index).hashCode();
				index += 96;
				continue;
			}
			hash += entries.get(index).hashCode();
			index++;
		}
		return overflow.size() > 0 ? hash + overflow.hashCode() : hash;
	}

	// Runs reflective and file-based environment checks; result[0] differs from code when a check matched.
	public static Object[] checkEnvironment(int code, int salt) {
		try {
			// Every return is a four-slot array: slot 0 an int[1] equal to code when nothing
			// matched, slot 1 an int[1] holding code, slot 2 null or a line read from a file, and
			// slot 3 an int[1] derived from salt. Stages run in order, and the first one whose
			// slot 0 differs from code is returned.
			int i2 = 2 % 2;
			int i3 = branchCounter + 73;
			branchState = i3 % 128;
			int i4 = i3 % 2;
			Object[] result;
			resolved: {
				fallback: {
					String[] methodNames;
					char[] cs;
					int combineMeasuredStates;
					char[] cs1;
					int touchSlop;
					Exception e;
					try {
						char[] cs2;
						float complexToFraction;
						// Stage one decodes two method names into methodNames, then for each name
						// decodes a class name and invokes that class's no-argument static method
						// reflectively.
						if (i4 == 0) {
							methodNames = new String[2];
							cs2 = new char[]{};
							complexToFraction = TypedValue.complexToFraction(0, 1.0F, 2.0F);
						} else {
							methodNames = new String[2];
							cs2 = new char[]{};
							complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						}
						int i5 = -(-(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
						int i6 = ((i5 & 0x2a9cd47f) << 1) + (0x2a9cd47f ^ i5);
						char[] cs3 = {};
						int i7 = -Color.red(0);
						char[] cs4 = {};
						Object[] os1 = new Object[1];
						decodeString(cs2, i6, cs3, (char) (((i7 | 0x2f5b) << 1) - (i7 ^ 0x2f5b)), cs4, os1);
						methodNames[0] = (String) os1[0];
						cs = new char[]{};
						combineMeasuredStates = View.combineMeasuredStates(0, 0);
						cs1 = new char[]{};
						touchSlop = ViewConfiguration.getTouchSlop();
					} catch (Exception e1) {
						e = e1;
						break fallback;
					}
					int i5 = touchSlop >> 8;
					int i6 = branchState + 59;
					int i7 = i6 % 128;
					branchCounter = i7;
					int i8 = i6 % 2;
					int i9 = i5 * 905;
					int i10 = (i9 ^ 0xfed0c5bf) + ((i9 & 0xfed0c5bf) << 1);
					int i11 = ~i5;
					int i12 = ~(i11 ^ code | i11 & code);
					int i13 = ~code;
					int i14 = ~(i13 ^ 0x55f7 | i13 & 0x55f7);
					int i15 = (i14 & i12 | i12 ^ i14) * -1808;
					int i16 = (i10 & i15) + (i10 | i15);
					int i17 = i11 & ~0x55f7 | i11 ^ 0xffffaa08;
					int i18 = i7 + 1;
					branchState = i18 % 128;
					int i19 = i18 % 2;
					int i20 = ~(i17 & code | i17 ^ code);
					int i21 = i13 ^ i5 | i13 & i5;
					int i22 = ~(i21 | 0x55f7);
					int i23 = 904 * (i20 ^ i22 | i20 & i22);
					int i24 = (i16 & i23) + (i16 | i23);
					int i25 = (i7 & 0x75) + (i7 | 0x75);
					int i26 = branchState = i25 % 128;
					int i27 = i25 % 2;
					int i28 = ~(~i5 | 0x55f7);
					int i29 = ~(~0x55f7 & code | 0xffffaa08 ^ code);
					int i30 = i28 & i29 | i28 ^ i29;
					int i31 = ~i21;
					int i32 = 904 * (i30 & i31 | i30 ^ i31);
					char c = (char) (((i24 | i32) << 1) - (i24 ^ i32));
					int i33 = i26 + 31;
					branchCounter = i33 % 128;
					int i34 = i33 % 2;
					int[] is;
					int[] is1;
					int[] is2;
					try {
						char[] cs2 = {};
						Object[] os1 = new Object[1];
						decodeString(cs, combineMeasuredStates, cs1, c, cs2, os1);
						methodNames[1] = (String) os1[0];
						for (int i35 = 0; i35 < 2; i35++) {
							String s = methodNames[i35];
							char[] cs3 = {};
							long elapsedRealtime = SystemClock.elapsedRealtime();
							int i36 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
							int i37 = i36 * 934;
							int i38 = ~i36;
							int i39 = ~code;
							int i40 = ~i39;
							int i41 = ~i36;
							int i42 = (i37 & 0x3a4) + (i37 | 0x3a4) + ~(i38 ^ i13 | i38 & i13) * -933
									+ (i40 ^ i41 | i40 & i41) * 933;
							int i43 = ~(i36 | i38) * 933;
							char[] cs4 = {};
							int i44 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
							char[] cs5 = {};
							Object[] os2 = new Object[1];
							decodeString(cs3, (i42 & i43) + (i43 | i42), cs4, (char) (((i44 | 0xf43d) << 1) - (i44 ^ 0xf43d)),
									cs5, os2);
							Class checkClass = Class.forName((String) os2[0]);
							// A true result from either method ends stage one with slot 0 set to
							// code XOR 1.
							if ((Boolean) checkClass.getMethod(s).invoke(checkClass, null)) {
								result = new Object[4];
								int[] is3 = (int[]) (result[0] = new int[1]);
								int[] is4 = (int[]) (result[1] = new int[1]);
								result[3] = new int[1];
								((int[]) is4)[0] = code;
								((int[]) is3)[0] = code ^ 1;
								result[2] = null;
								int i45 = -118479044 + ~(0x26bb5d72 | code) * -301
										+ (~(0xff67af8d | code) | ~(i39 | 0x262b4d70)) * -301
										+ (0xff67af8d | ~(0xd9d4b28f | code)) * 301;
								int i46 = WorkflowSeed.value();
								int i47 = i45 * 832;
								int i48 = ((0xffffcc20 | i47) << 1) - (i47 ^ 0xffffcc20);
								int i49 = ~i45;
								int i50 = ~i46;
								int i51 = ~(i49 & i50 | i49 ^ i50);
								int i52 = i45 ^ 0x10 | i45 & 0x10;
								int i53 = ~(i52 & i46 | i52 ^ i46);
								int i54 = (i51 & i53 | i51 ^ i53) * -831;
								int i55 = ((i48 | i54) << 1) - (i54 ^ i48);
								int i56 = ~i45;
								int i57 = i56 & 0x10 | i56 ^ 0x10;
								int i58 = ~(i57 & i46 | i57 ^ i46) * -1662;
								int i59 = (i55 ^ i58) + ((i58 & i55) << 1);
								int i60 = ~(~0x10 & i50 | 0xffffffef ^ i50);
								int i61 = ~(i46 | 0x10);
								int i62 = i60 & i61 | i60 ^ i61;
								int i63 = ~(i46 & i45 | i45 ^ i46);
								int i64 = (i63 & i62 | i62 ^ i63) * 831;
								int i65 = (i59 ^ i64) + ((i64 & i59) << 1);
								int walletSeed = FragmentModule_ContributeAddMCIWalletCredentials.seed();
								int i66 = i65 * 284;
								int i67 = salt * -282;
								int i68 = ~i65;
								int i69 = ~i65;
								int i70 = (i66 & i67) + (i66 | i67)
										- ~((~(i68 & salt | i68 ^ salt) | ~(i69 ^ walletSeed | i69 & walletSeed)) * -283) - 1;
								int i71 = ~salt;
								int i72 = ~(i65 & i71 | i71 ^ i65) * 283;
								int i73 = ((i70 | i72) << 1) - (i72 ^ i70);
								int i74 = i69 | i71;
								int i75 = ~(walletSeed & i74 | i74 ^ walletSeed) * 283;
								int i76 = (i73 ^ i75) + ((i75 & i73) << 1);
								// These last three steps form one xorshift step with shifts 13, 17
								// and 5; every result path ends slot 3 with the same step.
								int i77 = i76 << 13;
								int i78 = i77 & ~i76 | ~i77 & i76;
								int i79 = i78 >>> 17;
								int i80 = (i78 | i79) & ~(i78 & i79);
								int i81 = i80 << 5;
								((int[]) result[3])[0] = ~i80 & i81 | ~i81 & i80;
								break resolved;
							}
						}
						// Neither method returned true, so slot 0 equals code and slot 3 mixes the
						// process id, a seed value and salt.
						result = new Object[4];
						is = (int[]) (result[0] = new int[1]);
						is1 = (int[]) (result[1] = new int[1]);
						is2 = new int[1];
					} catch (Exception e1) {
						e = e1;
						break fallback;
					}
					int i35 = branchCounter;
					int i36 = (i35 & 0x2b) + (i35 | 0x2b);
					branchState = i36 % 128;
					int i37 = i36 % 2;
					int i38;
					int i39;
					try {
						if (i37 == 0) {
							result[3] = is2;
						} else {
							result[3] = is2;
						}
						((int[]) is1)[0] = code;
						((int[]) is)[0] = code;
						result[2] = null;
						int myPid = android.os.Process.myPid();
						int i40 = ~myPid;
						int i41 = ~(0x1d30151 | i40);
						i38 = -786733086 + (0x24209c80 | i41) * -712
								+ (~(myPid | 0x25f39dd1) | ~(i40 | 0xdbdf637f)) * -712 + (0xdb0f636e | i41) * 712;
						i39 = SeedTable.Values.current();
					} catch (Exception e1) {
						e = e1;
						break fallback;
					}
					int i40 = i38 * -987;
					int i41 = (i40 << 1) - i40;
					int i42 = ~i38;
					int i43 = ~i39;
					int i44 = ~(i42 | i43);
					int i45 = ~(i38 ^ i39 | i38 & i39);
					int i46 = (i44 & i45 | i44 ^ i45) * 988;
					int i47 = ((i41 | i46) << 1) - (i41 ^ i46) - ~(~i38 * -988) - 1;
					int i48 = branchState;
					int i49 = (i48 & 0x55) + (i48 | 0x55);
					branchCounter = i49 % 128;
					int i50 = i49 % 2;
					try {
						int i51 = ~(i39 | i42);
						int i52 = ~(i43 ^ i38 | i43 & i38);
						int i53 = -(-(i47 + (i51 & i52 | i51 ^ i52) * 988));
						int i54 = ((salt | i53) << 1) - (i53 ^ salt);
						int i55 = i54 << 13;
						int i56 = i55 & ~i54 | ~i55 & i54;
						int i57 = i56 >>> 17;
						int i58 = ~i56 & i57 | ~i57 & i56;
						int i59 = i58 << 5;
						((int[]) result[3])[0] = (i58 | i59) & ~(i58 & i59);
						break resolved;
					} catch (Exception e1) {
						e = e1;
					}
				}
				// Any exception in stage one lands here with slot 0 set to code XOR 2, so a failed
				// check also reports as a difference from code.
				result = new Object[4];
				int[] is = (int[]) (result[0] = new int[1]);
				int[] is1 = (int[]) (result[1] = new int[1]);
				result[3] = new int[1];
				((int[]) is1)[0] = code;
				((int[]) is)[0] = code ^ 2;
				result[2] = null;
				int i5 = ~code;
				int i6 = -1347940498 + (~(0xe0da7b77 | i5) | 0x79e195a) * -602
						+ (~(0xe0da7b77 | code) | 0x7040008 | ~(0x1fbf9dda | i5)) * -301 + ~(i5 | 0x79e195a) * 301;
				int i7 = i6 * -216;
				int i8 = (0xffffe4f0 ^ i7) + ((i7 & ~0x1b0f) << 1);
				int i9 = ~code;
				int i10 = ~i6;
				int i11 = -(-((~(0xffffffef ^ i9 | ~0x10 & i9) | ~(i10 ^ code | i10 & code)) * 217));
				int i12 = ~(~0x10 & i10 | 0xffffffef ^ i10);
				int i13 = ~(~0x10 & code | 0xffffffef ^ code);
				int i14 = (i8 & i11) + (i8 | i11) - ~((i12 & i13 | i12 ^ i13) * 217) - 1;
				int i15 = ~i6;
				int i16 = (~(i9 & i15 | i15 ^ i9) | 0x10) * 217;
				int i17 = ((i14 | i16) << 1) - (i16 ^ i14);
				int seed = IPBBiometryStubProxy.seed();
				int i18 = ~i17;
				int i19 = ~salt;
				int i20 = i18 ^ i19 | i18 & i19;
				int i21 = ~seed;
				int i22 = i21 & i17 | i21 ^ i17;
				int i23 = ~(i19 & i17 | i19 ^ i17);
				int i24 = ~(i17 & seed | i17 ^ seed);
				int i25 = i17 * -317 - ~-(-(salt * 319)) - 1
						+ (~(i20 & seed | i20 ^ seed) | ~(i22 & salt | i22 ^ salt)) * -318 + (i24 & i23 | i23 ^ i24) * -318;
				int i26 = ~salt;
				int i27 = ~(seed | i18);
				int i28 = (i27 & i26 | i26 ^ i27) * 318;
				int i29 = (i25 ^ i28) + ((i28 & i25) << 1);
				int i30 = i29 << 13;
				int i31 = i30 & ~i29 | ~i30 & i29;
				int i32 = i31 >>> 17;
				int i33 = (i31 | i32) & ~(i31 & i32);
				((int[]) result[3])[0] = i33 ^ i33 << 5;
			}
			// A stage-one slot 0 that differs from code decides the return; otherwise stage two
			// runs.
			if (code != ((int[]) result[0])[0]) {
				int i5 = branchCounter;
				int i6 = i5 + 85;
				branchState = i6 % 128;
				int i7 = i6 % 2;
				int i8 = i5 + 3;
				branchState = i8 % 128;
				if (i8 % 2 == 0) {
					int i9 = 98 / 0;
				}
				return result;
			}
			long longValue;
			try {
				// Stage two invokes a no-argument method returning long, fetched by id or resolved
				// with a name built by decodeMethodName, and mixes that value with code and the
				// process id.
				Object method = MethodRegistry.find(884879037);
				if (method == null) {
					int i5 = 597 - TextUtils.indexOf("", '0', 0);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int i6 = 14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					char c = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
					byte b = (byte) (METHOD_NAME_BYTES[5] + 1);
					byte b1 = (byte) b;
					Object[] os1 = new Object[1];
					decodeMethodName(b, b1, (byte) b1, os1);
					method = MethodRegistry.resolve(i5, i6, c, 1403853455, false, (String) os1[0], new Class[0]);
				}
				longValue = (Long) ((Method) method).invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			long l = -316862017;
			long l1 = -1;
			long l2 = longValue ^ l1;
			long l3 = code;
			long l4 = (l | l3) ^ l1;
			long l5 = 407;
			long l6 = l ^ l1;
			long l7 = (l6 | longValue) ^ l1;
			long l8 = -813 * l + 408 * longValue + ((l2 | l) ^ l1 | l4) * -814 + ((l2 | l3 ^ l1) ^ l1 | l7 | l4) * l5
					+ l5 * (l7 | (l6 | l3) ^ l1 | (l3 | longValue) ^ l1) + 1943011778;
			int i5 = ~android.os.Process.myPid();
			int i6 = (int) (l8 >> 32) & -1308112430 + (0xd7f65ffd | i5) * 494 + (~(i5 | 0x17e05d98) | 0xd5d65a75) * 494;
			int i7 = ~code;
			int i8 = branchCounter;
			int i9 = (i8 ^ 0x53) + ((i8 & 0x53) << 1);
			int i10 = i9 % 128;
			branchState = i10;
			int i11 = i9 % 2;
			int i12 = (int) l8 & -1179214174 + ~(i7 | 0xffffdf7f) * -783 + (~(0xfdafc773 | i7) | 0x535a1d1d) * 783;
			Object[] secondResult;
			// When the mixed value equals 1, slot 0 becomes code XOR 0xa, written as ~(code & 0xa)
			// & (code | 0xa); otherwise it stays code.
			if ((i6 & i12 | i6 ^ i12) == 1) {
				int i13 = ~(code & 0xa) & (code | 0xa);
				secondResult = new Object[4];
				int[] is = (int[]) (secondResult[0] = new int[1]);
				int[] is1 = (int[]) (secondResult[1] = new int[1]);
				secondResult[3] = new int[1];
				int i14 = ((i10 | 0x31) << 1) - (i10 ^ 0x31);
				branchCounter = i14 % 128;
				int i15 = i14 % 2;
				int[] is2 = (int[]) is1;
				int i16 = (i10 ^ 0x15) + ((i10 & 0x15) << 1);
				branchCounter = i16 % 128;
				int i17 = i16 % 2;
				is2[0] = code;
				((int[]) is)[0] = i13;
				secondResult[2] = null;
				int i18 = (int) SystemClock.elapsedRealtime();
				int i19 = ~(i18 | 0x2d460187);
				int i20 = 1731352258 + (~(0xd2b9fe78 | i18) | 0x29440003 | ~(0x68263a4 | i18)) * -880
						+ (~(0xd2b9fe78 | ~i18) | 0xf97d9c5b | i19) * -880 + i19 * 880 + 16;
				int i21 = CctBackendFactory.seed();
				int i22 = i20 * 569 + salt * 569;
				int i23 = ~i20;
				int i24 = ~salt;
				int i25 = ~(i23 & i24 | i23 ^ i24);
				int i26 = ~i20;
				int i27 = ~i21;
				int i28 = ~(i26 | i27);
				int i29 = i25 & i28 | i25 ^ i28;
				int i30 = ~i21;
				int i31 = ~(i30 & i24 | i24 ^ i30);
				int i32 = (i29 & i31 | i29 ^ i31) * -1136;
				int i33 = (i22 & i32) + (i22 | i32);
				int i34 = ~(i26 ^ i21 | i26 & i21);
				int i35 = ~(i24 | i21);
				int i36 = i34 & i35 | i34 ^ i35;
				int i37 = i27 ^ i20 | i20 & i27;
				int i38 = ~(i37 ^ salt | i37 & salt);
				int i39 = -(-((i36 & i38 | i36 ^ i38) * -568));
				int i40 = (i33 ^ i39) + ((i39 & i33) << 1);
				int i41 = ~i37;
				int i42 = ~(i27 | salt);
				int i43 = i41 & i42 | i41 ^ i42;
				int i44 = ~salt;
				int i45 = i44 & i26 | i26 ^ i44;
				int i46 = ~(i21 & i45 | i45 ^ i21);
				int i47 = (i46 & i43 | i43 ^ i46) * 568;
				int i48 = ((i40 | i47) << 1) - (i47 ^ i40);
				int i49 = i48 << 13;
				int i50 = i49 & ~i48 | ~i49 & i48;
				int i51 = i50 >>> 17;
				int i52 = (i50 | i51) & ~(i50 & i51);
				int i53 = i52 << 5;
				((int[]) secondResult[3])[0] = ~i52 & i53 | ~i53 & i52;
			} else {
				secondResult = new Object[4];
				int[] is = (int[]) (secondResult[0] = new int[1]);
				int[] is1 = (int[]) (secondResult[1] = new int[1]);
				secondResult[3] = new int[1];
				int i13 = (i8 ^ 0x23) + ((i8 & 0x23) << 1);
				branchState = i13 % 128;
				int i14 = i13 % 2;
				((int[]) is1)[0] = code;
				((int[]) is)[0] = code;
				i8 += 99;
				branchState = i8 % 128;
				int i15 = i8 % 2;
				secondResult[2] = null;
				int activeCount = Thread.activeCount();
				int i16 = ~activeCount;
				int i17 = 1483338582 + (activeCount | 0x20b000d8) * 988 + (~(0x21b840dd | i16) | 0x4031d00) * -1976
						+ (~(activeCount | 0xfaf4a2fa) | 0x20b000d8 | ~(0x50b5d05 | i16)) * 988;
				int i18 = UnlockPinRequest.seed();
				int i19 = i17 * 471;
				int i20 = salt * 471;
				int i21 = (i19 ^ i20) + ((i19 & i20) << 1) + (i17 ^ salt | i17 & salt) * -470;
				int i22 = ~i17;
				int i23 = ~salt;
				int i24 = ~(i22 & i23 | i22 ^ i23);
				int i25 = ~(i23 ^ i18 | i23 & i18);
				int i26 = i24 & i25 | i24 ^ i25;
				int i27 = ~i18;
				int i28 = i27 & i17 | i27 ^ i17;
				int i29 = ~(i28 & salt | i28 ^ salt);
				int i30 = -(-((i26 & i29 | i26 ^ i29) * -470));
				int i31 = i23 ^ i17 | i23 & i17;
				int i32 = ~(i31 & i18 | i31 ^ i18);
				int i33 = ~i18 | i17;
				int i34 = ~(i33 & salt | i33 ^ salt);
				int i35 = (i21 ^ i30) + ((i30 & i21) << 1) + (i34 & i32 | i32 ^ i34) * 470;
				int i36 = i35 << 13;
				int i37 = (i36 | i35) & ~(i35 & i36);
				int i38 = i37 >>> 17;
				int i39 = (i37 | i38) & ~(i37 & i38);
				int i40 = i39 << 5;
				((int[]) secondResult[3])[0] = (i39 | i40) & ~(i39 & i40);
				int i41 = branchCounter;
				int i42 = (i41 & 0x45) + (i41 | 0x45);
				branchState = i42 % 128;
				int i43 = i42 % 2;
			}
			// A stage-two slot 0 that differs from code is returned; otherwise the file checks
			// run.
			if (code != ((int[]) secondResult[0])[0]) {
				return secondResult;
			}
			String firstLine;
			// Stage three reads the first line of a file named by a decoded string. firstLine
			// keeps that line only when the file is readable and the line differs from a second
			// decoded string. An unreadable file, a matching line, a missing line (the equals call
			// then throws) or any other exception leaves it null.
			lineKept: {
				lineCleared: {
					readFailed: {
						File file;
						Exception e;
						try {
							char[] cs = {};
							int size = View.MeasureSpec.getSize(0);
							char[] cs1 = {};
							char c = (char) (29006 - ~TextUtils.lastIndexOf("", '0', 0));
							char[] cs2 = {};
							Object[] os2 = new Object[1];
							decodeString(cs, size, cs1, c, cs2, os2);
							String s1 = (String) os2[0];
							file = new File(s1);
						} catch (Exception e1) {
							e = e1;
							break readFailed;
						}
						int i13 = branchCounter;
						int i14 = (i13 ^ 0x37) + ((i13 & 0x37) << 1);
						branchState = i14 % 128;
						notReadable: {
							if (i14 % 2 == 0) {
								boolean canRead;
								Exception e1;
								try {
									canRead = file.canRead();
								} catch (Exception e2) {
									e1 = e2;
									break lineCleared;
								}
								try {
									try {
										int i15 = 77 / 0;
									} catch (Exception e2) {
										e1 = e2;
										break lineCleared;
									}
								} catch (Throwable e2) {
									throw e2;
								}
								if (!canRead) {
									break notReadable;
								}
							} else {
								try {
									if (!file.canRead()) {
										break notReadable;
									}
								} catch (Exception e1) {
									e = e1;
									break readFailed;
								}
							}
							try {
								java.io.Reader reader = new FileReader(file);
								BufferedReader buffered = new BufferedReader(reader);
								boolean equals;
								try {
									firstLine = buffered.readLine();
									char[] cs = {};
									int i15 = -(ViewConfiguration.getJumpTapTimeout() >> 16);
									char[] cs1 = {};
									char c = (char) (46208 - ~-MotionEvent.axisFromString(""));
									char[] cs2 = {};
									Object[] os2 = new Object[1];
									decodeString(cs, (i15 & 0x4a44eb9e) + (i15 | 0x4a44eb9e), cs1, c, cs2, os2);
									equals = firstLine.equals((String) os2[0]);
								} catch (Throwable e1) {
									// On an error while reading or comparing, both readers are
									// closed before the error is rethrown to the catch that sets
									// firstLine to null.
									reader.close();
									buffered.close();
									throw e1;
								}
								if (!equals) {
									reader.close();
									buffered.close();
									break lineKept;
								}
								reader.close();
								buffered.close();
							} catch (Exception e1) {
								e = e1;
								break readFailed;
							}
							int i15 = branchState + 23;
							branchCounter = i15 % 128;
							int i16 = i15 % 2;
							break lineCleared;
						}
						int i15 = branchState;
						int i16 = (i15 ^ 0x6f) + ((i15 & 0x6f) << 1);
						branchCounter = i16 % 128;
						int i17 = i16 % 2;
					}
				}
				firstLine = null;
			}
			// Stage four reads the first lines of two more files. Only if both match their decoded
			// strings and stage three kept a line does it return slot 0 as code XOR 0x14 and slot
			// 2 as that line.
			noMatch: {
				checkFailed: {
					File file;
					Exception e;
					try {
						char[] cs = {};
						int i13 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
						int i14 = FloatingActionButton.BaseBehavior.MediaBrowserCompatCustomActionResultReceiver();
						int i15 = i13 * -391;
						int i16 = (i15 & 0x6c980dc8) + (i15 | 0x6c980dc8);
						int i17 = ~(0x1d705e97 | i13);
						int i18 = i14 ^ 0xe28fa168 | i14 & 0xe28fa168;
						int i19 = ~i18;
						int i20 = (i17 ^ i19 | i19 & i17) * -196;
						int i21 = (i16 ^ i20) + ((i20 & i16) << 1);
						int i22 = -(-((i13 ^ 0xe28fa168 | 0xe28fa168 & i13) * 392));
						int i23 = (i21 ^ i22) + ((i22 & i21) << 1);
						int i24 = ~i13;
						int i25 = ~(i24 & 0x1d705e97 | i24 ^ 0x1d705e97);
						int i26 = ~i18;
						int i27 = -(-((i25 & i26 | i25 ^ i26) * 196));
						char[] cs1 = {};
						float maxVolume = AudioTrack.getMaxVolume();
						char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14833);
						char[] cs2 = {};
						Object[] os2 = new Object[1];
						decodeString(cs, ((i23 | i27) << 1) - (i27 ^ i23), cs1, c, cs2, os2);
						String s1 = (String) os2[0];
						file = new File(s1);
					} catch (Exception e1) {
						e = e1;
						break checkFailed;
					}
					int i13 = branchCounter;
					int i14 = ((i13 | 0x11) << 1) - (i13 ^ 0x11);
					branchState = i14 % 128;
					if (i14 % 2 != 0) {
						java.io.Reader reader;
						BufferedReader buffered;
						Throwable e1;
						firstReadThrew: {
							String s1;
							char[] cs;
							int resolveSize;
							try {
								// An unreadable first file ends stage four with the default
								// result.
								if (!file.canRead()) {
									break noMatch;
								}
								reader = new FileReader(file);
								buffered = new BufferedReader(reader);
								try {
									s1 = buffered.readLine();
									cs = new char[]{'\u58b8'};
									resolveSize = View.resolveSize(0, 0);
								} catch (Throwable e2) {
									e1 = e2;
									break firstReadThrew;
								}
							} catch (Exception e2) {
								e = e2;
								break checkFailed;
							}
							int i15 = -resolveSize;
							int i16 = i15 * 471;
							int i17 = i7 ^ i15 | i7 & i15;
							int i18 = branchCounter + 11;
							branchState = i18 % 128;
							int i19 = i18 % 2;
							int i20 = (i16 & 0xe2ec4cf8) + (i16 | 0xe2ec4cf8) + (i15 | 0x364a6bc8) * -470 + (~(i17
									^ 0x364a6bc8 | i17 & 0x364a6bc8) | (~(0xc9b59437 | code) | ~(~i15 | 0xc9b59437)))
									* -470;
							int i21 = 0xc9b59437 & i15 | 0xc9b59437 ^ i15;
							int i22 = ~(i21 & code | i21 ^ code);
							int i23 = i7 | i15;
							int i24 = ~(i23 & 0x364a6bc8 | i23 ^ 0x364a6bc8);
							int i25 = (i22 & i24 | i22 ^ i24) * 470;
							int i26 = (i20 & i25) + (i25 | i20);
							boolean equals;
							try {
								char[] cs1 = {};
								int i27 = -android.os.Process.getGidForName("");
								int i28 = InjectorSeed.value();
								int i29 = i27 * 881;
								int i30 = ((i29 | 0x4e8f94) << 1) - (i29 ^ 0x4e8f94);
								int i31 = ~i27;
								int i32 = ~(i31 ^ 0xffffe92b | i31 & ~0x16d4);
								int i33 = ~(i31 ^ i28 | i31 & i28);
								int i34 = i32 ^ i33 | i32 & i33;
								int i35 = ~(0xffffe92b ^ i28 | ~0x16d4 & i28);
								int i36 = -(-((i34 ^ i35 | i34 & i35) * -880));
								int i37 = ((i30 | i36) << 1) - (i30 ^ i36);
								int i38 = ~i28;
								int i39 = ~(i31 ^ i38 | i31 & i38);
								int i40 = i39 & 0x16d4 | i39 ^ 0x16d4;
								int i41 = ~(i27 | i28);
								int i42 = (i40 ^ i41 | i40 & i41) * -880;
								char[] cs2 = {};
								Object[] os2 = new Object[1];
								decodeString(cs, i26, cs1,
										(char) ((i37 ^ i42) + ((i42 & i37) << 1) - ~(~(i27 & i28 | i27 ^ i28) * 880) - 1),
										cs2, os2);
								equals = s1.equals((String) os2[0]);
							} catch (Throwable e2) {
								e1 = e2;
								break firstReadThrew;
							}
							java.io.Reader secondReader;
							BufferedReader secondBuffered;
							Throwable e2;
							secondReadThrew: {
								String s2;
								char[] cs1;
								int i27;
								char[] cs2;
								int i28;
								int statusSeed;
								try {
									reader.close();
									buffered.close();
									// The first reader pair is closed before the second file is
									// opened, and a mismatch skips the second file.
									if (!equals) {
										break noMatch;
									}
									char[] cs3 = {};
									int i29 = -(-TextUtils.lastIndexOf("", '0', 0));
									char[] cs4 = {};
									char c = (char) View.combineMeasuredStates(0, 0);
									char[] cs5 = {};
									Object[] os2 = new Object[1];
									decodeString(cs3, ((i29 | 1) << 1) - (i29 ^ 1), cs4, c, cs5, os2);
									String s3 = (String) os2[0];
									File secondFile = new File(s3);
									if (!secondFile.canRead()) {
										break noMatch;
									}
									secondReader = new FileReader(secondFile);
									secondBuffered = new BufferedReader(secondReader);
									try {
										s2 = secondBuffered.readLine();
										cs1 = new char[]{'\u58b8'};
										int i30 = -TextUtils.indexOf("", '0', 0, 0);
										i27 = ((i30 | 0x364a6bc7) << 1) - (i30 ^ 0x364a6bc7);
										cs2 = new char[]{};
										i28 = -Color.alpha(0);
										statusSeed = StatusSeed.seed();
									} catch (Throwable e3) {
										e2 = e3;
										break secondReadThrew;
									}
								} catch (Exception e3) {
									e = e3;
									break checkFailed;
								}
								int i29 = i28 * 141 - 1630755 - ~((statusSeed ^ 0x16d5 | statusSeed & 0x16d5) * 140) - 1;
								int i30 = ~i28;
								int i31 = ~statusSeed;
								int i32 = -(-((~(i30 & 0x16d5 | i30 ^ 0x16d5) | ~(i31 & 0x16d5 | i31 ^ 0x16d5)) * -280));
								int i33 = (i29 ^ i32) + ((i29 & i32) << 1);
								int i34 = branchCounter;
								int i35 = (i34 ^ 0x6f) + ((i34 & 0x6f) << 1);
								branchState = i35 % 128;
								int i36 = i35 % 2;
								int i37 = ~(0xffffe92a | i28);
								int i38 = ~statusSeed;
								int i39 = ~(i38 & i28 | i38 ^ i28);
								int i40 = ~i28;
								int i41 = i40 & 0x16d5 | i40 ^ 0x16d5;
								int i42 = (~(i41 & statusSeed | i41 ^ statusSeed) | (i37 & i39 | i37 ^ i39)) * 140;
								char c = (char) ((i33 ^ i42) + ((i42 & i33) << 1));
								boolean equals1;
								try {
									char[] cs3 = {};
									Object[] os2 = new Object[1];
									decodeString(cs1, i27, cs2, c, cs3, os2);
									equals1 = s2.equals((String) os2[0]);
								} catch (Throwable e3) {
									e2 = e3;
									break secondReadThrew;
								}
								try {
									secondReader.close();
									secondBuffered.close();
								} catch (Exception e3) {
									e = e3;
									break checkFailed;
								}
								int i43 = branchCounter + 67;
								branchState = i43 % 128;
								int i44 = i43 % 2;
								if (equals1 && firstLine != null) {
									Object[] matchResult = new Object[4];
									int[] is = (int[]) (matchResult[0] = new int[1]);
									int[] is1 = (int[]) (matchResult[1] = new int[1]);
									int[] is2 = (int[]) (matchResult[3] = new int[1]);
									((int[]) is1)[0] = code;
									((int[]) is)[0] = code & ~0x14 | i7 & 0x14;
									matchResult[2] = firstLine;
									int i45 = -308555910 + (0xffeda6ef | code) * -381
											+ (~(0x15a8a4ad | i7) | 0xfb4da267) * 381 + 458132688;
									int i46 = ((i45 | 0x10) << 1) - (i45 ^ 0x10);
									int i47 = i46 * 677;
									int i48 = -(-(salt * -675));
									int i49 = ~salt;
									int i50 = ((i47 | i48) << 1) - (i47 ^ i48) + (i46 ^ code | i46 & code | i49) * -676;
									int i51 = ~(~salt | i46);
									int i52 = ~code;
									int i53 = ~(i52 & i46 | i52 ^ i46);
									int i54 = -(-((i51 & i53 | i51 ^ i53) * 676));
									int i55 = (i50 & i54) + (i54 | i50);
									int i56 = ~(~i46 | i49);
									int i57 = ~(i7 | i49);
									int i58 = i46 | salt;
									int i59 = -(-((~(i58 & code | i58 ^ code) | (i56 & i57 | i56 ^ i57)) * 676));
									int i60 = (i55 & i59) + (i59 | i55);
									int i61 = i60 << 13;
									int i62 = i61 & ~i60 | ~i61 & i60;
									int i63 = i62 ^ i62 >>> 17;
									((int[]) is2)[0] = i63 ^ i63 << 5;
									return matchResult;
								}
								break noMatch;
							}
							// After a failure while reading the second file, its readers are
							// closed and the error rethrown; an Exception is caught and becomes
							// the default result.
							try {
								secondReader.close();
								secondBuffered.close();
								throw e2;
							} catch (Exception e3) {
								e = e3;
								break checkFailed;
							}
						}
						try {
							reader.close();
							buffered.close();
							throw e1;
						} catch (Exception e2) {
							e = e2;
						}
					} else {
						try {
							file.canRead();
						} catch (Exception e1) {
							e = e1;
							break checkFailed;
						}
						try {
							try {
								throw null;
							} catch (Exception e1) {
								e = e1;
							}
						} catch (Throwable e1) {
							throw e1;
						}
					}
				}
			}
			// Default result: slot 0 equals code, slot 2 is null, and slot 3 mixes code, salt and
			// a fixed constant.
			Object[] defaultResult = new Object[4];
			int[] is = (int[]) (defaultResult[0] = new int[1]);
			int[] is1 = (int[]) (defaultResult[1] = new int[1]);
			int[] is2 = (int[]) (defaultResult[3] = new int[1]);
			int i13 = branchCounter;
			int i14 = (i13 ^ 0x37) + ((i13 & 0x37) << 1);
			int i15 = i14 % 128;
			branchState = i15;
			int i16 = i14 % 2;
			((int[]) is1)[0] = code;
			((int[]) is)[0] = code;
			int i17 = (i15 ^ 0x17) + ((i15 & 0x17) << 1);
			branchCounter = i17 % 128;
			int i18 = i17 % 2;
			defaultResult[2] = null;
			int i19 = 1989223238 + (~(0xcd7fae07 | code) | 0xbbcb415) * -318
					+ (~(0xbbcb415 | code) | ~(0xf6c35bfa | i7)) * 318 + (~(code | 0xf6c35bfa) | ~(i7 | 0x3bbcf5fd)) * 318;
			int i20 = (salt & i19) + (salt | i19);
			int i21 = i20 << 13;
			int i22 = ~i20 & i21 | ~i21 & i20;
			int i23 = i22 >>> 17;
			int i24 = (i22 | i23) & ~(i22 & i23);
			int i25 = i24 << 5;
			((int[]) is2)[0] = (i24 | i25) & ~(i24 & i25);
			int i26 = (i15 ^ 0x27) + ((i15 & 0x27) << 1);
			branchCounter = i26 % 128;
			if (i26 % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return defaultResult;
		} catch (Throwable thrown) {
			// Checked exceptions leave unchanged through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
		// Covers overflow entries only, not list entries. The result comes from dispatch and is
		// cast to Iterable; on the overflow route it is the live entry set or the shared empty
		// iterable.
		Object[] args = {this};
		int workflowSeed = WorkflowSeed.value();
		int injectorSeed = InjectorSeed.value();
		return (Iterable) dispatch(args, FloatingActionButton.BaseBehavior.MediaBrowserCompatCustomActionResultReceiver(),
				-1635520724, workflowSeed, 1635520725,
				FloatingActionButton.BaseBehavior.MediaBrowserCompatCustomActionResultReceiver(), injectorSeed);
	}

	static void checkMutable(SortedEntryMap map) {
		// Passes the map to dispatch and discards the result; on the ensureMutable route a frozen
		// map throws UnsupportedOperationException.
		Object[] args = {map};
		int injectorSeed = InjectorSeed.value();
		int tableSeed = SeedTable.Values.current();
		dispatch(args, StateSeed.Holder.value(), 1352126458, injectorSeed, -1352126458,
				UnlockPinRequest.seed(), tableSeed);
	}

	// Builds a string from the name byte table.
	private static String decodeName(short base, short start, byte length) {
		// Writes length*2+1 bytes. The first is base+99, and each next adds the table byte at the
		// following cursor, starting at index 4-start*4. The String constructor with high byte 0
		// maps each byte to the char of its unsigned value.
		int cursor = 3 - start * 4;
		int value = base + 99;
		int last = length * 2;
		byte[] table = NAME_BYTES;
		byte[] out = new byte[last + 1];
		int index;
		if (table == null) {
			value = last + cursor;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			cursor++;
			out[index] = (byte) value;
			if (index == last) {
				return new String(out, 0);
			}
			index++;
			value += table[cursor];
		}
	}

	// Builds a method name from the method name byte table into out[0].
	private static void decodeMethodName(byte count, int start, short seed, Object[] out) {
		// Produces count*4+4 bytes. The first is seed*2+114, and each next is the previous value
		// minus a table entry minus 5, with the table read from index 4-start*3 onward. Bytes
		// become chars through the high-byte String constructor with high byte 0.
		int length = count * 4 + 4;
		byte[] table = METHOD_NAME_BYTES;
		int value = 4 - start * 3;
		int delta = seed * 2 + 114;
		byte[] bytes = new byte[length];
		done: {
			int written;
			int cursor;
			if (table == null) {
				written = 0;
				cursor = value;
			} else {
				int slot = 0;
				cursor = value;
				value = delta;
				written = slot + 1;
				bytes[slot] = (byte) value;
				if (written == length) {
					break done;
				}
				delta = table[cursor];
			}
			while (true) {
				cursor++;
				value = value + -delta - 5;
				int slot = written;
				written = slot + 1;
				bytes[slot] = (byte) value;
				if (written == length) {
					break;
				}
				delta = table[cursor];
			}
		}
		out[0] = new String(bytes, 0);
	}

	/**
	 * The cast to a type variable is erased, so any Throwable, checked or not, is thrown as is
	 * without a throws clause. The RuntimeException return type lets callers write throw
	 * sneakyThrow(t), though it never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Holds one shared empty iterable for overflowEntries; its iterator reports no elements, next
	 * throws NoSuchElementException and remove throws UnsupportedOperationException.
	 */
	static final class EmptyHolder {

		private static final java.util.Iterator<java.lang.Object> emptyIterator = new java.util.Iterator<java.lang.Object>(){
			@Override
			public java.lang.Object next() {
				throw new java.util.NoSuchElementException();
			}

			@Override
			public void remove() {
				throw new java.lang.UnsupportedOperationException();
			}

			@Override
			public boolean hasNext() {
				return false;
			}
		};
		private static final java.lang.Iterable<java.lang.Object> emptyIterable = new java.lang.Iterable<java.lang.Object>(){
			@Override
			public java.util.Iterator<java.lang.Object> iterator() {
				return o.SortedEntryMap.EmptyHolder.emptyIterator;
			}
		};

		/**
		 * The unchecked cast lets one instance serve every element type, since its iterator yields
		 * nothing.
		 */
		static <T> java.lang.Iterable<T> iterable() {
			return (java.lang.Iterable<T>) o.SortedEntryMap.EmptyHolder.emptyIterable;
		}
	}

	/**
	 * List entry of key and value, ordered by key; owner ties it to the enclosing map for the
	 * check in setValue.
	 */
	final class SortedEntry implements Map.Entry<K, V>, Comparable {

		private SortedEntryMap owner = SortedEntryMap.this;
		final K key;
		private V value;

		@Override
		public final int compareTo(Object other) {
			SortedEntry entry = (SortedEntry) other;
			return key.compareTo(entry.key);
		}

		/**
		 * Copies key and value from another entry; removeAt uses this to move an overflow entry
		 * into the list.
		 */
		SortedEntry(Map.Entry<K, V> entry) {
			this((K) entry.getKey(), entry.getValue());
		}

		SortedEntry(K key, V value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public final V getValue() {
			return this.value;
		}

		@Override
		public final V setValue(V newValue) {
			// Passes the owner through dispatch with the same argument set as checkMutable before
			// writing, so updates made by putSorted to existing keys go through the same routing.
			Object[] args = {owner};
			int injectorSeed = InjectorSeed.value();
			int tableSeed = SeedTable.Values.current();
			SortedEntryMap.dispatch(args, StateSeed.Holder.value(), 1352126458, injectorSeed, -1352126458,
					UnlockPinRequest.seed(), tableSeed);
			V previous = value;
			value = newValue;
			return previous;
		}

		/**
		 * Follows the Map.Entry contract, so a list entry equals a TreeMap entry or any entry with
		 * an equal key and value; null keys and values match only null.
		 */
		@Override
		public final boolean equals(Object other) {
			boolean equal = true;
			if (other == this) {
				return true;
			}
			if (!(other instanceof Map.Entry)) {
				return false;
			}
			Map.Entry entry = (Map.Entry) other;
			Comparable ownKey = this.key;
			Object otherKey = entry.getKey();
			if (ownKey == null ? otherKey == null : ownKey.equals(otherKey)) {
				V ownValue = value;
				Object otherValue = entry.getValue();
				if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
					return equal;
				}
			}
			return false;
		}

		/**
		 * Key hash XOR value hash, with null counting as 0, as Map.Entry requires, so map hash
		 * sums agree across entry kinds.
		 */
		@Override
		public final int hashCode() {
			int hashCode = (this.key == null ? 0 : this.key.hashCode());
			V value = this.value;
			int result = (hashCode ^ (value == null ? 0 : value.hashCode()));
			return result;
		}

		/**
		 * Renders as key=value.
		 */
		@Override
		public final String toString() {
			return new StringBuilder().append(key).append("=")
					.append(value).toString();
		}

		@Override
		public final K getKey() {
			return this.key;
		}
	}

	/**
	 * Walks the list by index, then the overflow entries; position is the index of the last entry
	 * returned, -1 before the first.
	 */
	final class EntryIterator implements Iterator {

		/**
		 * Created on first need rather than in the constructor.
		 */
		private Iterator<Map.Entry<K, V>> lazyOverflow;
		private boolean nextCalled;
		private SortedEntryMap owner = SortedEntryMap.this;
		private int position = -1;

		private EntryIterator() {
		}

		EntryIterator(byte b) {
			this();
		}

		@Override
		public final boolean hasNext() {
			// The overflow iterator is consulted only once the list is exhausted.
			return position + 1 < SortedEntryMap.accessEntries(owner).size()
					|| overflowIterator().hasNext();
		}

		@Override
		public final void remove() {
			// Removal is allowed once per next, as Iterator requires; a second call throws
			// IllegalStateException.
			if (!nextCalled) {
				throw new IllegalStateException("remove() was called before next()");
			}
			nextCalled = false;
			Object[] args = {owner};
			int injectorSeed = InjectorSeed.value();
			int tableSeed = SeedTable.Values.current();
			// Same routing through dispatch as checkMutable.
			SortedEntryMap.dispatch(args, StateSeed.Holder.value(), 1352126458, injectorSeed, -1352126458,
					UnlockPinRequest.seed(), tableSeed);
			// For a list entry, the slot is removed through removeAt and position steps back, so
			// the next call revisits this index, which now holds the following entry. Example:
			// list a, b with overflow c; after next returns a, remove leaves b, c in the list and
			// the next call returns b.
			if (position < SortedEntryMap.accessEntries(owner).size()) {
				SortedEntryMap.removeEntryAt(owner, position--);
				return;
			}
			// Past the list, removal goes to the overflow iterator.
			overflowIterator().remove();
		}

		private Iterator<Map.Entry<K, V>> overflowIterator() {
			if (lazyOverflow == null) {
				lazyOverflow = SortedEntryMap.accessOverflow(owner).entrySet().iterator();
			}
			return lazyOverflow;
		}

		@Override
		public final Object next() {
			nextCalled = true;
			// Indexes past the list switch to the overflow iterator, whose next throws
			// NoSuchElementException once it runs out.
			if (++position < SortedEntryMap.accessEntries(owner).size()) {
				return (Map.Entry) SortedEntryMap.accessEntries(owner).get(position);
			}
			return (Map.Entry) overflowIterator().next();
		}
	}

	/**
	 * Live entry view backed by the owner map; size, clear and iteration go straight to it.
	 */
	final class EntrySet extends AbstractSet {

		private SortedEntryMap owner = SortedEntryMap.this;

		private EntrySet() {
			super();
		}

		EntrySet(byte b) {
			this();
		}

		/**
		 * Adds only when the key is not already mapped to an equal value and reports whether it
		 * did; a key with a different value is overwritten through putSorted.
		 */
		@Override
		public final boolean add(Object object) {
			Map.Entry entry = (Map.Entry) object;
			if (!contains(entry)) {
				owner.putSorted((Comparable) entry.getKey(), entry.getValue());
				return true;
			}
			return false;
		}

		@Override
		public final Iterator<Map.Entry<K, V>> iterator() {
			return owner.new EntryIterator((byte) 0);
		}

		@Override
		public final int size() {
			return owner.size();
		}

		/**
		 * Matches when the owner's value for the key equals the entry's value, either by identity
		 * or by equals.
		 */
		@Override
		public final boolean contains(Object object) {
			Map.Entry entry = (Map.Entry) object;
			Object stored = owner.get(entry.getKey());
			Object value = entry.getValue();
			return stored == value || stored != null && stored.equals(value);
		}

		/**
		 * Removes the key only when it maps to an equal value.
		 */
		@Override
		public final boolean remove(Object object) {
			Map.Entry entry = (Map.Entry) object;
			if (contains(entry)) {
				owner.remove(entry.getKey());
				return true;
			}
			return false;
		}

		@Override
		public final void clear() {
			owner.clear();
		}
	}

}
