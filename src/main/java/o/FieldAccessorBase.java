/*
 * Treats a value as a calendar era. ERA is its only supported standard field, read from
 * getValue(), while fields outside StandardField answer for themselves through their own methods.
 * Queries for chronology, zone, offset, date or time yield null, and a precision query yields
 * eras.
 */
package o;

public abstract class FieldAccessorBase extends ReflectiveDecoder implements CalendarEra {
    @Override
    public final boolean isSupported(DateTimeField field) {
        boolean isStandardField = field instanceof StandardField;
        boolean result = false;
        // Standard fields other than ERA are reported as unsupported, and a null field is reported
        // as unsupported rather than causing an error.
        if (isStandardField) {
            return field == StandardField.ERA ? true : result;
        }
        return field != null && field.isSupportedBy(this) ? true : result;
    }

    @Override
    public final long getLong(DateTimeField field) {
        if (field == StandardField.ERA) {
            return getValue();
        }
        // Every other standard field is rejected here, while a custom field reads its value
        // through getFrom.
        if (field instanceof StandardField) {
            throw new UnsupportedFieldException(new StringBuilder("Unsupported field: ").append(field).toString());
        } else

            return field.getFrom(this);


    }

    @Override
    public final int get(DateTimeField field) {
        if (field == StandardField.ERA) {
            return getValue();
        }
        // For a field other than ERA, the value is checked against range(field), so a value
        // outside that range, or one that does not fit an int, fails.
        FieldValueRange range = range(field);
        return range.checkValidIntValue(getLong(field), field);
    }

    @Override
    public final <R> R query(DateTimeQuery<R> query) {
        return ((query == DateTimeQueries.precision()) ?
                ((R) StandardUnit.ERAS) :
                ((query == DateTimeQueries.chronology() || query == DateTimeQueries.zone() || query == DateTimeQueries.zoneId() || query == DateTimeQueries.offset() || query == DateTimeQueries.localDate() || query == DateTimeQueries.localTime()) ?
                        null :
                        ((R) (query.queryFrom(this)))));
    }

    @Override
    public final AdjustableDateTime adjustInto(AdjustableDateTime target) {
        return target.withFieldValue(StandardField.ERA, getValue());
    }
}
