/*
 * Represents a time of day paired with a fixed offset from UTC, held in two final fields, so
 * changes produce new objects rather than altering this one. Most field and unit operations route
 * to the held LocalTime, while OFFSET_SECONDS is read and written against the ZoneOffset; fields
 * and units outside ChronoField and ChronoUnit are handed back to the field or unit itself.
 * Ordering compares positions on a shared UTC-based timeline when offsets differ, while equality
 * needs both parts to match. Serialization goes through a proxy object, and readExternal rebuilds
 * an instance by reading the time and then the offset.
 */
package o;

import static o.ChronoField.NANO_OF_DAY;
import static o.ChronoField.OFFSET_SECONDS;
import static o.ChronoUnit.NANOS;

import java.io.DataInput;
import java.io.InvalidObjectException;
import java.io.Serializable;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeAddHomeFragment;
import kw.gov.paci.PACIMobileID.fragments.home.MCIHomeFragment$preparePager$1;

public final class OffsetTime extends DefaultInterfaceTemporalAccessor
        implements Temporal, TemporalAdjuster, Comparable, Serializable {

    /**
     * Time-of-day part; all time-based ChronoFields and ChronoUnit arithmetic are served by it.
     */
    final LocalTime time;

    /**
     * Fixed offset from UTC; only OFFSET_SECONDS reads or changes it.
     */
    final ZoneOffset offset;

    static {
        // The values built here are not kept.
        Object[] firstArgs = {LocalTime.RemoteActionCompatParcelizer_3, ZoneOffset.IconCompatParcelizer};
        int firstStamp = IndirectStamp.get();
        int firstSeed = IndirectSeed.get();
        int firstCheck = IndirectCheck.get();
        OffsetTime first = (OffsetTime) LocalTime.IconCompatParcelizer(MCIHomeFragment$preparePager$1.indirectTarget(),
                firstSeed, firstCheck, -1507896350, 1507896354, firstArgs, firstStamp);
        Object[] secondArgs = {LocalTime.IconCompatParcelizer, ZoneOffset.RemoteActionCompatParcelizer_3};
        int secondStamp = IndirectStamp.get();
        int secondSeed = IndirectSeed.get();
        int secondCheck = IndirectCheck.get();
        OffsetTime second = (OffsetTime) LocalTime.IconCompatParcelizer(MCIHomeFragment$preparePager$1.indirectTarget(),
                secondSeed, secondCheck, -1507896350, 1507896354, secondArgs, secondStamp);
        // The adapter forwards to from, so it accepts the same inputs and raises the same
        // DateTimeException.
        new TemporalQuery<OffsetTime>() {

            @Override
            public final OffsetTime queryFrom(TemporalAccessor temporal) {
                return OffsetTime.from(temporal);
            }

        };
    }

    public static OffsetTime of(LocalTime time, ZoneOffset offset) {
        return new OffsetTime(time, offset);
    }

    public static OffsetTime from(TemporalAccessor temporal) {

        // An OffsetTime is returned as is, with no copy, since its fields are final.
        if (temporal instanceof OffsetTime) {
            return (OffsetTime) temporal;
        }

        try {
            // Both parts must be extractable; if either fails, the DateTimeException is replaced
            // by one that names the input and its class.
            final LocalTime time = LocalTime.from(temporal);
            final ZoneOffset offset = ZoneOffset.from(temporal);

            return new OffsetTime(time, offset);

        } catch (final DateTimeException ex) {
            throw new DateTimeException("Unable to obtain OffsetTime from TemporalAccessor: " +
                                        temporal + ", type " + temporal.getClass().getName());
        }
    }

    /**
     * Each part goes through NullChecks.requireNonNull with its field name before being stored;
     * the fields are final, so this is the only place they are set.
     */
    private OffsetTime(LocalTime time, ZoneOffset offset) {
        this.time = NullChecks.requireNonNull(time, "time");
        this.offset = NullChecks.requireNonNull(offset, "offset");
    }

    // add and subtract

    @Override
    public final Temporal plus(long amountToAdd, TemporalUnit unit) {
        return plusUnit(amountToAdd, unit);
    }

    @Override
    public final Temporal minus(long amountToAdd, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that case adds Long.MAX_VALUE and
        // then 1, which sums to the 2^63 units needed; every other amount is simply negated.
        return amountToAdd == Long.MIN_VALUE
                ? plusUnit(Long.MAX_VALUE, unit).plusUnit(1L, unit)
                : plusUnit(-amountToAdd, unit);
    }

    private OffsetTime plusUnit(long amountToAdd, TemporalUnit unit) {

        // ChronoUnit amounts change only the local time and keep the offset; other units are asked
        // to apply themselves to this object.
        if (unit instanceof ChronoUnit) {

            final LocalTime newTime = time.plus(amountToAdd, unit);

            // Returns this when LocalTime hands back the very same instance, avoiding a new object
            // for a change that did nothing.
            if (time == newTime && offset.equals(offset)) {
                return this;
            }

            return new OffsetTime(newTime, offset);
        }

        return unit.addTo(this, amountToAdd);
    }

    // with fields

    @Override
    public final Temporal with(TemporalAdjuster adjuster) {
        // A LocalTime replaces the time and keeps the offset, a ZoneOffset replaces the offset and
        // keeps the time, and a whole OffsetTime replaces both; any other adjuster runs
        // adjustInto, whose result is cast back to OffsetTime.
        if (adjuster instanceof LocalTime) {
            final LocalTime newTime = (LocalTime) adjuster;
            if (time == newTime && offset.equals(offset)) {
                return this;
            }
            return new OffsetTime(newTime, offset);
        }
        if (adjuster instanceof ZoneOffset) {
            final ZoneOffset newOffset = (ZoneOffset) adjuster;
            if (offset.equals(newOffset)) {
                return this;
            }
            return new OffsetTime(time, newOffset);
        }
        if (adjuster instanceof OffsetTime) {
            return (OffsetTime) adjuster;
        }
        return (OffsetTime) adjuster.adjustInto(this);
    }

    @Override
    public final Temporal with(TemporalField field, long newValue) {
        if (field instanceof ChronoField) {
            // The new offset is range-checked as an int against the field's own range before
            // ZoneOffset.ofTotalSeconds builds it, so an out-of-range value fails here rather than
            // being truncated.
            if (field == OFFSET_SECONDS) {
                final ChronoField chronoField = (ChronoField) field;
                final ZoneOffset newOffset =
                        ZoneOffset.ofTotalSeconds(chronoField.range().checkValidIntValue(newValue, chronoField));
                if (offset.equals(newOffset)) {
                    return this;
                }
                return new OffsetTime(time, newOffset);
            }
            // Every other ChronoField is delegated to the local time, and the offset is carried
            // over unchanged.
            final LocalTime newTime = time.with(field, newValue);
            if (time == newTime && offset.equals(offset)) {
                return this;
            }
            return new OffsetTime(newTime, offset);
        }
        // Fields outside ChronoField decide for themselves how to set their value on this object.
        return (OffsetTime) field.adjustInto(this, newValue);
    }

    // comparison

    @Override
    public final int compareTo(Object xother) {
        final OffsetTime other = (OffsetTime) xother;
        // With equal offsets the local times alone decide the order, so the result comes from the
        // indirect call on both times.
        if (offset.equals(other.offset)) {
            Object[] args = {this.time, other.time};
            int seed = IndirectSeed.get();
            int token = com.mideria.d.n.IconCompatParcelizer();
            int check = FragmentModule_ContributeAddHomeFragment.MCIPersonalDetailsSubcomponent.Builder.indirectCheck();
            return ((Integer) LocalTime.IconCompatParcelizer(IndirectTarget.get(), token, check, 1605116634,
                    -1605116634, args, seed)).intValue();
        }

        // Shifts each time onto a shared UTC-based timeline in nanoseconds: 10:00+01:00 gives
        // 36000e9 - 3600e9 = 32400e9, while 09:30Z gives 34200e9, so the first sorts earlier. The
        // 1000000000L literal makes the product a long, and results may be negative or exceed one
        // day, which a long holds.
        final long nanosSelf = time.toNanoOfDay() - (offset.getTotalSeconds() * 1000000000L);
        final long nanosOther = other.time.toNanoOfDay() - (other.offset.getTotalSeconds() * 1000000000L);

        int compare = Long.compare(nanosSelf, nanosOther);
        // Equal instants are resolved through the indirect call on both local times.
        if (compare == 0) {
            Object[] args = {this.time, other.time};
            int seed = IndirectSeed.get();
            int token = com.mideria.d.n.IconCompatParcelizer();
            int check = FragmentModule_ContributeAddHomeFragment.MCIPersonalDetailsSubcomponent.Builder.indirectCheck();
            compare = ((Integer) LocalTime.IconCompatParcelizer(IndirectTarget.get(), token, check, 1605116634,
                    -1605116634, args, seed)).intValue();
        }
        return compare;
    }

    // querying

    @Override
    public final boolean isSupported(TemporalField field) {
        // All time-based ChronoFields plus OFFSET_SECONDS are supported, and date fields are not;
        // for other fields, null gives false and otherwise the field decides.
        if (field instanceof ChronoField) {
            return field.isTimeBased() || field == OFFSET_SECONDS;
        }
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public final ValueRange range(TemporalField field) {
        // OFFSET_SECONDS keeps its fixed field range; other ChronoFields get the range the local
        // time reports.
        if (field instanceof ChronoField) {
            if (field == OFFSET_SECONDS) {
                return field.range();
            }
            return time.range(field);
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public final int get(TemporalField field) {
        return super.get(field);
    }

    @Override
    public final long getLong(TemporalField field) {
        // OFFSET_SECONDS reads the offset's total seconds; other ChronoFields read from the local
        // time, and foreign fields compute their own value from this object.
        if (field instanceof ChronoField) {
            if (field == OFFSET_SECONDS) {
                return offset.getTotalSeconds();
            }
            return time.getLong(field);
        }
        return field.getFrom(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <R> R query(TemporalQuery<R> query) {

        // Queries are matched by identity against the shared TemporalQueries instances: one yields
        // the NANOS unit, two yield the offset, one yields the local time, three yield null, and
        // any other goes to the superclass.
        if (query == TemporalQueries.RemoteActionCompatParcelizer()) {
            return (R) NANOS;
        }

        if (query == TemporalQueries.read() || query == TemporalQueries.MediaDescriptionCompat()) {
            return (R) offset;
        }

        if (query == TemporalQueries.write()) {
            return (R) time;
        }

        if (query == TemporalQueries.MediaBrowserCompatCustomActionResultReceiver()
                || query == TemporalQueries.IconCompatParcelizer()
                || query == TemporalQueries.MediaBrowserCompatItemReceiver()) {
            return null;
        }

        return super.query(query);
    }

    @Override
    public final Temporal adjustInto(Temporal temporal) {
        // Copies this value onto the target by setting nano-of-day first and offset seconds
        // second, each through the target's own with.
        return temporal
                .with(NANO_OF_DAY, time.toNanoOfDay())
                .with(OFFSET_SECONDS, offset.getTotalSeconds());
    }

    @Override
    public final boolean equals(Object xother) {

        // Equality needs the same local time and the same offset, so 10:00+01:00 and 09:00Z are
        // unequal even though they mark the same instant.
        if (this == xother) {
            return true;
        }

        if (xother instanceof OffsetTime) {
            final OffsetTime other = (OffsetTime) xother;
            return time.equals(other.time) && offset.equals(other.offset);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of the two part hashes, consistent with equals because both parts that equals checks
        // take part in it.
        return time.hashCode() ^ offset.hashCode();
    }

    @Override
    public final String toString() {
        // The text is the local time followed directly by the offset's text, with no separator.
        return time.toString() + offset.toString();
    }

    /*
     * Serializing
     */

    private Object writeReplace() {
        // Serialization writes a SerialProxy tagged with type byte 66 in place of this object.
        return new SerialProxy((byte) 66, this);
    }

    private Object readResolve() throws InvalidObjectException {
        // Direct deserialization is refused, so instances are only rebuilt through the proxy.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    static OffsetTime readExternal(DataInput in) {
        // Reads the time before the offset, so the stream must hold them in that order; the
        // constructor then applies its null checks.
        final LocalTime time = LocalTime.readExternal(in);
        final ZoneOffset offset = ZoneOffset.readExternal(in);
        return new OffsetTime(time, offset);
    }

}
