/*
 * Declares two decode operations, each taking an input object and a boolean flag.
 */
package o;

public interface Jpeg2KDecoder {
    DecodeResult decode(DecodeInput input, boolean flag);

    FlipResult decodeFlipped(FlipInput input, boolean flag);
}
