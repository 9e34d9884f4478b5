/*
 * Represents an all-default PIN status. The only constructor sets every flag to false and every
 * string and timestamp to null, and INSTANCE is the shared instance. equals and hashCode make all
 * PinState objects compare equal and share one hash.
 */
package o;

import java.util.Arrays;

public final class PinState implements ClientOptions {

    public static final PinState INSTANCE = new PinState();

    private final Long createdAt;
    private final boolean verified;
    private final boolean enabled;
    private final boolean locked;
    private final String pin;
    private final boolean active;
    private final Long updatedAt;
    private final String user_id;
    private final String username;

    PinState() {
        this.active = false;
        this.verified = false;
        this.username = null;
        this.locked = false;
        this.enabled = false;
        this.user_id = null;
        this.pin = null;
        this.createdAt = null;
        this.updatedAt = null;
    }

    @Override
    public final boolean equals(Object o0) {
        // Returns true for any PinState after reading the other object's fields into locals.
        // Objects that are not a PinState, including null, give false.
        if (o0 == this) {
            return true;
        }
        if (!(o0 instanceof PinState)) {
            return false;
        }
        PinState pinState = (PinState) o0;
        boolean otherActive = pinState.active;
        boolean otherVerified = pinState.verified;
        String otherUsername = pinState.username;
        boolean otherLocked = pinState.locked;
        boolean otherEnabled = pinState.enabled;
        String otherUserId = pinState.user_id;
        String otherPin = pinState.pin;
        Long otherCreatedAt = pinState.createdAt;
        Long otherUpdatedAt = pinState.updatedAt;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes fixed values that match the constructor's defaults, so every instance gets the
        // same result.
        Object[] objArr = new Object[9];
        objArr[0] = false;
        objArr[1] = false;
        objArr[2] = null;
        objArr[3] = false;
        objArr[4] = false;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }

}
