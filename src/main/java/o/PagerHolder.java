package o;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds references to a {@link ViewPager2}, a {@link PagerComponent} and a {@link RecyclerView}.
 */
public final class PagerHolder {

  private final ViewPager2 viewPager;
  /**
   * Only this reference is public; all three are fixed at construction.
   */
  public final PagerComponent strokeWidth;
  private final RecyclerView recyclerView;

  public PagerHolder(ViewPager2 viewPager, PagerComponent strokeWidth, RecyclerView recyclerView) {
    this.viewPager = viewPager;
    this.strokeWidth = strokeWidth;
    this.recyclerView = recyclerView;
  }
}
