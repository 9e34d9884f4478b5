/*
 * Holds a byte buffer with its name, MIME type, chunk list and an optional offset and length. Two
 * fields stay mutable: a bit count and a free-form tag.
 */
package biometry;

public final class TaggedChunks {
    public final java.util.List<byte[]> chunks;
    public final byte[] data;
    public final int length;
    public final String mimeType;
    public final String name;
    public final int offset;
    public int bitLength;
    public Object tag;

    public TaggedChunks(byte[] data, String name, java.util.List<byte[]> chunks, String mimeType) {
        // Without an explicit window, offset and length are both -1.
        this(data, name, chunks, mimeType, -1, -1);
    }

    public TaggedChunks(byte[] data, String name, java.util.List<byte[]> chunks, String mimeType, int offset, int length) {
        this.data = data;
        // Shifting left by 3 multiplies by eight, so 5 bytes give 40 bits; null data gives 0.
        this.bitLength = data == null ? 0 : data.length << 3;
        this.name = name;
        this.chunks = chunks;
        this.mimeType = mimeType;
        this.length = length;
        this.offset = offset;
    }
}
