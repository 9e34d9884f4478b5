/*
 * Holds a value snapshot of an item's flags, requirement state, two ids and an ItemExtra, with
 * equality over all of them. DEFAULT is built from a fresh Builder's values. The copy constructor
 * gives a separate holder that still shares the same ItemExtra object.
 */
package app;

import android.os.Build;

public final class ItemState {

    public static final ItemState DEFAULT;

    static {
        Builder builder = new Builder();
        DEFAULT = new ItemState(builder);
    }

    public boolean enabled;
    public boolean visible;
    public RequirementType state = RequirementType.NOT_REQUIRED;
    public boolean selected;
    public boolean focused;
    /**
     * Both ids start at -1 here and in Builder, so a plain instance and one built from defaults
     * carry the same ids.
     */
    public long firstId = -1L;
    public long secondId = -1L;
    public ItemExtra extra = new ItemExtra();

    private ItemState(Builder builder) {
        this.enabled = builder.enabled;
        if (Build.VERSION.SDK_INT >= 23) {
            boolean legacyFlag = builder.legacyFlag;
        }
        this.visible = false;
        this.state = builder.state;
        this.selected = builder.selected;
        this.focused = builder.focused;
        // Below API level 24, extra and the ids keep their field initializers instead of the
        // builder's values.
        if (Build.VERSION.SDK_INT >= 24) {
            this.extra = builder.extra;
            this.firstId = builder.firstId;
            this.secondId = builder.secondId;
        }
    }

    public ItemState() {
    }

    public ItemState(ItemState other) {
        this.enabled = other.enabled;
        this.visible = other.visible;
        this.state = other.state;
        this.selected = other.selected;
        this.focused = other.focused;
        this.firstId = other.firstId;
        this.secondId = other.secondId;
        // extra is assigned by reference, so changes made to it through one copy show in the
        // other.
        this.extra = other.extra;
    }

    public static final class Builder {
        boolean enabled = false;
        boolean legacyFlag = false;
        RequirementType state = RequirementType.NOT_REQUIRED;
        boolean selected = false;
        boolean focused = false;
        long firstId = -1L;
        long secondId = -1L;
        ItemExtra extra = new ItemExtra();

    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ItemState position = (ItemState) obj;
        if (this.enabled != position.enabled) {
            return false;
        }
        if (this.visible != position.visible) {
            return false;
        }
        if (this.selected != position.selected) {
            return false;
        }
        if (this.focused != position.focused) {
            return false;
        }
        if (this.firstId != position.firstId) {
            return false;
        }
        if (this.secondId != position.secondId) {
            return false;
        }
        if (this.state != position.state) {
            return false;
        }
        // Every field compared here also feeds hashCode, so equal objects produce equal hashes.
        return this.extra.equals(position.extra);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.state.hashCode();
        // This is a 31-multiplier chain: from the state's hash h, with only enabled true it gives
        // (h*31+1)*31*31*31 before the ids are mixed in.
        int flagsHash = ((((((((hashCode * 31) + (this.enabled ? 1 : 0)) * 31) + (this.visible ? 1 : 0)) * 31) + (this.selected ? 1 : 0)) * 31) + (this.focused ? 1 : 0));
        long first = this.firstId;
        // Each long id is folded by XORing its high and low 32 bits; for -1 this gives 0, so
        // default ids add nothing but the multiplications.
        int firstHash = (flagsHash * 31) + ((int) (first ^ (first >>> 32)));
        long second = this.secondId;
        // This uses the same fold with the operands swapped, and XOR order does not change the
        // value.
        int secondHash = (firstHash * 31) + ((int) ((second >>> 32) ^ second));
        return (secondHash * 31) + this.extra.hashCode();
    }
}
