/*
 * Reads a PDF417 barcode from an image. The detector returns point sets, and for each set the code
 * estimates a minimum and maximum codeword width from the horizontal distances between paired
 * points. It then decodes that region and wraps the text, raw bytes and points in a result with
 * error-correction and optional extra metadata. Only the first result is returned, and
 * NoResultException is thrown when the detector finds nothing.
 */
package app;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class CardSigningResolver implements BarcodeReader {
    /**
     * Zero-length array passed to toArray, so the list allocates a correctly sized array.
     */
    private static final DecodeResult[] EMPTY = new DecodeResult[0];

    public final void reset() {
    }

    public final DecodeResult decode(ImageSource pixels) throws IOException, ChecksumException, NoResultException, FormatException {
        return decode(pixels, null);
    }

    public final DecodeResult decode(ImageSource pixels, Map<DecodeHint, ?> map) throws IOException, ChecksumException, NoResultException, FormatException {
        java.util.List<DecodeResult> results = new ArrayList<>();
        DetectorResult detector = BarcodeDetector.detect(pixels, false);
        for (ScanPoint[] points : detector.points) {
            // Pairs with a missing point are ignored; the second pair of each row is scaled by 17/18.
            int minWidth = Math.min(
                    Math.min(points[0] != null && points[4] != null
                            ? (int) Math.abs(points[0].getX() - points[4].getX()) : Integer.MAX_VALUE,
                            (points[6] != null && points[2] != null
                            ? (int) Math.abs(points[6].getX() - points[2].getX()) : Integer.MAX_VALUE) * 17 / 18),
                    Math.min(points[1] != null && points[5] != null
                            ? (int) Math.abs(points[1].getX() - points[5].getX()) : Integer.MAX_VALUE,
                            (points[7] != null && points[3] != null
                            ? (int) Math.abs(points[7].getX() - points[3].getX()) : Integer.MAX_VALUE) * 17 / 18));
            // Missing pairs count as 0 here, so they never raise the maximum. For example,
            // distances 100, 90, 102 and 108 for pairs 0-4, 6-2, 1-5 and 7-3 give 100, 85, 102 and
            // 102 after scaling, so the maximum is 102.
            int maxWidth = Math.max(
                    Math.max(points[0] != null && points[4] != null
                            ? (int) Math.abs(points[0].getX() - points[4].getX()) : 0,
                            (points[6] != null && points[2] != null
                            ? (int) Math.abs(points[6].getX() - points[2].getX()) : 0) * 17 / 18),
                    Math.max(points[1] != null && points[5] != null
                            ? (int) Math.abs(points[1].getX() - points[5].getX()) : 0,
                            (points[7] != null && points[3] != null
                            ? (int) Math.abs(points[7].getX() - points[3].getX()) : 0) * 17 / 18));
            // Only points 4 to 7 locate the region for decoding; all eight points go into the
            // result below.
            DecoderResult result = ScanningDecoder.decode(detector.bits, points[4], points[5], points[6], points[7], minWidth, maxWidth);
            DecodeResult barcode = new DecodeResult(result.text, result.rawBytes, points, BarcodeFormat.PDF_417);
            barcode.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, result.errorCorrectionLevel);
            Pdf417ExtraMetadata metadata = (Pdf417ExtraMetadata) result.extra;
            // Extra metadata is attached only when the decoder produced it, so consumers must
            // handle its absence.
            if (metadata != null) {
                barcode.putMetadata(MetadataKey.PDF417_EXTRA_METADATA, metadata);
            }
            results.add(barcode);
        }
        DecodeResult[] firstResult = (DecodeResult[]) results.toArray(EMPTY);
        // Results after the first are built but then dropped; an empty detection reaches the
        // throw.
        if (firstResult.length != 0 && firstResult[0] != null) {
            return firstResult[0];
        }
        throw NoResultException.getInstance();
    }
}
