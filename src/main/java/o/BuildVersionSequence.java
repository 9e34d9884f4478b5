package o;

final class BuildVersionSequence implements MyIdSigningParameters.ByteSequence {
    private buildVersion source;

    BuildVersionSequence(buildVersion byteSequence) {
        this.source = byteSequence;
    }

    public static int position = 0;
    public static int memoryTotal = 0;

    // Refreshes the cached total memory once every 8676794 calls.
    public static int nextValue() {
        int value = position;
        final int mod = value % 8676794;
        position = value+1;
        switch (mod) {
            case 0:
                int m = (int) Runtime.getRuntime().totalMemory();
                memoryTotal = m;
                break;
            default:
                break;
        }
        return memoryTotal;
    }

    @Override
    public final int length() {
        return this.source.read();
    }

    @Override
    public final byte byteAt(int i) {
        return this.source.byteAt(i);
    }
}
