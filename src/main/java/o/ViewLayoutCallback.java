/*
 * View callback that receives a view, five integers and an int array.
 */
package o;

import android.view.View;

public interface ViewLayoutCallback extends ViewCallback {
  void
  apply(View view, int i, int j, int k, int l, int m, int[] values);
}
