package o;

import java.util.Formatter;

/**
 * Grid of detected codeword columns.
 */
final class CodewordGrid {

    public static int uidCache;
    public static int counter;

	final BarcodeLayout config;

	final int size;
	CodewordBounds dataHolder;
	final CodewordColumn[] columns;

  CodewordGrid(BarcodeLayout config, CodewordBounds dataHolder) {
		this.config = config;
		this.size = config.columnCount;
		this.dataHolder = dataHolder;
		// Holds size + 2 slots; toString reads its row count from slot 0, or from slot size + 1 if
		// slot 0 is null.
		this.columns = new CodewordColumn[size + 2];
	}

	void pruneChains(CodewordColumn column) {
		if (column == null)
			return;

		// Any column that is not an IndicatorColumn throws ClassCastException here.
		IndicatorColumn chainColumn = (IndicatorColumn)column;
		BarcodeLayout myConfig = this.config;
		CodewordCell[] codewords = chainColumn.codewords;

		// Derive each codeword's row number from its value and bucket
		for (CodewordCell chain : chainColumn.codewords) {
			if (chain != null) {
				// For example, value 95 with bucket 6 gives 95 / 30 * 3 + 6 / 3 = 11.
				chain.rowNumber = chain.value / 30 * 3 + chain.bucket / 3;
			}
		}

		chainColumn.removeInvalidCodewords(codewords, myConfig);

		CodewordBounds mergeBoxes = chainColumn.bounds;
		ScanPoint first = chainColumn.leftSide ? mergeBoxes.topLeft : mergeBoxes.topRight;
		ScanPoint second = chainColumn.leftSide ? mergeBoxes.bottomLeft : mergeBoxes.bottomRight;
		// Indices are relative to bounds.minY, and the scan stops before lastRow.
		int firstRow = (int)first.getY() - chainColumn.bounds.minY;
		int lastRow = (int)second.getY() - chainColumn.bounds.minY;

		// previousLinkedGroupMinimum is the last accepted row; chainIndex counts how many
		// codewords share it, and previousLinkedGroupMaximum keeps the longest such run.
		int previousLinkedGroupMinimum = -1;
		int previousLinkedGroupMaximum = 1;
		for (int chainIndex = 0, i = firstRow; i < lastRow; ++i) {
			CodewordCell chain = codewords[i];
			if (chain != null) {
				int diff = chain.rowNumber - previousLinkedGroupMinimum;
				if (diff == 0) {
					// Same row, add to count
					++chainIndex;
					continue;
				} else if (diff == 1) {
					// Next row, mark as start
					previousLinkedGroupMaximum = Math.max(previousLinkedGroupMaximum, chainIndex);
					previousLinkedGroupMinimum = chain.rowNumber;
					chainIndex = 1;
					continue;
				}
				else if (diff < 0 || chain.rowNumber >= myConfig.rowCount || diff > i) {
					// Row goes backwards or is out of range
					codewords[i] = null;
					continue;
				}

				// Widen the allowed gap by the longest run of equal rows seen so far
				if (previousLinkedGroupMaximum > 2) {
					// A longest run of 4 doubles the gap, so a diff of 3 becomes 6.
					diff *= previousLinkedGroupMaximum - 2;
				}
				// Rejecting any diff of at least i also keeps i - j above 0 in the loop below.
				boolean tooFar = diff >= i;
				// Drop the codeword if any of the preceding positions within the gap are filled
				for (int j = 1; j <= diff && !tooFar; ++j) {
					tooFar |= codewords[i-j] != null;
				}
				if (tooFar) {
					codewords[i] = null;
				} else {
					previousLinkedGroupMinimum = chain.rowNumber;
					chainIndex = 1;
                }
			}
		}
	}

  /**
	 * Debug table with one line per codeword row, showing the row number and value
	 * of each column's codeword, or blanks where there is none.
	 */
	@Override
	public final String toString() {
		CodewordColumn[] detectedColumns = this.columns;
		// Assumes at least one of the two outer slots is non-null.
		CodewordColumn firstcolumn = detectedColumns[0] != null ? detectedColumns[0] : detectedColumns[this.size + 1];
		int rows = firstcolumn.codewords.length;
		try(Formatter formatter = new Formatter()) {

			for (int row = 0; row < rows; row++) {
				formatter.format("CW %3d:", row);

				for (int col = 0; col < this.size + 2; col++) {
					if (this.columns[col] == null) {
						formatter.format("    |   ");
						continue;
					}
					CodewordColumn column = this.columns[col];
					CodewordCell codeword = column.codewords[row];
					if (codeword == null) {
						formatter.format("    |   ");
						continue;
					}
					formatter.format(" %3d|%3d", codeword.rowNumber, codeword.value);

				}
				formatter.format("%n");
			}

			String result = formatter.toString();

			return result;
		}
	}

	/**
	 * A null codeword leaves count unchanged.
	 */
	static int updateCount(int packcode, int count, CodewordCell codeword) {
		if (codeword == null) {
			return count;
		}
		// An unset row, or a bucket other than rowNumber % 3 * 3, makes the codeword adopt
		// packcode when buckets match, resetting count to 0; otherwise count rises by one.
		if (codeword.rowNumber == -1 || codeword.bucket != (codeword.rowNumber % 3) * 3) {
			if (packcode != -1 && codeword.bucket == (packcode % 3) * 3) {
				codeword.rowNumber = packcode;
				count = 0;
			} else {
				++count;
			}
		}

		return count;
	}

  // Refreshes the cached thread id only once every 6935998 calls.
  public static int currentThreadId() {
    // Call 0 refreshes the cache, calls 1 to 6935997 reuse it, and call 6935998 refreshes again.
    int target = counter;
    int remainder = target % 6935998;
    counter = target + 1;
    if (remainder != 0)
      return uidCache;

    uidCache = (int)Thread.currentThread().getId();
    return uidCache;
  }
}
