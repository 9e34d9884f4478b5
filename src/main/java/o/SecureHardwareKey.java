package o;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans rows from the middle of the image outward and tries each row both forward and reversed;
 * subclasses decode single rows.
 */
public abstract class SecureHardwareKey implements BarcodeReader {

	@Override
	public DecodeResult decode(BitmapImage binaryBitmap) throws ChecksumMismatchException, BarcodeNotFoundException {
		// With no hints, TRY_HARDER is absent, so no rotated retry happens.
		return decode(binaryBitmap, null);
	}

	@Override
	public DecodeResult decode(BitmapImage binaryBitmap, Map<DecodeHint,?> map) throws ChecksumMismatchException, BarcodeNotFoundException {
		try {
			return decodeInternal(binaryBitmap, map);
		} catch (BarcodeNotFoundException re) {

			// When trying harder, retry on the image rotated counter-clockwise if the source supports it
			boolean tryHarderWithoutRotation = map != null && map.containsKey(DecodeHint.TRY_HARDER);
			// Rotation is tried only after the upright pass fails, and only with TRY_HARDER.
			if (tryHarderWithoutRotation && binaryBitmap.binarizer.source.isRotateSupported()) {
				LuminanceData cannotRotate = binaryBitmap.binarizer.source.rotateCounterClockwise();
				BitmapImage reversedImageIn = new BitmapImage(binaryBitmap.binarizer.createBinarizer(cannotRotate));

				// If the rotated pass fails, its exception propagates and replaces the original
				// one.
				DecodeResult result = decodeInternal(reversedImageIn, map);
				Map<ResultMetadataKey,Object> metadata = result.metadata;

				// Adds 270 to any orientation the rotated pass reported, modulo 360; a reported
				// 180 becomes 90.
				int orientation = metadata != null && metadata.containsKey(ResultMetadataKey.ORIENTATION) ?
                        (270 + (Integer)metadata.get(ResultMetadataKey.ORIENTATION)) % 360 : 270;

				result.putMetadata(ResultMetadataKey.ORIENTATION, orientation);
				// Map the result points back into the unrotated image
				ScanPoint[] points = result.points;
				if (points != null) {
					int height = reversedImageIn.binarizer.source.height;
					for(int i = 0; i < points.length; ++i) {
						// A point (x, y) in the rotated image maps back to (height - y - 1, x),
						// using the rotated image's height.
						points[i] = new ScanPoint((height - points[i].getY() - 1), points[i].getX());
					}
				}
				return result;
			} else {
				throw re;
			}
		}
	}

  private DecodeResult decodeInternal(BitmapImage binaryBitmap, Map<DecodeHint, ?> map) throws BarcodeNotFoundException {
    int width = binaryBitmap.binarizer.source.width;
    int height = binaryBitmap.binarizer.source.height;
    BitRow row = new BitRow(width);

    boolean tryHarder = map != null && map.containsKey(DecodeHint.TRY_HARDER);

    // Row spacing is height/256 with TRY_HARDER and height/32 otherwise, but never below 1; a
    // height of 480 gives 1 or 15.
    int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
    int maxLines;
    if (tryHarder) {
      maxLines = height; // Look at the whole image, not just the center
    } else {
      maxLines = 15; // 15 rows spaced 1/32 apart is roughly the middle half of the image
    }

    int middle = height / 2;
    // For x = 0, 1, 2, 3, 4 the offsets are 0, -1, +1, -2, +2 steps from the middle.
    for (int x = 0; x < maxLines; x++) {

      // Scanning from the middle out.
      int rowStepsAboveOrBelow = (x + 1) / 2;
      boolean isAbove = (x & 0x01) == 0;
      int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
      // The scan ends at the first row out of range, even if the other direction still has rows.
      if (rowNumber < 0 || rowNumber >= height) {
        // Oops, if we run off the top or bottom, stop
        break;
      }

      try {
        // The row buffer is reused on every pass; rows that fail binarization are skipped.
        row = binaryBitmap.binarizer.getBlackRow(rowNumber, row);
      } catch (BarcodeNotFoundException er) {
        // continue
        continue;
      }
      for (int attempt = 0; attempt < 2; attempt++) {

        if (attempt == 1) { // trying again?
          row.reverse(); // reverse the row and continue
          // This means we will only ever draw result points *once* in the life of this method
          // since we want to avoid drawing the wrong points after flipping the row, and,
          // don't want to clutter with noise from every single row scan -- so just do it
          // once before we start
          if (map != null && map.containsKey(DecodeHint.NEED_RESULT_POINT_CALLBACK)) {
            // The hints are copied so the caller's map is left unchanged.
            Map<DecodeHint, Object> hintsWithoutNPC = new EnumMap<>(DecodeHint.class);
            hintsWithoutNPC.putAll(map);
            hintsWithoutNPC.remove(DecodeHint.NEED_RESULT_POINT_CALLBACK);
            map = hintsWithoutNPC;
          }
        }

        try {
          // Look for a barcode
          DecodeResult result = decodeRow(rowNumber, row, map);
          // We found our barcode
          if (attempt == 1) {
            // But it was upside down, so note that
            result.putMetadata(ResultMetadataKey.ORIENTATION, 180);
            // And remember to flip the result points horizontally.
            ScanPoint[] points = result.points;
            if (points != null) {
              // This assumes at least two points whenever points is non-null; only the first two
              // are mirrored.
              points[0] = new ScanPoint(width - points[0].getX() - 1, points[0].getY());
              points[1] = new ScanPoint(width - points[1].getX() - 1, points[1].getY());
            }
          }
          return result;
        } catch (BarcodeReadException re) {
          // continue -- just couldn't decode this row
        }
      }
    }

    throw BarcodeNotFoundException.getInstance();
  }

  /**
   * There is no per-scan state to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }

  /**
	 * <p>Records the lengths of consecutive same-colored runs of pixels in the row,
	 * starting at {@code start}.</p>
	 *
	 * @param row the row to read
	 * @param start offset of the first pixel to count
	 * @param counters array into which to record the run lengths
	 * @throws BarcodeNotFoundException if {@code start} is past the end of the row or the row
	 *  ends before the counters can be filled
	 */
	protected static void fillRunLengths(BitRow row,
																			 int start,
																			 int[] counters) throws BarcodeNotFoundException {
		// Counters are zeroed first; on failure they may hold partial counts.
		int len = counters.length;
		Arrays.fill(counters, 0, len, 0);

		int rowLength = row.size;
		if (start >= rowLength) {
			throw BarcodeNotFoundException.getInstance();
		}
		// A set bit is black, so isWhite starts as the color of the run at start.
		boolean isWhite = (row.bits[start / 32] & (1 << (start & 0x1f))) == 0;
		int counterPosition = 0;
		int x = start;
		for (; x < rowLength; x++) {
			// A pixel of the current run's color extends it; any other pixel starts the next
			// counter.
			if (((row.bits[x / 32] & (1 << (x & 0x1f))) != 0) != isWhite) {
				counters[counterPosition]++;
			} else {
				counterPosition++;
				if (counterPosition == len) {
					break;
				} else {
					counters[counterPosition] = 1;
					isWhite = !isWhite;
				}
			}
		}
		// Succeeds once every counter is filled, or when the row ends inside the last run.
		if (!(counterPosition == len || (counterPosition == len - 1 && x == rowLength))) {
			throw BarcodeNotFoundException.getInstance();
		}
	}

	/**
	 * <p>Moves left from {@code endStart} past as many color changes as there are counters,
	 * then records the run lengths from that point with
	 * {@link #fillRunLengths(BitRow, int, int[])}.</p>
	 *
	 * @param endStart point at which to start going left in the row
	 * @param counters array into which to record counts
	 * @throws BarcodeNotFoundException if counters cannot be filled entirely from row before running out
	 *  of pixels
	 */
	protected static void fillRunLengthsBefore(BitRow row,
																						 int endStart,
																						 int[] counters) throws BarcodeNotFoundException {
		// Walks left until counters.length + 1 color changes are found, so the counters then cover
		// the counters.length runs just left of the run containing endStart.
		int counterPosition = counters.length;
		boolean isWhite = (row.bits[endStart / 32] & (1 << (endStart & 0x1f))) != 0;
		while (endStart > 0 && counterPosition >= 0) {
			endStart--;
			if (((row.bits[endStart / 32] & (1 << (endStart & 0x1f))) != 0) != isWhite) {
				counterPosition--;
				isWhite = !isWhite;
			}
		}
		// Reaching pixel 0 before enough changes means there are too few runs.
		if (counterPosition >= 0) {
			throw BarcodeNotFoundException.getInstance();
		}
		fillRunLengths(row, endStart + 1, counters);
	}

	/**
	 * @param counters observed counters
	 * @param pattern expected pattern
	 * @param maxIndividualVariance The most any counter can differ before we give up
	 * @return ratio of total variance between counters and pattern compared to total pixel size,
	 *  or Float.POSITIVE_INFINITY if any counter differs by more than
	 * <tt>maxIndividualVariance</tt>
	 */
	public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
		// pattern needs at least counters.length entries.
		int numCounters = counters.length;
		int total = 0;
		int patternLength = 0;
		for (int i = 0; i < numCounters; i++) {
			total += counters[i];
			patternLength += pattern[i];
		}
		if (total < patternLength) {
			// If we don't have at least one pixel per unit of the pattern,
			// then we can't possibly match.
			return Float.POSITIVE_INFINITY;
		}
		// Counters totalling 20 against a pattern summing to 10 give a unit width of 2, and the
		// per-counter limit is scaled by 2 as well.
		float unitBarWidth = (float) total / (float) patternLength;
		maxIndividualVariance *= unitBarWidth;

		float totalVariance = 0.0f;
		for (int x = 0; x < numCounters; x++) {
			int counter = counters[x];
			float scaledPattern = pattern[x] * unitBarWidth;
			float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
			if (variance > maxIndividualVariance) {
				return Float.POSITIVE_INFINITY;
			}
			totalVariance += variance;
		}
		// This is the deviation per pixel, where 0 is an exact match.
		return totalVariance / total;
	}

	/**
	 * <p>Attempts to decode a one-dimensional barcode format given a single row of
	 * an image.</p>
	 *
	 * @param rowNumber row number from top of the row
	 * @param row the black/white pixel data of the row
	 * @param hints decode hints
	 * @return {@link DecodeResult} containing encoded string and start/end of barcode
	 * @throws BarcodeNotFoundException if no barcode could be found
	 */
  public abstract DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHint, ?> hints)
          throws ChecksumMismatchException, BarcodeNotFoundException, MalformedBarcodeException;

}
