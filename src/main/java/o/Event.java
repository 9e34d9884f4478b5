/*
 * Immutable event holding a code that is always null, a payload, a required priority and optional
 * product data, exposed through the zzb accessors. equals compares against any zzb through those
 * four accessors, so another zzb subclass with equal values compares equal. hashCode mixes the
 * same four fields.
 */
package o;

public final class Event<T> extends zzb<T> {
    /**
     * Fixed at null, so write() always returns null and equality requires the other event's code
     * to be null as well.
     */
    private final Integer code = null;
    private final T payload;
    private final wrap priority;
    private final zzB productData;

    public Event(T payload, wrap priority, zzB productData) {
        this.payload = payload;
        // Only priority is rejected when null; productData may be null.
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final Integer write() {
        return this.code;
    }

    @Override
    public final T IconCompatParcelizer() {
        return this.payload;
    }

    @Override
    public final wrap RemoteActionCompatParcelizer() {
        return this.priority;
    }

    @Override
    public final zzB read() {
        return this.productData;
    }

    @Override
    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof zzb) {
            zzb other = (zzb) o;
            if (this.code == null ? other.write() == null : this.code.equals(other.write())) {
                if (this.payload.equals(other.IconCompatParcelizer()) && this.priority.equals(other.RemoteActionCompatParcelizer())) {
                    // productData is compared null-safely: when both sides are null, they count as
                    // equal.
                    if (this.productData == null) {
                        if (other.read() != null) {
                            z = false;
                        }
                    } else if (!this.productData.equals(other.read())) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Starts from the hash of code, which is 0 when null, and for each field xors it in and
        // multiplies by 1000003. With code null, this is (0 ^ 1000003) * 1000003, xor the payload
        // hash, times 1000003, xor the priority hash, times 1000003. The last step xors the
        // productData hash, or 0.
        int hashCode = ((((((this.code == null ? 0 : this.code.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003;
        if (this.productData != null) {
            i = this.productData.hashCode();
        }
        return hashCode ^ i;
    }
}
