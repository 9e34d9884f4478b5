/*
 * Holds five boolean settings set at construction; four are public and final, and the second is
 * private and non-final.
 */
package o;

public final class FlagSettings {
    public final boolean fifthFlag;
    public final boolean thirdFlag;
    public final boolean firstFlag;
    private boolean secondFlag;
    public final boolean fourthFlag;

    public FlagSettings(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
        this.fifthFlag = z5;
    }
}
