/*
 * Pairs a flag with an int value that subclasses apply to a FlagTarget.
 */
package o;

public abstract class FlagOffset {
    public final int flag;
    public final int offset;

    public abstract void apply(FlagTarget view);

    public FlagOffset(int flag, int mask) {
        this.flag = flag;
        this.offset = mask;
    }
}
