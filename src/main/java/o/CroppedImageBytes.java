/*
 * Exposes a rectangular crop of a row-major buffer with one byte per pixel. The constructor checks
 * that the crop's right and bottom edges fit the image and, if asked, mirrors each cropped row in
 * place. write returns the whole buffer, one bulk copy or a row-by-row copy, depending on how the
 * crop relates to the full image. getRow copies a single cropped row.
 */
package o;

public final class CroppedImageBytes extends SecureElementAPI {

    private final byte[] pixels;
    private final int stride;
    private final int left;
    private final int top;
    private final int imageHeight;



    public CroppedImageBytes(byte[] pixels, int width, int height,
                               int left, int top, int cropWidth,
                               int cropHeight, boolean reverseHorizontal) {
        super(cropWidth, cropHeight);

        if (left + cropWidth > width || top + cropHeight > height) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }

        this.pixels = pixels;
        this.stride = width;
        this.imageHeight = height;
        this.left = left;
        this.top = top;

        if (reverseHorizontal) {
            // This swap writes into the caller's array. With left 0 and cropWidth 5, columns 0 and
            // 4 swap, then 1 and 3, and column 2 stays put.
            for (int y = top, pos = y * stride; y < top + cropHeight; y++, pos += stride) {
                for (int xRight = left + cropWidth - 1, xLeft = left; xLeft < left + (cropWidth / 2); xRight--, xLeft++) {
                    byte b = pixels[xLeft + pos];
                    pixels[xLeft + pos] = pixels[xRight + pos];
                    pixels[xRight + pos] = b;
                }
            }
        }
    }



    @Override
    public byte[] write() {
        int width = this.write;
        int height = this.height;

        // Here the caller's own array is returned, not a copy.
        if (width == stride && height == imageHeight) {
            return pixels;
        }

        byte[] matrix = new byte[width * height];
        int inputOffset = top * stride + left;

        // Full-width rows force left to be 0, so the crop is one contiguous block starting at top
        // * stride.
        if (width == stride) {

            System.arraycopy(pixels, inputOffset, matrix, 0, width * height);
            return matrix;
        }

        // inputOffset moves by a full image row and outputOffset by a crop row on each step.
        for (int y = 0, outputOffset = 0; y < height; y++, outputOffset += width, inputOffset += stride) {
            System.arraycopy(pixels, inputOffset, matrix, outputOffset, width);
        }
        return matrix;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= this.height) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = this.write;
        // A null or too-short buffer is replaced, so callers must use the returned array.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(pixels, (y + top) * stride + left, row, 0, width);
        return row;
    }
}
