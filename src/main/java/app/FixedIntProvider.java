/*
 * Implements IntProvider by returning the int passed to the constructor on every call.
 */
package app;

final class FixedIntProvider implements IntProvider {
    private final int value;

    public FixedIntProvider(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
