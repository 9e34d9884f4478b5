/*
 * Pairs a file descriptor and a timestamp with a map from integer keys to long durations; Entry
 * bundles a rectangle, an Integer count and a label.
 */
package o;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.Map;

public final class CaptureRecord {

	ParcelFileDescriptor descriptor;

	long timestamp;

	CaptureRecord() {}

	public static final class Entry {
		public Entry(RectF bounds, Integer index, String attributes) {
			this.bounds = bounds;
			this.count = index;
			this.label = attributes;
		}
		public RectF bounds;
		public Integer count;
		public String label;
	}

	public final Map<Integer, Long> durations = new ArrayBackedMap<>();
}
