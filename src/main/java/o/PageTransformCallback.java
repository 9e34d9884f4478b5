/*
 * When a page transformer is set, each scroll hands every view the layout manager returns for
 * indices below MediaSessionCompatToken() to that transformer, along with the view's distance from
 * the current fractional scroll position. The page-selected and scroll-state callbacks do nothing.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

/**
 * A page change callback that applies the page transformer to each child view of a {@link LinearLayoutManager}
 * on each scroll.
 */
public final class PageTransformCallback extends ViewPager2.OnPageChangeCallback {

  public ViewPager2.write pageTransformer;
  private final LinearLayoutManager layoutManager;

  public PageTransformCallback(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // With no transformer there is nothing to apply, so the walk over the children is skipped.
    if (pageTransformer == null) {
      return;
    }

    for (int i = 0; i < layoutManager.MediaSessionCompatToken(); i++) {
      View view = layoutManager.MediaBrowserCompatMediaItem(i);
      if (view == null) {
        // A null view stops the pass with an exception that names its index and the loop bound.
        throw new IllegalStateException(
            String.format(
                Locale.US,
                "LayoutManager returned a null child at pos %d/%d while transforming pages",
                i,
                layoutManager.MediaSessionCompatToken()));
      }
      int childPosition = LinearLayoutManager.MediaBrowserCompatItemReceiver(view);
      // Offset example: a child at position 3, while page 2 is scrolled 0.25 of the way, gets 3 -
      // 2 - 0.25 = 0.75.
      pageTransformer.transformPage(view, childPosition - position - positionOffset);
    }
  }

  @Override
  public final void MediaBrowserCompatCustomActionResultReceiver(int position) {}

  @Override
  public final void write(int state) {}

}
