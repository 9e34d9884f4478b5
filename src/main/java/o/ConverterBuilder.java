/*
 * Collects settings and adapter factories for a JsonMapper. registerTypeAdapter adds factories,
 * and create sets the final factory order and passes every setting to the JsonMapper constructor.
 * The class also keeps a call-counted cache of the runtime's total memory.
 */
package o;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConverterBuilder {
    private boolean complexMapKeySerialization = false;
    /**
     * User factories in registration order; create reverses them so that later registrations come
     * first.
     */
    public final List<AdapterFactory> factories = new ArrayList();
    private FieldExcluder fieldNaming = FieldExcluder.DEFAULT;
    private boolean generateNonExecutableJson = false;
    private LongPolicy numberPolicy = LongPolicy.DEFAULT;
    private NamingStrategy modelTransform = NamingPolicy.IDENTITY;
    /**
     * Instance factories keyed by the exact type given to registerTypeAdapter; registering the
     * same type again replaces the earlier entry.
     */
    private final Map<Type, InstanceFactory<?>> typeAdapters = new HashMap();
    public boolean htmlSafe = true;
    /**
     * addDateAdapters treats 2 as no style chosen, so by default no style-based date adapters are
     * added.
     */
    private int dateStyle = 2;
    private boolean serializeNulls = false;
    private boolean lenient = false;
    public String datePattern;
    private boolean escapeHtml = false;
    private boolean prettyPrinting = false;
    private final List<AdapterFactory> hierarchicalFactories = new ArrayList();
    private int timeStyle = 2;

    public static int callCount;
    public static int cachedTotalMemory;

    public ConverterBuilder() {
    }

    // Uses the pattern when one is set, else the date and time styles unless either is left at 2.
    private static void addDateAdapters(String str, int i, int i2, List<AdapterFactory> list) {
        DateAdapter dateAdapter;
        DateAdapter timestampAdapter;
        DateAdapter sqlDateAdapter;
        // A blank or whitespace-only pattern counts as unset. Example: a null pattern with styles
        // 1 and 3 gives style-based adapters, while styles 1 and 2 add nothing.
        if (str == null || "".equals(str.trim())) {
            if (!(i == 2 || i2 == 2)) {
                dateAdapter = new DateAdapter(Date.class, i, i2);
                timestampAdapter = new DateAdapter(Timestamp.class, i, i2);
                sqlDateAdapter = new DateAdapter(java.sql.Date.class, i, i2);
            } else {
                return;
            }
        } else {
            dateAdapter = new DateAdapter(Date.class, str);
            timestampAdapter = new DateAdapter(Timestamp.class, str);
            sqlDateAdapter = new DateAdapter(java.sql.Date.class, str);
        }
        // One factory is appended per date class, so exactly three whenever this point is reached.
        list.add(Adapters.newClassFactory(Date.class, dateAdapter));
        list.add(Adapters.newClassFactory(Timestamp.class, timestampAdapter));
        list.add(Adapters.newClassFactory(java.sql.Date.class, sqlDateAdapter));
    }

    /**
     * Accepts a serializer, deserializer, instance factory or ValueAdapter. An object that
     * implements several of these is registered once for each role, anything else throws
     * IllegalArgumentException, and the method returns this for chaining.
     */
    public final ConverterBuilder registerTypeAdapter(Type type, Object obj) {
        boolean z = obj instanceof ValueSerializer;
        if (z || (obj instanceof ValueDeserializer) || (obj instanceof InstanceFactory) || (obj instanceof ValueAdapter)) {
            if (obj instanceof InstanceFactory) {
                this.typeAdapters.put(type, (InstanceFactory) obj);
            }
            if (z || (obj instanceof ValueDeserializer)) {
                this.factories.add(TreeAdapter.newRawTypeFactory(TypeReference.get(type), obj));
            }
            if (obj instanceof ValueAdapter) {
                this.factories.add(Adapters.newTypeFactory(TypeReference.get(type), (ValueAdapter) obj));
            }
            return this;
        }
        throw new IllegalArgumentException();
    }

    public final JsonMapper create() {
        // The extra capacity of 3 holds the date factories. The final order is user factories
        // newest first, then hierarchical factories newest first, then date adapters.
        List arrayList = new ArrayList(((this.factories.size() + this.hierarchicalFactories.size()) + 3));
        arrayList.addAll(this.factories);
        Collections.reverse(arrayList);
        List arrayList2 = new ArrayList(this.hierarchicalFactories);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        addDateAdapters(this.datePattern, this.dateStyle, this.timeStyle, arrayList);
        // The unreversed user and hierarchical lists are passed alongside the combined list.
        return new JsonMapper(this.fieldNaming, this.modelTransform, this.typeAdapters, this.serializeNulls, this.complexMapKeySerialization, this.prettyPrinting, this.htmlSafe, this.generateNonExecutableJson, this.lenient, this.escapeHtml, this.numberPolicy, this.datePattern, this.dateStyle, this.timeStyle, this.factories, this.hierarchicalFactories, arrayList);
    }

    // Refreshes the cached value only once every 9034252 calls.
    public static int totalMemory() {
        int i = callCount;
        int i2 = i % 9034252;
        callCount = i + 1;
        // The first call and every period-th call after it read the runtime, and the long result
        // is narrowed to int.
        if (i2 != 0) {
            return cachedTotalMemory;
        }
        return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
    }
}
