/*
 * Decodes Data Matrix barcodes from a binary image. When the PURE_BARCODE hint is present, it
 * reads the symbol straight from the bounding box of its dark pixels by sampling each module's
 * centre. Otherwise it locates the symbol with a MatrixDetector, orders the corners by transition
 * counts, re-estimates the fourth corner, derives the grid size and samples the grid with
 * GridSampler. Both paths hand the bit grid to DataMatrixDecoder and wrap the text, raw bytes,
 * points and any metadata in a BarcodeResult.
 */
package core;

import java.util.Map;

public final class DataMatrixReader implements BarcodeReader {
    /**
     * Shared empty array reported as the result points on the pure-barcode path.
     */
    private static final ResultPoint[] EMPTY_PINS = new ResultPoint[0];
    private final DataMatrixDecoder delegate = new DataMatrixDecoder();
    
    @Override
    public final BarcodeResult decode(final BinaryImage image) throws IllegalAccessException, ChecksumException, NotFoundException, FormatException {
        // Passing no hints always selects the detector path.
        return this.decode(image, null);
    }
    
    @Override
    public final BarcodeResult decode(final BinaryImage image, Map<DecodeHintType, ?> hints) throws IllegalAccessException, ChecksumException, NotFoundException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters; its mapped value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            // The black matrix is computed lazily and cached on the image, so later decodes of the
            // same image reuse it.
            if (image.matrix == null) {
                image.matrix = image.binarizer.getBlackMatrix();
            }
            final BitMatrix matrix = image.matrix;
            final int[] topLeft = matrix.getTopLeftOnBit();
            final int[] bottomRight = matrix.getBottomRightOnBit();
            // Either bound is null when the image has no dark pixel, and that case is reported as
            // not found.
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.getInstance();
            }
            final int width = matrix.width;
            int x = topLeft[0];
            final int y = topLeft[1];
            // the module size is the length of the dark run starting at the top-left corner
            while (x < width && matrix.get(x, y)) {
                ++x;
            }
            // If the dark run reaches the right edge, no module width can be measured.
            if (x == width) {
                throw NotFoundException.getInstance();
            }
            final int left = topLeft[0];
            // For example, if the top-left dark pixel is at x=10 and the first light pixel is at
            // x=14, the module size is 4.
            final int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.getInstance();
            }
            final int top = topLeft[1];
            final int bottom = bottomRight[1];
            // Integer division floors partial modules; for example, left 10, right 49 and size 4
            // give (49-10+1)/4 = 10 columns.
            final int columns = (bottomRight[0] - left + 1) / moduleSize;
            final int rows = (bottom - top + 1) / moduleSize;
            if (columns <= 0 || rows <= 0) {
                throw NotFoundException.getInstance();
            }
            // Each module is read at its centre, left + column*moduleSize + moduleSize/2, so
            // slight edge blur does not flip bits.
            final int halfModule = moduleSize / 2;
            final BitMatrix bits = new BitMatrix(columns, rows);
            for (int row = 0; row < rows; ++row) {
                for (int column = 0; column < columns; ++column) {
                    if (matrix.get(column * moduleSize + (left + halfModule), row * moduleSize + (top + halfModule))) {
                        // BitMatrix stores rows as rowSize words of 32 bits each: column/32 picks
                        // the word and column&0x1F picks the bit, so column 37 sets bit 5 of word
                        // 1.
                        final int offset = bits.rowSize * row + column / 32;
                        final int[] words = bits.bits;
                        words[offset] |= 1 << (column & 0x1F);
                    }
                }
            }
            decoderResult = this.delegate.decode(bits);
            points = EMPTY_PINS;
        } else {
            if (image.matrix == null) {
                image.matrix = image.binarizer.getBlackMatrix();
            }
            final ResultPoint[] corners = new ResultPoint[4];
            final BitMatrix matrix = image.matrix;
            final MatrixDetector detector = new MatrixDetector(matrix);
            // The detector's points are read in the order 0, 1, 3, 2 and named A, B, C, D; corners
            // start as D, A, B, C, so the first side under test is A-B.
            final ResultPoint[] found = detector.rectangleDetector.detect();
            final ResultPoint pointA = found[0];
            final ResultPoint pointB = found[1];
            final ResultPoint pointC = found[3];
            final ResultPoint pointD = found[2];
            corners[0] = pointD;
            corners[1] = pointA;
            corners[2] = pointB;
            corners[3] = pointC;
            int fewest = detector.transitionsBetween(pointA, pointB);
            final int transitionsBC = detector.transitionsBetween(pointB, pointC);
            int transitionsCD = detector.transitionsBetween(pointC, pointD);
            final int transitionsDA = detector.transitionsBetween(pointD, pointA);
            // order the corners so that the side with the fewest transitions runs from corners[1] to corners[2]
            if (fewest > transitionsBC) {
                corners[0] = pointA;
                corners[1] = pointB;
                corners[2] = pointC;
                corners[3] = pointD;
                fewest = transitionsBC;
            }
            if (fewest > transitionsCD) {
                corners[0] = pointB;
                corners[1] = pointC;
                corners[2] = pointD;
                corners[3] = pointA;
            } else {
                // transitionsCD is reused to hold the running minimum, so the next test compares
                // D-A against the smallest of the first three sides.
                transitionsCD = fewest;
            }
            if (transitionsCD > transitionsDA) {
                corners[0] = pointC;
                corners[1] = pointD;
                corners[2] = pointA;
                corners[3] = pointB;
            }
            final ResultPoint first = corners[0];
            final ResultPoint second = corners[1];
            final ResultPoint third = corners[2];
            final ResultPoint fourth = corners[3];
            // Addition binds tighter than shift, so this is (transitions+1)<<2; for example, 5
            // transitions give a shift of 24.
            final int shift = detector.transitionsBetween(first, fourth) + 1 << 2;
            final ResultPoint shiftedSecond = MatrixDetector.shiftPoint(second, third, shift);
            final ResultPoint shiftedThird = MatrixDetector.shiftPoint(third, second, shift);
            // If the shifted second point shows fewer transitions to the first than the shifted
            // third point shows to the fourth, the order is kept; otherwise, including a tie, the
            // corners rotate by one so that second becomes corners[0].
            if (detector.transitionsBetween(shiftedSecond, first) < detector.transitionsBetween(shiftedThird, fourth)) {
                corners[0] = first;
                corners[1] = second;
                corners[2] = third;
                corners[3] = fourth;
            } else {
                corners[0] = second;
                corners[1] = third;
                corners[2] = fourth;
                corners[3] = first;
            }
            // corners[1] is the corner shared by the two known sides, and corners[3] is the
            // opposite corner, which is re-estimated below.
            final ResultPoint edgeStart = corners[0];
            final ResultPoint edgeCorner = corners[1];
            final ResultPoint edgeEnd = corners[2];
            final ResultPoint openCorner = corners[3];
            final int startToOpen = detector.transitionsBetween(edgeStart, openCorner);
            final ResultPoint shiftedStart = MatrixDetector.shiftPoint(edgeStart, edgeCorner, detector.transitionsBetween(edgeCorner, openCorner) + 1 << 2);
            final ResultPoint shiftedEnd = MatrixDetector.shiftPoint(edgeEnd, edgeCorner, startToOpen + 1 << 2);
            final int startTransitions = detector.transitionsBetween(shiftedStart, openCorner);
            final int endTransitions = detector.transitionsBetween(shiftedEnd, openCorner);
            final float startDivisor = startTransitions + 1;
            // Each candidate offsets openCorner by one side vector divided by the transition count
            // plus one; for example, a side vector of (100, 0) and 9 transitions move it by (10,
            // 0).
            ResultPoint candidate = new ResultPoint(openCorner.getX() + (edgeEnd.getX() - edgeCorner.getX()) / startDivisor, openCorner.getY() + (edgeEnd.getY() - edgeCorner.getY()) / startDivisor);
            final float endDivisor = endTransitions + 1;
            final ResultPoint otherCandidate = new ResultPoint(openCorner.getX() + (edgeStart.getX() - edgeCorner.getX()) / endDivisor, openCorner.getY() + (edgeStart.getY() - edgeCorner.getY()) / endDivisor);
            // When only one candidate is valid it is used, and when neither is valid the result is
            // null; when both are valid, candidate is kept only if its summed transitions to the
            // two shifted points are strictly greater, so a tie picks otherCandidate.
            if (!detector.isValid(candidate)) {
                if (!detector.isValid(otherCandidate)) {
                    candidate = null;
                } else {
                    candidate = otherCandidate;
                }
            } else if (detector.isValid(otherCandidate) && detector.transitionsBetween(shiftedStart, candidate) + detector.transitionsBetween(shiftedEnd, candidate) <= detector.transitionsBetween(shiftedStart, otherCandidate) + detector.transitionsBetween(shiftedEnd, otherCandidate)) {
                candidate = otherCandidate;
            }
            corners[3] = candidate;
            if (candidate == null) {
                throw NotFoundException.getInstance();
            }
            final ResultPoint cornerA = corners[0];
            final ResultPoint cornerB = corners[1];
            final ResultPoint cornerC = corners[2];
            final int aToCandidate = detector.transitionsBetween(cornerA, candidate);
            final ResultPoint shiftedA = MatrixDetector.shiftPoint(cornerA, cornerB, detector.transitionsBetween(cornerC, candidate) + 1 << 2);
            final ResultPoint shiftedC = MatrixDetector.shiftPoint(cornerC, cornerB, aToCandidate + 1 << 2);
            final int transitionsA = detector.transitionsBetween(shiftedA, candidate);
            final int countA = transitionsA + 1;
            final int transitionsC = detector.transitionsBetween(shiftedC, candidate);
            final int countC = transitionsC + 1;
            // Module counts are rounded up to an even number: 10 transitions give a count of 11,
            // which becomes 12, while 11 transitions give 12 unchanged.
            final int evenA = (countA & 1) == 1 ? transitionsA + 2 : countA;
            final int evenC = (countC & 1) == 1 ? transitionsC + 2 : countC;
            final ResultPoint[] shiftedCorners = new ResultPoint[4];
            // The centroid of the four corners is passed to moveAway for each corner before the
            // corners are shifted.
            final float centerX = (cornerA.getX() + cornerB.getX() + cornerC.getX() + candidate.getX()) / 4.0F;
            final float centerY = (cornerA.getY() + cornerB.getY() + cornerC.getY() + candidate.getY()) / 4.0F;
            final ResultPoint movedA = MatrixDetector.moveAway(cornerA, centerX, centerY);
            final ResultPoint movedB = MatrixDetector.moveAway(cornerB, centerX, centerY);
            final ResultPoint movedC = MatrixDetector.moveAway(cornerC, centerX, centerY);
            final ResultPoint movedD = MatrixDetector.moveAway(candidate, centerX, centerY);
            // Each moved corner is shifted along one adjacent side by shiftC and then along the
            // other adjacent side by shiftA, each being four times an even module count.
            final int shiftC = evenC << 2;
            final ResultPoint movedAShifted = MatrixDetector.shiftPoint(movedA, movedB, shiftC);
            final int shiftA = evenA << 2;
            shiftedCorners[0] = MatrixDetector.shiftPoint(movedAShifted, movedD, shiftA);
            shiftedCorners[1] = MatrixDetector.shiftPoint(MatrixDetector.shiftPoint(movedB, movedA, shiftC), movedC, shiftA);
            shiftedCorners[2] = MatrixDetector.shiftPoint(MatrixDetector.shiftPoint(movedC, movedD, shiftC), movedB, shiftA);
            shiftedCorners[3] = MatrixDetector.shiftPoint(MatrixDetector.shiftPoint(movedD, movedC, shiftC), movedA, shiftA);
            final ResultPoint gridA = shiftedCorners[0];
            final ResultPoint gridB = shiftedCorners[1];
            final ResultPoint gridC = shiftedCorners[2];
            final ResultPoint gridD = shiftedCorners[3];
            final int transitionsAD = detector.transitionsBetween(gridA, gridD);
            int dimensionX = transitionsAD + 1;
            final int transitionsGridCD = detector.transitionsBetween(gridC, gridD);
            // The grid dimensions use the same count-plus-one rule rounded up to even.
            int dimensionY = transitionsGridCD + 1;
            if ((dimensionX & 1) == 1) {
                dimensionX = transitionsAD + 2;
            }
            if ((dimensionY & 1) == 1) {
                dimensionY = transitionsGridCD + 2;
            }
            // sides within a 7:4 ratio are treated as a square symbol
            if (dimensionX << 2 < dimensionY * 7 && dimensionY << 2 < dimensionX * 7) {
                dimensionX = Math.max(dimensionX, dimensionY);
                dimensionY = dimensionX;
            }
            final BitMatrix source = detector.image;
            final GridSampler sampler = GridSampler.getInstance();
            final float right = dimensionX - 0.5F;
            final float bottom = dimensionY - 0.5F;
            // Module centres from (0.5, 0.5) to (dimX-0.5, dimY-0.5) are mapped onto gridA, gridD,
            // gridC and gridB, in that order.
            final BitMatrix sampled = sampler.sampleGrid(source, dimensionX, dimensionY, 0.5F, 0.5F, right, 0.5F, right, bottom, 0.5F, bottom, gridA.getX(), gridA.getY(), gridD.getX(), gridD.getY(), gridC.getX(), gridC.getY(), gridB.getX(), gridB.getY());
            // The points are reported in A, B, C, D order, which differs from the order passed to
            // the sampler.
            final ResultPoint[] gridCorners = { gridA, gridB, gridC, gridD };
            final DetectorResult detectorResult = new DetectorResult(sampled, gridCorners);
            decoderResult = this.delegate.decode(detectorResult.bits);
            points = detectorResult.points;
        }
        final BarcodeResult result = new BarcodeResult(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
        final java.util.List byteSegments = decoderResult.byteSegments;
        // Byte segments and the error-correction level are attached only when the decoder supplied
        // them.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        final String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
    
    @Override
    public final void reset() {
    }
}
