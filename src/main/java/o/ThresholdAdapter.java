/*
 * Store callback that applies a fixed threshold when the store is created; the open and
 * version-change events only check the handle for null.
 */
package o;

public final class ThresholdAdapter extends StoreConfig.Callback {
   final int threshold;

   ThresholdAdapter(int threshold, int index) {
      super(index);
      this.threshold = threshold;
   }

   @Override
   public final void onCreate(StoreHandle handle) {
      NullChecks.checkNotNull(handle, "");
      // A zero or negative threshold is not applied.
      if (this.threshold > 0) {
         handle.applyValue(this.threshold);
      }
   }

   @Override
   public final void onVersionChange(StoreHandle handle, int oldVersion, int newVersion) {
      NullChecks.checkNotNull(handle, "");
   }

   @Override
   public final void onOpen(StoreHandle handle) {
      NullChecks.checkNotNull(handle, "");
   }
}
