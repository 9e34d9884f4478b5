/*
 * Builds a reflective type adapter for class types. For a type token, collectFieldBindings walks
 * the class and each superclass up to Object. includeField keeps fields for serializing,
 * deserializing or both, and every kept field gets one binding per JSON name: its primary name
 * plus any alternates. The resulting ObjectAdapter creates an instance through the constructors
 * helper and fills or emits it by matching names in that binding map. ObjectAdapter also holds
 * static string helpers (decryptChars, decodeString, decryptString) and environmentCheck, which
 * runs reflective probes and reads files to fill a four-slot result array. counterA and counterB
 * are static state shared by read, write and environmentCheck.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.Expose;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeMCIRenewalRequestScreen;

/**
 * Field adapter factory: one instance holds the four collaborators for its whole life, and each
 * call to MediaBrowserCompatCustomActionResultReceiver builds an ObjectAdapter from them.
 */
public final class MyIDSecurityLibraryClientCredentialData implements securityLibraryLoggingLevel {
    /**
     * Obtained once in the constructor. collectFieldBindings hands it every included field before
     * any binding is made for that field.
     */
    private final MyIDSecurityLibrarySignDataHeadlessTask  accessor;

    /**
     * Supplies the instance creator for ObjectAdapter and is also passed to verifyData.read when a
     * field names its own adapter by annotation.
     */
    private final securityLibrarySignDataHeadless constructors;
    /**
     * Gives the default JSON name of a field that has no securityLibraryIsCardPresent annotation.
     */
    private final destroyLibrary           fieldNamer;
    /**
     * Holds the exclusion rules that includeField applies in both directions.
     */
    private final securityLibraryVerifyData           fieldFilter;
    private final verifyData adapterFactory;

    public MyIDSecurityLibraryClientCredentialData(securityLibrarySignDataHeadless constructors, destroyLibrary fieldNamer, securityLibraryVerifyData fieldFilter, verifyData adapterFactory) {
        this.accessor = MyIDSecurityLibrarySignDataHeadlessTask.read();
        this.constructors = constructors;
        this.fieldNamer = fieldNamer;
        this.fieldFilter = fieldFilter;
        this.adapterFactory = adapterFactory;
    }

    // Decides whether a field takes part in serialization (serialize == true) or deserialization.
    private static boolean includeField(Field field, boolean serialize, securityLibraryVerifyData filter) {
        // Cheapest rejections come first: the filter's type test, its per-direction test, and the
        // modifier mask. Any modifier bit present in both filter.write and the field drops the
        // field, so a mask holding both static and transient drops fields that have either.
        if (filter.MediaBrowserCompatCustomActionResultReceiver(field.getType()) || filter.IconCompatParcelizer(serialize) || (filter.write & field.getModifiers()) != 0) {
            return false;
        }
        // A value of -1.0 turns the version rule off. Otherwise the field is dropped when its
        // securityLibraryOnStart value is above the filter value, or when its
        // securityLibrarySignData value is at or below it. With a filter value of 2.0, a field
        // annotated 1.0 and 3.0 is kept, but an upper value of exactly 2.0 drops it.
        if (filter.MediaBrowserCompatSearchResultReceiver != -1.0) {
            securityLibraryOnStart lowerBound = field.getAnnotation(securityLibraryOnStart.class);
            securityLibrarySignData upperBound = field.getAnnotation(securityLibrarySignData.class);
            if (!(lowerBound == null || lowerBound.IconCompatParcelizer() <= filter.MediaBrowserCompatSearchResultReceiver) || (upperBound != null && upperBound.RemoteActionCompatParcelizer() <= filter.MediaBrowserCompatSearchResultReceiver)) {
                return false;
            }
        }
        // Fields the compiler generated, such as references to an outer instance, are never bound.
        if (field.isSynthetic()) {
            return false;
        }
        // When the filter requires the Expose marker, an unmarked field is dropped, and so is a
        // marked one whose flag for this direction is off. A field with serialize = false and
        // deserialize = true is therefore read but never written.
        boolean requireFlag = filter.MediaBrowserCompatCustomActionResultReceiver;
        Expose marker = field.getAnnotation(Expose.class);
        if (requireFlag && (marker == null || (serialize ? !marker.serialize() : !marker.deserialize()))) {
            return false;
        }
        // The two static type tests on securityLibraryVerifyData run on the field's declared type.
        // The first can be turned off by the MediaDescriptionCompat flag; the second always
        // applies.
        if (!filter.MediaDescriptionCompat && securityLibraryVerifyData.RemoteActionCompatParcelizer(field.getType())) {
            return false;
        }
        if (securityLibraryVerifyData.read(field.getType())) {
            return false;
        }
        // Each direction has its own callback list. One backgroundThreadCheck wraps the field and
        // is shared by all callbacks, and the first callback whose write returns true drops the
        // field. An empty list skips building the wrapper.
        List<ModernAndroidUI1BioCallback> callbacks = serialize ? filter.read : filter.IconCompatParcelizer;
        if (!callbacks.isEmpty()) {
            backgroundThreadCheck attributes = new backgroundThreadCheck(field);
            Iterator<ModernAndroidUI1BioCallback> it = callbacks.iterator();
            while (it.hasNext()) {
                if (it.next().write(attributes)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final <T> securityLibraryOnStop<T> MediaBrowserCompatCustomActionResultReceiver(securityLibraryAuthenticationTypePreference context, getIdentitySourcePreference<T> typeToken) {
        // isAssignableFrom on Object is false only for primitive raw types, so those get null here
        // and all reference types, interfaces included, get an adapter.
        Class<? super T> rawType = typeToken.getRawType();
        if (Object.class.isAssignableFrom(rawType)) {
            // The binding map is computed once here and reused by every read and write on the
            // returned adapter.
            return new ObjectAdapter<>(this.constructors.RemoteActionCompatParcelizer(typeToken), collectFieldBindings(context, typeToken, rawType));
        }
        return null;
    }

    /**
     * A LinkedHashMap keeps insertion order: the declared fields of the class itself first, then
     * those of each superclass in turn. write relies on that order for its output. Interfaces
     * declare no instance fields to bind and return an empty map.
     */
    private Map<String, FieldBinding> collectFieldBindings(securityLibraryAuthenticationTypePreference context, getIdentitySourcePreference<?> typeToken, Class<?> raw) {
        Map<String, FieldBinding> bindings = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return bindings;
        }
        Type declaredType = typeToken.getType();
        getIdentitySourcePreference currentType = typeToken;
        Class currentClass = raw;
        // Each pass handles one class level. currentType carries the generic view of that level,
        // so field types can be resolved against type arguments supplied further down the
        // hierarchy.
        while (currentClass != Object.class) {
            Field[] declaredFields = currentClass.getDeclaredFields();
            for (Field field : declaredFields) {
                // Both directions are tested separately. A field needed in only one direction
                // still gets bindings, with the other flag cleared.
                boolean serialize = includeField(field, true, this.fieldFilter);
                boolean deserialize = includeField(field, false, this.fieldFilter);
                if (serialize || deserialize) {
                    this.accessor.write(field);
                    // Tracks the first binding that one of this field's names displaced from the
                    // map. It is reset for each field, so only collisions found while adding this
                    // field are reported.
                    FieldBinding previous = null;
                    // The generic field type is resolved by
                    // securityLibrarySignMail.RemoteActionCompatParcelizer from the current type,
                    // the declaring class and the field's generic type. The resolved type is used
                    // for the adapter lookup and the null rule.
                    Type fieldType = securityLibrarySignMail.RemoteActionCompatParcelizer(currentType.getType(), currentClass, field.getGenericType());
                    securityLibraryIsCardPresent nameAnnotation = field.getAnnotation(securityLibraryIsCardPresent.class);
                    List names;
                    // Without the annotation the field has one name from fieldNamer. With it, the
                    // primary name comes first and the alternates follow in declared order, so
                    // index 0 is always the primary.
                    if (nameAnnotation == null) {
                        names = Collections.singletonList(this.fieldNamer.MediaBrowserCompatCustomActionResultReceiver(field));
                    } else {
                        String primaryName = nameAnnotation.read();
                        String[] alternateNames = nameAnnotation.write();
                        if (alternateNames.length == 0) {
                            names = Collections.singletonList(primaryName);
                        } else {
                            names = new ArrayList<>(alternateNames.length + 1);
                            names.add(primaryName);
                            for (String alternateName : alternateNames) {
                                names.add(alternateName);
                            }
                        }
                    }
                    // Only index 0 keeps the field's serialize flag; alternates are always written
                    // as false, so output uses the primary name alone. For names [a, b] with
                    // serialize true, a gets serialized true and b false, while both carry the
                    // same deserialize flag and accept input.
                    for (int i = 0; i < names.size(); i++) {
                        boolean z;
                        String name = (String) names.get(i);
                        if (i != 0) {
                            z = false;
                        } else {
                            z = serialize;
                        }
                        // The token, null rule and adapter are resolved again for every name.
                        // Alternate names therefore get their own binding objects that point at
                        // the same Field.
                        getIdentitySourcePreference fieldToken = getIdentitySourcePreference.get(fieldType);
                        boolean rejectsNull = enumerateCertificates.IconCompatParcelizer((Type) fieldToken.getRawType());
                        securityLibraryNumberOfCertificates adapterAnnotation = field.getAnnotation(securityLibraryNumberOfCertificates.class);
                        // An annotated adapter is built by verifyData.read from the constructors
                        // helper, context, token and annotation. Without one the context supplies
                        // the adapter, and hasCustomAdapter records which route was taken so write
                        // knows whether to wrap it.
                        securityLibraryOnStop adapter = adapterAnnotation != null ? verifyData.read(this.constructors, context, fieldToken, adapterAnnotation) : null;
                        boolean hasCustomAdapter = adapter != null;
                        if (adapter == null) {
                            adapter = context.MediaBrowserCompatCustomActionResultReceiver(fieldToken);
                        }
                        // put returns the binding it replaced, or null. Saving the earlier value
                        // first stops a later non-colliding name from clearing a collision that an
                        // earlier name already found.
                        FieldBinding earlier = previous;
                        previous = bindings.put(name, new MyIDSecurityLibraryClientCredentialData$2(this, name, z, deserialize, field, hasCustomAdapter, adapter, context, fieldToken, rejectsNull));
                        if (earlier != null) {
                            previous = earlier;
                        }
                    }
                    // A name already present, from this class or a subclass field handled earlier,
                    // aborts the build. If a subclass and its superclass both declare a field
                    // named id, the superclass put returns the subclass binding and the exception
                    // names id.
                    if (previous != null) {
                        throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                    }
                }
            }
            // Moves one level up: the generic superclass is resolved against the current type, and
            // the loop ends once the raw type reaches Object.
            currentType = getIdentitySourcePreference.get(securityLibrarySignMail.RemoteActionCompatParcelizer(currentType.getType(), currentClass, currentClass.getGenericSuperclass()));
            currentClass = currentType.getRawType();
        }
        return bindings;
    }

    /**
     * Reads and writes one object type through its name-to-binding map. The fields built by the
     * constructor are final and used by every call; the static fields are shared by all adapter
     * instances.
     */
    public static final class ObjectAdapter<T> extends securityLibraryOnStop<T> {
        /**
         * Byte table walked by decodeString; the final reference always points to the same array.
         */
        private static final byte[] encodedBytes = {};
        /**
         * Set once in the static block; no method shown reads it.
         */
        private static final int encodedBytesSeed;
        /**
         * sequenceIndex and sequenceStep are updated only inside decryptChars, each time reduced
         * modulo 128.
         */
        private static int sequenceIndex;
        private static int sequenceStep;
        /**
         * Byte table walked by decryptString.
         */
        private static final byte[] decodedBytes;
        private static final int decodedBytesSeed;
        // state mixed into the opaque branch conditions below
        private static int counterA;
        private static int counterB;
        /**
         * Character table read by decryptChars. When it is non-null, each entry is mapped through
         * a reflected method before indices select from it.
         */
        private static char[] encodedChars;
        /**
         * Passed through a reflected int method in decryptChars. The result is subtracted from
         * every selected character.
         */
        private static int key;
        /**
         * useCharIndices and useByteIndices choose which index array decryptChars reads. Both are
         * set true in the static block and nothing in this class reassigns them, so the byte path
         * runs.
         */
        private static boolean useCharIndices;
        private static boolean useByteIndices;
        /**
         * Creates the empty instance that read then fills field by field.
         */
        private final encryptData<T> constructor;
        /**
         * Keyed by every JSON name, alternates included, so several keys can map to bindings of
         * the same field.
         */
        private final Map<String, FieldBinding> bindings;

        static {
            encodedBytesSeed = 209;
            sequenceIndex = 0;
            sequenceStep = 1;
            decodedBytes = new byte[]{};
            decodedBytesSeed = 5;
            counterA = 0;
            counterB = 1;
            encodedChars = new char[]{};
            key = -377664459;
            useCharIndices = true;
            useByteIndices = true;
        }

        // Builds a string from the character table, picking entries through the given index array.
        private static void decryptChars(char[] charIndices, int[] intIndices, byte[] byteIndices, int offset, Object[] out) {
            try {
                int i1 = 2 % 2;
                modulus cursor = new modulus();
                // getAlgorithm.read(id) returns a cached reflective Method or null. On null, the
                // longer overload builds one from the given arguments and parameter types. The
                // same lookup pattern repeats at every reflected call in this class.
                char[] alphabet = encodedChars;
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] decoded = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = getAlgorithm.read(-619388222);
                            if (method == null) {
                                int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1298;
                                int i4 = android.os.Process.getGidForName("") + 16;
                                char c1 = (char) (33577 - KeyEvent.normalizeMetaState(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = getAlgorithm.read(i3, i4, c1, -1140336912, false, decodeString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            // Reflective invoke wraps a failure in an exception whose cause is the
                            // real error. The catch rethrows that cause when there is one, so
                            // callers see the original exception type.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = charValue;
                        index++;
                        // Each update keeps sequenceStep in 0..127; the parity held in the local
                        // only mirrors the branch tests used elsewhere.
                        int i3 = sequenceIndex + 109;
                        sequenceStep = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    int i3 = sequenceStep + 39;
                    sequenceIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = 3 % 2;
                    }
                    // From here on, indices select from the mapped copy, not from the static
                    // table.
                    alphabet = decoded;
                }
                int keyValue = key;
                int intValue;
                try {
                    Object[] args = {keyValue};
                    Object method = getAlgorithm.read(-1567190001);
                    if (method == null) {
                        int i2 = 254 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int i3 = TextUtils.lastIndexOf("", '0', 0) + 11;
                        char c = (char) TextUtils.getTrimmedLength("");
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = getAlgorithm.read(i2, i3, c, -981098435, false, decodeString(b, b1, (byte) (b1 + 3)), new Class[]{int.class});
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Output is built in reverse: position p takes the index array element at length -
                // 1 - p. For a three-element array, decoded[0] comes from element 2. The offset is
                // added on this path and subtracted on the other two, and then the key value is
                // subtracted.
                if (useByteIndices) {
                    cursor.IconCompatParcelizer = byteIndices.length;
                    char[] decoded = new char[cursor.IconCompatParcelizer];
                    cursor.RemoteActionCompatParcelizer = 0;
                    // This loop body has no increment of its own. Progress depends on the
                    // reflected call that receives the cursor object, as the only code here that
                    // can change cursor.RemoteActionCompatParcelizer.
                    while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                        decoded[cursor.RemoteActionCompatParcelizer] = (char) (alphabet[byteIndices[cursor.IconCompatParcelizer - 1 - cursor.RemoteActionCompatParcelizer] + offset] - intValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = getAlgorithm.read(1294190705);
                            if (method == null) {
                                int i2 = Gravity.getAbsoluteGravity(0, 0) + 611;
                                int i3 = 27 - TextUtils.indexOf("", "", 0);
                                char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = getAlgorithm.read(i2, i3, c, 707853379, false, decodeString(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // The result goes into out[0], and returning stops the other index paths from
                    // running.
                    out[0] = new String(decoded);
                    return;
                }
                if (useCharIndices) {
                    cursor.IconCompatParcelizer = charIndices.length;
                    char[] decoded = new char[cursor.IconCompatParcelizer];
                    cursor.RemoteActionCompatParcelizer = 0;
                    while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                        decoded[cursor.RemoteActionCompatParcelizer] = (char) (alphabet[charIndices[cursor.IconCompatParcelizer - 1 - cursor.RemoteActionCompatParcelizer] - offset] - intValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = getAlgorithm.read(1294190705);
                            if (method == null) {
                                int i2 = 611 - Color.blue(0);
                                int i3 = 27 - TextUtils.getCapsMode("", 0, 0);
                                char c = (char) Color.alpha(0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = getAlgorithm.read(i2, i3, c, 707853379, false, decodeString(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Fallback path for int indices. Here the cursor is advanced directly, and the
                // counter updates around it change only the sequence fields.
                cursor.IconCompatParcelizer = intIndices.length;
                char[] decoded = new char[cursor.IconCompatParcelizer];
                cursor.RemoteActionCompatParcelizer = 0;
                while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                    int i2 = sequenceIndex + 35;
                    sequenceStep = i2 % 128;
                    int i3 = i2 % 2;
                    decoded[cursor.RemoteActionCompatParcelizer] = (char) (alphabet[intIndices[cursor.IconCompatParcelizer - 1 - cursor.RemoteActionCompatParcelizer] - offset] - intValue);
                    cursor.RemoteActionCompatParcelizer++;
                    int i4 = sequenceIndex + 11;
                    sequenceStep = i4 % 128;
                    int i5 = i4 % 2;
                }
                out[0] = new String(decoded);
            } catch (Throwable th) {
                // All failures, the unwrapped reflection causes included, leave unchecked through
                // rethrow.
                throw rethrow(th);
            }
        }

        /**
         * Both arguments come from the factory; the map is kept as given, not copied.
         */
        ObjectAdapter(encryptData<T> constructor, Map<String, FieldBinding> bindings) {
            this.constructor = constructor;
            this.bindings = bindings;
        }

        @Override
        public final T read(cardPresent reader) {
            int i = 2 % 2;
            int i2 = counterA + 99;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                reader.MediaSessionCompatResultReceiverWrapper();
                MyIDSecurityLibraryPreferences nullToken = MyIDSecurityLibraryPreferences.NULL;
                ((Object) null).hashCode();
                throw null;
            } else if (reader.MediaSessionCompatResultReceiverWrapper() == MyIDSecurityLibraryPreferences.NULL) {
                reader.MediaSessionCompatQueueItem();
                return null;
            } else {
                T instance = this.constructor.RemoteActionCompatParcelizer();
                try {
                    // field bindings rethrow IllegalAccessException unchecked; this lets the catch below compile
                    if (false) {
                        throw (IllegalAccessException) null;
                    }
                    // reader.read() is issued before the member loop, and
                    // MediaBrowserCompatCustomActionResultReceiver after it.
                    // MediaBrowserCompatItemReceiver decides whether another member follows.
                    reader.read();
                    while (reader.MediaBrowserCompatItemReceiver()) {
                        int i3 = counterB + 51;
                        counterA = i3 % 128;
                        int i4 = i3 % 2;
                        if (i4 == 0) {
                            // The member name from the reader selects a binding. A name with no
                            // binding, or a binding whose deserialized flag is clear, has its
                            // value skipped through RatingCompat. A name repeated in the input is
                            // applied again, so the last value wins.
                            FieldBinding binding = this.bindings.get(reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver());
                            if (binding == null || !binding.deserialized) {
                                reader.RatingCompat();
                            } else {
                                binding.read(reader, instance);
                            }
                        } else {
                            this.bindings.get(reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver());
                            throw null;
                        }
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from reading or filling is rethrown as
                    // securityLibraryGetClientCredentialFromMideriaKeyStore, and a reflective
                    // access failure becomes an AssertionError.
                    throw new securityLibraryGetClientCredentialFromMideriaKeyStore(e);
                } catch (IllegalAccessException e2) {
                    throw new AssertionError(e2);
                }
                reader.MediaBrowserCompatCustomActionResultReceiver();
                int i5 = counterA + 93;
                counterB = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return instance;
            }
        }

        @Override
        public final void write(getUserAuthenticationMechanismPreference writer, T value) {
            int i = 2 % 2;
            // A null object is written with writer.read() alone; no member names are emitted.
            if (value == null) {
                writer.read();
                return;
            }
            // The object's members are emitted between writer.RemoteActionCompatParcelizer() and
            // writer.MediaBrowserCompatCustomActionResultReceiver().
            writer.RemoteActionCompatParcelizer();
            try {
                // field bindings rethrow IllegalAccessException unchecked; this lets the catch below compile
                if (false) {
                    throw (IllegalAccessException) null;
                }
                // Bindings are visited in map order, the class's own fields before inherited ones.
                // writesField is false for bindings whose serialized flag is clear, alternate
                // names among them, so each field is emitted once under its primary name.
                Iterator<FieldBinding> it = this.bindings.values().iterator();
                while (it.hasNext()) {
                    int i2 = counterB + 49;
                    counterA = i2 % 128;
                    if (i2 % 2 != 0) {
                        it.next().writesField(value);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    FieldBinding binding = it.next();
                    if (binding.writesField(value)) {
                        // The name is written before the binding writes the value, and the two
                        // calls must stay in this order.
                        writer.write(binding.name);
                        binding.write(writer, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            writer.MediaBrowserCompatCustomActionResultReceiver();
            int i3 = counterB + 7;
            counterA = i3 % 128;
            int i4 = i3 % 2;
        }

        // Runs runtime environment checks (reflective probes and file contents) and returns the resulting token arrays.
        public static Object[] environmentCheck(int value, int seed) {
            // The result is always a four-slot array: slot 0 an int[1] result code, slot 1 an
            // int[1] echo of value, slot 2 null or a line read from a file, and slot 3 an int[1]
            // derived from seed. Slot 0 equal to value means no check fired.
            try {
                int i2 = 2 % 2;
                Object[] os;
                try {
                    // Two method names are produced by decryptChars from computed offsets. The
                    // counter parity decides, through i14, which slot the second name is stored
                    // in.
                    String[] methodNames = new String[2];
                    byte[] bs = {};
                    int i3 = -KeyEvent.keyCodeFromString("");
                    int read1 = registerClosedReader.read();
                    int i4 = i3 * -381 + 24384;
                    int i5 = counterB;
                    int i6 = i5 + 17;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                    int i8 = -(-(-191 * ~i3));
                    int i9 = (i4 ^ i8) + ((i8 & i4) << 1) - ~((~(0x7f ^ read1 | 0x7f & read1) | i3) * 191) - 1;
                    int i10 = ~i3;
                    int i11 = ~(i10 & 0x7f | i10 ^ 0x7f);
                    int i12 = (i5 ^ 1) + ((i5 & 1) << 1);
                    counterA = i12 % 128;
                    int i13 = i12 % 2;
                    int i14;
                    int i15 = ~read1;
                    if (i13 != 0) {
                        int i16 = i9 / ((~(0x7f & i15 | i15 ^ 0x7f) | i11) * 191);
                        Object[] out1 = new Object[1];
                        decryptChars(null, null, bs, i16, out1);
                        methodNames[0] = (String) out1[0];
                        i14 = 0;
                    } else {
                        int i16 = ~(0x7f & i15 | i15 ^ 0x7f);
                        Object[] out1 = new Object[1];
                        decryptChars(null, null, bs, i9 - ~((i16 & i11 | i11 ^ i16) * 191) - 1, out1);
                        methodNames[0] = (String) out1[0];
                        i14 = 1;
                    }
                    int i17 = counterA;
                    int i18 = (i17 ^ 0x17) + ((i17 & 0x17) << 1);
                    counterB = i18 % 128;
                    int i19 = i18 % 2;
                    byte[] bs1 = {};
                    int i20 = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out2 = new Object[1];
                    decryptChars(null, null, bs1, i20, out2);
                    methodNames[i14] = (String) out2[0];
                    int methodIndex = 0;
                    // Each name is called as a static no-argument method on a class whose name
                    // also comes from decryptChars, and the result is unboxed as Boolean. A false
                    // result advances the index: ((0 & 1) << 1) + (0 ^ 1) gives 1, and ((1 & 1) <<
                    // 1) + (1 ^ 1) gives 2, which ends the loop.
                    while (true) {
                        // When no probe returns true, slot 0 keeps value. Slot 3 is a seed-based
                        // sum passed through x ^= x << 13, x ^= x >>> 17, x ^= x << 5, where each
                        // ~a & b | ~b & a or (a | b) & ~(a & b) is a plain xor.
                        if (methodIndex >= 2) {
                            os = new Object[4];
                            int[] is = (int[]) (os[0] = new int[1]);
                            int[] is1 = (int[]) (os[1] = new int[1]);
                            int[] is2 = (int[]) (os[3] = new int[1]);
                            is1[0] = value;
                            is[0] = value;
                            os[2] = null;
                            int i48 = seed + (-1776282758 + ~(~value | 0xffbb97ff) * -116 + (0x3f3885eb | value) * 116
                                    + (~(0x1874e808 | value) | 0x270805e3) * 116);
                            int i49 = i48 ^ i48 << 13;
                            int i50 = i49 >>> 17;
                            int i51 = ~i49 & i50 | ~i50 & i49;
                            int i52 = i51 << 5;
                            is2[0] = (i51 | i52) & ~(i51 & i52);
                            break;
                        }
                        int i37 = counterA + 13;
                        counterB = i37 % 128;
                        int i38 = i37 % 2;
                        String methodName = methodNames[methodIndex];
                        byte[] bs2 = {};
                        int i21 = -(ViewConfiguration.getScrollBarSize() >> 8);
                        int i22 = FragmentModule_ContributeMCIRenewalRequestScreen.MCIRenewalRequestScreenSubcomponent.Builder.MediaBrowserCompatCustomActionResultReceiver();
                        int i23 = i21 * 881;
                        int i24 = (i23 & 0x1b50f) + (i23 | 0x1b50f);
                        int i25 = ~i21;
                        int i26 = ~(i25 ^ 0xffffff80 | i25 & ~0x7f);
                        int i27 = ~i21;
                        int i28 = ~(i27 ^ i22 | i27 & i22);
                        int i29 = i26 ^ i28 | i28 & i26;
                        int i30 = ~(0xffffff80 ^ i22 | ~0x7f & i22);
                        int i31 = -(-((i29 ^ i30 | i29 & i30) * -880));
                        int i32 = (i24 ^ i31) + ((i24 & i31) << 1);
                        int i33 = ~i22;
                        int i34 = ~(i25 ^ i33 | i33 & i25);
                        int i35 = i21 & i22 | i21 ^ i22;
                        int i36 = -(-((i34 & 0x7f | i34 ^ 0x7f | ~i35) * -880));
                        Object[] out3 = new Object[1];
                        decryptChars(null, null, bs2, (i32 & i36) + (i36 | i32) - ~(~i35 * 880) - 1, out3);
                        Class checkClass = Class.forName((String) out3[0]);
                        // A true result sets slot 0 to value ^ 1 (value & ~1 | ~value & 1), so a
                        // value of 6 returns 7. Slot 3 then mixes seed with Thread.activeCount()
                        // through the same three shift-xor steps.
                        if (!(Boolean) checkClass.getMethod(methodName).invoke(checkClass, null)) {
                            methodIndex = ((methodIndex & 1) << 1) + (methodIndex ^ 1);
                            continue;
                        }
                        int i39 = counterB;
                        int i40 = ((i39 | 0x2f) << 1) - (i39 ^ 0x2f);
                        counterA = i40 % 128;
                        int i41 = i40 % 2;
                        os = new Object[4];
                        int[] is = (int[]) (os[0] = new int[1]);
                        int[] is1 = (int[]) (os[1] = new int[1]);
                        os[3] = new int[1];
                        is1[0] = value;
                        is[0] = value & ~1 | ~value & 1;
                        os[2] = null;
                        int activeCount = Thread.activeCount();
                        int i42 = ~activeCount;
                        int i43 = seed + (684321618
                                + (~(0xec37e4b1 | i42) | 0x12c80204 | ~(0xed047d6b | i42)) * -1136
                                + (~(0xec37e4b1 | activeCount) | ~(0xed047d6b | activeCount)
                                | ~(0x13fb9bde | i42)) * -568 + (~(activeCount | 0xed37fdfb)
                                | (~(i42 | 0x12fb8294) | ~(0x13c81b4e | i42))) * 568 + 16);
                        int i44 = i43 << 13;
                        int i45 = ~i43 & i44 | ~i44 & i43;
                        int i46 = i45 ^ i45 >>> 17;
                        int i47 = i46 << 5;
                        ((int[]) os[3])[0] = ~i46 & i47 | ~i47 & i46;
                        break;
                    }
                } catch (Exception e) {
                    os = new Object[4];
                    int[] is = (int[]) (os[0] = new int[1]);
                    int[] is1 = (int[]) (os[1] = new int[1]);
                    int[] is2 = (int[]) (os[3] = new int[1]);
                    is1[0] = value;
                    is[0] = value ^ 2;
                    os[2] = null;
                    int i3 = (~(0xffe05fef | value) | 0x1c0000) * -283 + 1169661410 + ~(0xfffc5fef | value) * 283;
                    int i4 = -(-((i3 ^ 0x10) + ((i3 & 0x10) << 1)));
                    int i5 = ((seed | i4) << 1) - (i4 ^ seed);
                    int i6 = i5 << 13 ^ i5;
                    int i7 = i6 >>> 17;
                    int i8 = (i6 | i7) & ~(i6 & i7);
                    int i9 = i8 << 5;
                    is2[0] = ~i8 & i9 | ~i9 & i8;
                }
                // Returns at once whenever slot 0 was changed. Only the case where no probe fired
                // goes on to the timing and file checks.
                if (value != ((int[]) os[0])[0]) {
                    return os;
                }
                long longValue;
                try {
                    // The reflected no-argument method returns a Long, which is combined with the
                    // current thread id and fixed constants into l8. Its high and low 32-bit
                    // halves are each masked with a value-dependent expression and then OR-ed
                    // together.
                    Object method = getAlgorithm.read(884879037);
                    if (method == null) {
                        int i3 = 598 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int i4 = 14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        byte b = (byte) -decodedBytes[5];
                        byte b1 = (byte) (b + 1);
                        Object[] nameOut = new Object[1];
                        decryptString(b, b1, (byte) b1, nameOut);
                        method = getAlgorithm.read(i3, i4, c, 1403853455, false, (String) nameOut[0], new Class[0]);
                    }
                    longValue = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long l = 973410416;
                int myTid = android.os.Process.myTid();
                long l1 = 881;
                long l2 = -880;
                long l3 = -1;
                long l4 = l ^ l3;
                long l5 = longValue ^ l3;
                long l6 = myTid;
                long l7 = l3 ^ (l6 | l);
                long l8 = l1 * l + l1 * longValue + ((l4 | l5) ^ l3 | (l4 | l6) ^ l3 | (l5 | l6) ^ l3) * l2
                        + l2 * (longValue | (l4 | l6 ^ l3) ^ l3 | l7) + 880 * l7 + 652739345;
                int i3 = counterA + 53;
                int i4 = i3 % 128;
                counterB = i4;
                int i5 = i3 % 2;
                int i6 = ~value;
                int i7 = (int) (l8 >> 32)
                        & 576580260 + ~(0xf6feaedf | i6) * -783 + (~(0x26a68245 | i6) | 0xd0fc2c9a) * 783;
                int i8 = (int) l8 & 2005432269 + (~(0x60987b3d | value) | 0xa660482) * 104 + ~(0x9fefa5d3 | i6) * -104
                        + (0xaee2593 | value) * 104;
                Object[] os1;
                // An OR-ed result of exactly 1 sets slot 0 to value ^ 0xa (6 returns 12).
                // Otherwise slot 0 keeps value and only slot 3 is recomputed from seed.
                if ((i7 & i8 | i7 ^ i8) == 1) {
                    int i9 = (i4 ^ 0x71) + ((i4 & 0x71) << 1);
                    counterA = i9 % 128;
                    int i10 = i9 % 2;
                    os1 = new Object[4];
                    int[] is = (int[]) (os1[0] = new int[1]);
                    int[] is1 = (int[]) (os1[1] = new int[1]);
                    os1[3] = new int[1];
                    is1[0] = value;
                    is[0] = value ^ 0xa;
                    os1[2] = null;
                    int i11 = 571744736 + (~(0xe1b1f666 | i6) | ~(0xf78a6bb6 | value)) * 210
                            + (~(0xffce6bbf | i6) | ~(0xe9f5f66f | value)) * 210;
                    int i12 = addContainerDefaultNameMapping.RemoteActionCompatParcelizer();
                    int i13 = 10047 - ~(i11 * 628);
                    int i14 = i11 ^ i12 | i11 & i12;
                    int i15 = (i14 & ~0x10 | i14 ^ 0xffffffef) * -627;
                    int i16 = ~i11;
                    int i17 = -(-(((i13 | i15) << 1) - (i13 ^ i15) + (~(i16 & i12 | i16 ^ i12) | 0x10) * -627
                            + (~(i12 & 0x10 | i12 ^ 0x10) | ~(i11 | ~i12)) * 627));
                    int i18 = ((seed | i17) << 1) - (i17 ^ seed);
                    int i19 = i18 << 13;
                    int i20 = (i19 | i18) & ~(i18 & i19);
                    int i21 = i20 ^ i20 >>> 17;
                    int i22 = i21 << 5;
                    ((int[]) os1[3])[0] = (i21 | i22) & ~(i21 & i22);
                    int i23 = counterA;
                    int i24 = (i23 ^ 0x11) + ((i23 & 0x11) << 1);
                    counterB = i24 % 128;
                    if (i24 % 2 == 0) {
                        int i25 = 3 / 3;
                    }
                } else {
                    os1 = new Object[4];
                    int[] is = (int[]) (os1[0] = new int[1]);
                    int[] is1 = (int[]) (os1[1] = new int[1]);
                    int[] is2 = new int[1];
                    os1[3] = is2;
                    is1[0] = value;
                    is[0] = value;
                    int i9 = i4 + 93;
                    counterA = i9 % 128;
                    int i10 = i9 % 2;
                    os1[2] = null;
                    int i11 = -2107567478 + (value | 0x260d2ab) * -50 + (~(0xff9f3ddc | value) | ~(0xdbfdf6eb | i6)) * 50
                            + (~(0x260d2ab | i6) | (~(0xdb9d34c8 | i6) | 0x24020914)) * 50;
                    int i12 = (seed ^ i11) + ((seed & i11) << 1);
                    int i13 = i12 << 13;
                    int i14 = (i12 | i13) & ~(i12 & i13);
                    int i15 = i14 >>> 17;
                    int i16 = (i14 | i15) & ~(i14 & i15);
                    int i17 = i16 << 5;
                    i4 += 95;
                    counterA = i4 % 128;
                    if (i4 % 2 != 0) {
                        is2[1] = ~i16 & i17 | ~i17 & i16;
                    } else {
                        is2[0] = ~i16 & i17 | ~i17 & i16;
                    }
                }
                // Again returns early once slot 0 differs from value, before any file is opened.
                if (value != ((int[]) os1[0])[0]) {
                    int i9 = counterA;
                    int i10 = (i9 ^ 0x4f) + ((i9 & 0x4f) << 1);
                    counterB = i10 % 128;
                    int i11 = i10 % 2;
                    return os1;
                }
                // first file: remember its line only when it differs from the expected value
                String firstLine = null;
                // The path comes from decryptChars, and the file is opened only if canRead()
                // allows it. A null first line, as from an empty file, makes equals throw inside
                // the inner try. That try closes both readers and rethrows, and the outer catch
                // then drops the exception with firstLine left null.
                try {
                    byte[] bs = {};
                    int resolveSize = View.resolveSize(0, 0);
                    int i9 = resolveSize * -51;
                    int i10 = i6 | resolveSize;
                    int i11 = (i9 ^ 0x1a4b) + ((i9 & 0x1a4b) << 1) + ~(i10 & 0x7f | i10 ^ 0x7f) * 52;
                    int i12 = ~(0xffffff80 ^ i6 | ~0x7f & i6);
                    int i13 = ~(0xffffff80 ^ resolveSize | ~0x7f & resolveSize);
                    int i14 = i13 & i12 | i12 ^ i13;
                    int i15 = ~value;
                    int i16 = ~(i15 ^ resolveSize | i15 & resolveSize);
                    int i17 = -(-((i14 & i16 | i14 ^ i16) * -52));
                    int i18 = ((i11 | i17) << 1) - (i17 ^ i11);
                    int i19 = ~resolveSize;
                    int i20 = ~(i19 & i15 | i19 ^ i15);
                    int i21 = ~resolveSize;
                    int i22 = ~(i21 & 0x7f | i21 ^ 0x7f);
                    int i23 = -(-((i20 & i22 | i20 ^ i22) * 52));
                    Object[] out1 = new Object[1];
                    decryptChars(null, null, bs, (i18 & i23) + (i23 | i18), out1);
                    String path = (String) out1[0];
                    File file = new File(path);
                    if (file.canRead()) {
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String lineRead;
                        boolean equals;
                        try {
                            lineRead = bufferedReader.readLine();
                            byte[] bs1 = {};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int i24 = -(globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1);
                            int i25 = getPrivateKeyItemIDForContainerIDIdentityName.RemoteActionCompatParcelizer();
                            int i26 = i24 * -755;
                            int i27 = ((i26 | 0xfffe8680) << 1) - (i26 ^ 0xfffe8680);
                            int i28 = ~i24;
                            int i29 = -(-(~(i28 & ~0x80 | i28 ^ 0xffffff7f) * 1512));
                            int i30 = ~i24;
                            int i31 = ~(i30 & ~0x80 | i30 ^ 0xffffff7f);
                            int i32 = i24 & 0x80 | i24 ^ 0x80;
                            int i33 = ~(i32 ^ i25 | i32 & i25);
                            int i34 = ((i27 | i29) << 1) - (i29 ^ i27)
                                    - ~((i31 & i33 | i31 ^ i33) * -756) - 1;
                            int i35 = ~i25;
                            int i36 = (i32 & i35 | i32 ^ i35) * 756;
                            Object[] out2 = new Object[1];
                            decryptChars(null, null, bs1, (i34 ^ i36) + ((i36 & i34) << 1), out2);
                            equals = lineRead.equals((String) out2[0]);
                        } catch (Throwable th) {
                            reader.close();
                            bufferedReader.close();
                            throw th;
                        }
                        // Both readers are closed on each branch. Only a line that differs from
                        // the decoded string is kept in firstLine for the result.
                        if (!equals) {
                            reader.close();
                            bufferedReader.close();
                            firstLine = lineRead;
                        } else {
                            reader.close();
                            bufferedReader.close();
                            int k1 = counterB;
                            int k2 = (k1 & 0x6d) + (k1 | 0x6d);
                            counterA = k2 % 128;
                            int k3 = k2 % 2;
                            int k4 = counterB + 23;
                            counterA = k4 % 128;
                            int k5 = k4 % 2;
                        }
                    }
                } catch (Exception e) {
                    int k4 = counterB + 23;
                    counterA = k4 % 128;
                    int k5 = k4 % 2;
                }
                // verified is set only after a chain succeeds: the second file's first line
                // matches a decoded string, then the third file's first line matches another.
                // trapped is set instead when the counter parity takes the other branch.
                boolean verified = false;
                boolean trapped = false;
                try {
                    byte[] bs = {};
                    int size = View.MeasureSpec.getSize(0);
                    int i9 = size * 960;
                    int i10 = ~(~value | 0xffffff80);
                    int i11 = ~(size | value);
                    int i12 = (i9 & ~0x3b702) + (i9 | 0xfffc48fd) - ~-(-((i10 & i11 | i10 ^ i11) * 959))
                            - 1;
                    int i13 = (i12 & 0x1df80) + (0x1df80 | i12);
                    int i14 = ~(0xffffff80 ^ value | ~0x7f & value);
                    int i15 = ~(size | i6);
                    int i16 = -(-((i14 & i15 | i14 ^ i15) * 959));
                    Object[] out1 = new Object[1];
                    decryptChars(null, null, bs, (i13 & i16) + (i16 | i13), out1);
                    String path = (String) out1[0];
                    File file = new File(path);
                    if (file.canRead()) {
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        boolean equals;
                        try {
                            String secondLine = bufferedReader.readLine();
                            byte[] bs1 = new byte[]{-102};
                            int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                            int i17 = fadingEdgeLength >> 16;
                            int i18 = i17 * -405;
                            int i19 = counterA + 53;
                            counterB = i19 % 128;
                            int i20;
                            int i21;
                            if (i19 % 2 == 0) {
                                i20 = i18 >>> 51689;
                                i21 = ~(0xffffff80 ^ value | ~0x7f & value);
                            } else {
                                i20 = i18 + 51689;
                                i21 = ~(0xffffff80 ^ value | ~0x7f & value);
                            }
                            int i22 = ~(i6 | i17 | 0x7f);
                            int i23 = i20 + -406 * (i22 & i21 | i21 ^ i22);
                            int i24 = -(-(~(~0x7f & i6 | 0xffffff80 ^ i6 | i17) * -406));
                            int i25 = ~(~i17 | value);
                            int i26 = ~(i6 ^ 0x7f | i6 & 0x7f);
                            int i27 = (i23 & i24) + (i23 | i24) + (i25 & i26 | i25 ^ i26) * 406;
                            Object[] out2 = new Object[1];
                            decryptChars(null, null, bs1, i27, out2);
                            equals = secondLine.equals((String) out2[0]);
                        } catch (Throwable th) {
                            reader.close();
                            bufferedReader.close();
                            throw th;
                        }
                        reader.close();
                        bufferedReader.close();
                        // The third file is tried only when the second file's line matched; it is
                        // also skipped when it cannot be read.
                        if (equals) {
                            byte[] bs2 = {};
                            int deadChar = KeyEvent.getDeadChar(0, 0);
                            int i28 = setChipSpacingHorizontal.MediaBrowserCompatCustomActionResultReceiver();
                            int i29 = deadChar * -495;
                            int i30 = ~deadChar;
                            int i31 = ~deadChar;
                            int i32 = (i29 ^ 0xffff0a6f) + ((i29 & ~0xf590) << 1)
                                    + (~(i30 | 0xffffff80) | ~(i31 & i28 | i31 ^ i28)) * 992;
                            int i33 = ~(i30 | i28) | ~(i30 ^ 0xffffff80 | i30 & ~0x7f);
                            int i34 = ~i28;
                            int i35 = ~(deadChar & i34 | i34 ^ deadChar | 0x7f);
                            int i36 = (i35 & i33 | i33 ^ i35) * -496;
                            int i37 = (i32 & i36) + (i36 | i32);
                            int i38 = (i28 & 0x7f | i28 ^ 0x7f) * 496;
                            Object[] out3 = new Object[1];
                            decryptChars(null, null, bs2, (i37 ^ i38) + ((i38 & i37) << 1), out3);
                            String thirdPath = (String) out3[0];
                            File thirdFile = new File(thirdPath);
                            if (thirdFile.canRead()) {
                                Reader reader2 = new FileReader(thirdFile);
                                BufferedReader bufferedReader2 = new BufferedReader(reader2);
                                int i39 = counterB;
                                int i40 = (i39 ^ 0x23) + ((i39 & 0x23) << 1);
                                counterA = i40 % 128;
                                int i41 = i40 % 2;
                                boolean equals1;
                                try {
                                    String thirdLine;
                                    byte[] bs3;
                                    long uptimeMillis;
                                    int i42;
                                    if (i41 != 0) {
                                        thirdLine = bufferedReader2.readLine();
                                        bs3 = new byte[]{-102};
                                        uptimeMillis = SystemClock.uptimeMillis();
                                        i42 = 21;
                                    } else {
                                        thirdLine = bufferedReader2.readLine();
                                        bs3 = new byte[]{-102};
                                        uptimeMillis = SystemClock.uptimeMillis();
                                        i42 = 126;
                                    }
                                    int i43 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                                    int i44 = counterB;
                                    int i45 = ((i44 | 0x69) << 1) - (i44 ^ 0x69);
                                    int i46 = i45 % 128;
                                    counterA = i46;
                                    int i47;
                                    if (i45 % 2 != 0) {
                                        i47 = 221 % i43 >> i42 * -219;
                                    } else {
                                        i47 = i43 * 221 - ~-(-(i42 * -219)) - 1;
                                    }
                                    int i48 = ~i43;
                                    int i49 = ~i42;
                                    int i50 = ~(i48 ^ i49 | i49 & i48);
                                    int i51 = ~value;
                                    int i52 = i51 | i43;
                                    int i53 = ~(i52 ^ i42 | i52 & i42);
                                    int i54 = ~(i51 | i42);
                                    int i55 = i47 + 220 * (i50 ^ i53 | i53 & i50) - ~((i54 & i43 | i43 ^ i54) * -440)
                                            - 1;
                                    int i56 = ((i46 | 0x77) << 1) - (i46 ^ 0x77);
                                    counterB = i56 % 128;
                                    String expected;
                                    if (i56 % 2 == 0) {
                                        int i57 = i43 ^ i42 | i43 & i42;
                                        int i58 = i57 ^ value;
                                        Object[] out4 = new Object[1];
                                        decryptChars(null, null, bs3, i55 * (220 - (i57 & value | i58)), out4);
                                        expected = (String) out4[0];
                                    } else {
                                        int i57 = i43 ^ i42 | i43 & i42;
                                        Object[] out4 = new Object[1];
                                        decryptChars(null, null, bs3, i55 + (i57 & value | i57 ^ value) * 220, out4);
                                        expected = (String) out4[0];
                                    }
                                    equals1 = thirdLine.equals(expected);
                                } catch (Throwable th) {
                                    reader2.close();
                                    bufferedReader2.close();
                                    throw th;
                                }
                                int i59 = counterB;
                                int i60 = ((i59 | 0x45) << 1) - (i59 ^ 0x45);
                                counterA = i60 % 128;
                                int i61 = i60 % 2;
                                // Counter parity decides whether the third comparison becomes
                                // verified or sets trapped; both branches close the readers first.
                                if (i61 == 0) {
                                    reader2.close();
                                    bufferedReader2.close();
                                    verified = equals1;
                                } else {
                                    reader2.close();
                                    bufferedReader2.close();
                                    trapped = true;
                                }
                            }
                        }
                    } else {
                        int k1 = counterA;
                        int k2 = (k1 & 0x3d) + (k1 | 0x3d);
                        counterB = k2 % 128;
                        int k3 = k2 % 2;
                    }
                } catch (Exception e) {
                    // any failure here falls through to the default result below
                }
                // trapped ends the method with throw null, a NullPointerException that the outer
                // catch rethrows unchanged.
                if (trapped) {
                    throw null;
                }
                // The special result needs both conditions: the second and third files matched,
                // and the first file held a different line. Slot 0 then becomes value ^ 0x14
                // (written ~(value & 0x14) & (value | 0x14)), so 6 returns 18, and the kept line
                // goes into the array.
                if (verified) {
                    int i41 = counterA + 57;
                    int i42 = i41 % 128;
                    counterB = i42;
                    int i43 = i41 % 2;
                    if (firstLine != null) {
                        int i44 = (i42 ^ 1) + ((i42 & 1) << 1);
                        int i45 = i44 % 128;
                        counterA = i45;
                        int i46 = i44 % 2;
                        int i47 = ~(value & 0x14) & (value | 0x14);
                        Object[] os2 = new Object[4];
                        int[] is = new int[1];
                        int i48 = (i45 ^ 0x73) + ((i45 & 0x73) << 1);
                        int i49 = i48 % 128;
                        counterB = i49;
                        int i50 = i48 % 2;
                        os2[0] = is;
                        int[] is1 = (int[]) (os2[1] = new int[1]);
                        int[] is2 = (int[]) (os2[3] = new int[1]);
                        is1[0] = value;
                        int i51 = i49 + 119;
                        counterA = i51 % 128;
                        int i52 = i51 % 2;
                        int i53;
                        if (i52 != 0) {
                            is[0] = i47;
                            os2[4] = firstLine;
                            i53 = 1866682952 + (~(0xc10a375d | i6) | ~(0x18322abf | i6)) * -867
                                    + (~(0xc10a375d | value) | 0x26c5c000 | ~(0x18322abf | value)) * -1734
                                    + (~(0xd93a3fff | i6) | ~(0xe7cff75d | value) | ~(0x3ef7eabf | value)) * 867;
                        } else {
                            is[0] = i47;
                            os2[2] = firstLine;
                            i53 = -1874576162 + (~(0xe945689c | i6) | 0xeff6f980) * -983
                                    + (~(0xeff6f980 | i6) | 0x1001c) * 983;
                        }
                        int i54 = ((i53 | 0x10) << 1) - (i53 ^ 0x10);
                        i49 += 33;
                        int i55 = i49 % 128;
                        counterA = i55;
                        int i56 = i49 % 2;
                        int i57 = ((i55 | 0x23) << 1) - (i55 ^ 0x23);
                        counterB = i57 % 128;
                        int i58 = i57 % 2;
                        int i59 = ~seed;
                        int i60 = ~(i54 & value | i54 ^ value);
                        // Slot 3 in this branch mixes seed, value and a parity-chosen constant,
                        // then applies the same 13, 17 and 5 shift-xor steps.
                        int i61 = 1058 + 530 * i54 - ~(seed * 530) - 1
                                - ~(529 * (~(i54 ^ seed | i54 & seed) | ~(~value | i54))) - 1
                                + (i60 & i59 | i59 ^ i60) * 529;
                        int i62 = i61 << 13;
                        int i63 = (i62 | i61) & ~(i61 & i62);
                        int i64 = i63 >>> 17;
                        int i65 = (i63 | i64) & ~(i63 & i64);
                        is2[0] = i65 ^ i65 << 5;
                        return os2;
                    }
                }
                // Default result when nothing fired: slot 0 and slot 1 hold value and slot 2 is
                // null. Slot 3 mixes seed and value with the process start uptime from
                // getStartUptimeMillis, truncated to int, through the same shift-xor steps.
                Object[] os2 = new Object[4];
                int[] is = (int[]) (os2[0] = new int[1]);
                int[] is1 = (int[]) (os2[1] = new int[1]);
                os2[3] = new int[1];
                is1[0] = value;
                is[0] = value;
                os2[2] = null;
                int i9 = (int) android.os.Process.getStartUptimeMillis();
                int i10 = ~i9;
                int i11 = -780348728 + (~(0xd9b06a37 | i10) | ~(0xff8bf7e5 | i9)) * 217
                        + (~(i9 | 0xd9b06a37) | 0x440008) * 217 + (~(0xff8bf7e5 | i10) | 0x264f95c8) * 217;
                int i12 = -1 - ~(i11 * -743);
                int i13 = ~i11;
                int i14 = ~value;
                int i15 = i13 & i14 | i13 ^ i14;
                int i16 = ~(i11 | value);
                int i17 = -(-((i15 & i16 | i15 ^ i16) * -744));
                int i18 = (i12 ^ i17) + ((i12 & i17) << 1);
                int i19 = ~i11;
                int i20 = -(-((~(i19 | 0xffffffff ^ i19) | i6) * 744));
                int i21 = (i18 ^ i20) + ((i20 & i18) << 1) - ~-(-((value & i11 | i11 ^ value) * 744)) - 1;
                int i22 = (seed & i21) + (seed | i21);
                int i23 = i22 << 13;
                int i24 = (i22 | i23) & ~(i22 & i23);
                int i25 = i24 >>> 17;
                int i26 = ~i24 & i25 | ~i25 & i24;
                int i27 = i26 << 5;
                ((int[]) os2[3])[0] = (i26 | i27) & ~(i26 & i27);
                return os2;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Output length is 1 - lengthSeed * 3, and the first byte is 111 - valueSeed. Each later
         * byte is the previous one minus encodedBytes[index]; index starts at 3 - indexSeed * 4
         * and is incremented before each read. The String(byte[], int) constructor uses 0 as the
         * high byte, so each byte becomes a char in 0..255.
         */
        private static String decodeString(int indexSeed, byte lengthSeed, int valueSeed) {
            int length = 1 - lengthSeed * 3;
            int index = 3 - indexSeed * 4;
            byte[] source = encodedBytes;
            int current = 111 - valueSeed;
            byte[] result = new byte[length];
            int position = 0;
            if (source == null) {
                current = -current + length;
            }
            while (true) {
                int next = position + 1;
                index++;
                result[position] = (byte) current;
                if (next == length) {
                    return new String(result, 0);
                }
                current = -source[index] + current;
                position = next;
            }
        }

        /**
         * Output length is 4 - lengthSeed * 3, and the first byte is 114 - valueSeed * 4. Each
         * later byte adds decodedBytes[index] - 5; index starts at indexSeed + 4 and is
         * incremented before each read. The result is returned through out[0] rather than as a
         * return value.
         */
        private static void decryptString(short indexSeed, short valueSeed, int lengthSeed, Object[] out) {
            int current = 114 - valueSeed * 4;
            int index = indexSeed + 4;
            byte[] source = decodedBytes;
            int length = 4 - lengthSeed * 3;
            byte[] result = new byte[length];
            int position = 0;
            if (source == null) {
                current = current + length - 5;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) current;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                index++;
                current = current + source[index] - 5;
                position = next;
            }
        }

        /**
         * Same unchecked-throw helper as in the binding class: it always throws its argument, and
         * the return type exists only for throw rethrow(th) at call sites.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * One JSON name bound to one field. ObjectAdapter checks deserialized before calling read and
     * asks writesField before calling write.
     */
    abstract static class FieldBinding {
        /**
         * The map key this binding was stored under; for an alternate name it differs from the
         * field's primary name.
         */
        final String name;
        /**
         * Cleared for alternate names, so only the primary name is written.
         */
        final boolean serialized;
        final boolean deserialized;

        /**
         * Consumes one value from the reader and applies it to the target instance.
         */
        abstract void read(cardPresent reader, Object target);

        /**
         * Writes only the value; the caller has already written the name.
         */
        abstract void write(getUserAuthenticationMechanismPreference writer, Object source);

        /**
         * Decides per source object whether write should be called for this binding.
         */
        abstract boolean writesField(Object source);

        protected FieldBinding(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
    }
}
