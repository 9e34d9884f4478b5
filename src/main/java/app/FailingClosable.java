package app;

public final class FailingClosable extends ClosableBase {
    // Always fails with a NullPointerException.
    @Override
    public final void close() {
        throw null;
    }

    /**
     * This no-op override runs no inherited cleanup when the object is collected.
     */
    @Override
    public final void finalize() {
    }
}
