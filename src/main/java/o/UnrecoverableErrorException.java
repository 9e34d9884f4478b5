/*
 * A menu view that lays its item views out in one row of fixed height, using wrap-content
 * FrameLayout parameters. onMeasure writes each child's width into childWidths, and in shifting
 * mode the selected child gets its own width. onLayout then places the visible children edge to
 * edge in child order.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

public final class UnrecoverableErrorException extends BaseMenuView {
    private int[] childWidths;
    boolean horizontalTranslationEnabled;
    private final int height;
    private final int itemSpacing;
    private final int maxChildWidth;
    private final int maxItemWidth;
    private final int minChildWidth;

    public UnrecoverableErrorException(Context context) {
        super(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.maxItemWidth = resources.getDimensionPixelSize(2131165946);
        this.itemSpacing = resources.getDimensionPixelSize(2131165947);
        this.maxChildWidth = resources.getDimensionPixelSize(2131165940);
        this.minChildWidth = resources.getDimensionPixelSize(2131165941);
        this.height = resources.getDimensionPixelSize(2131165944);
        this.childWidths = new int[5];
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        MenuModel menuModel = this.menu;
        int size = View.MeasureSpec.getSize(i);
        int size2 = menuModel.getItems().size();
        int childCount = getChildCount();
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.height, 1073741824);
        int i3 = this.labelMode;
        // shifting layout: the selected child gets more width than the others
        if ((i3 == -1 ? size2 > 3 : i3 == 0) && this.horizontalTranslationEnabled) {
            View childAt = getChildAt(this.selectedIndex);
            int min = this.minChildWidth;
            if (childAt.getVisibility() != 8) {
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the selected child may report any
                // width up to maxChildWidth; min then stays at least minChildWidth.
                childAt.measure(View.MeasureSpec.makeMeasureSpec(this.maxChildWidth, Integer.MIN_VALUE), makeMeasureSpec);
                min = Math.max(min, childAt.getMeasuredWidth());
            }
            int i4 = size2 - (childAt.getVisibility() != 8 ? 1 : 0);
            // Each other item is promised itemSpacing, so the selected width shrinks when the row
            // is narrow. Example: size 361, four items, itemSpacing 64, measured 96 and
            // maxChildWidth 168 give selectedWidth = min(169, 96) = 96. That leaves 265 pixels,
            // itemWidth 88 when maxItemWidth is at least 88, and extra 1.
            int selectedWidth = Math.min(size - (this.itemSpacing * i4), Math.min(min, this.maxChildWidth));
            int i5 = size - selectedWidth;
            int itemWidth = Math.min(i5 / (i4 == 0 ? 1 : i4), this.maxItemWidth);
            int extra = i5 - (i4 * itemWidth);
            for (int i6 = 0; i6 < childCount; i6++) {
                if (getChildAt(i6).getVisibility() != 8) {
                    this.childWidths[i6] = i6 == this.selectedIndex ? selectedWidth : itemWidth;
                    // Leftover pixels go one each to the first visible children; when a cap cut
                    // itemWidth, most of the leftover stays unused.
                    if (extra > 0) {
                        this.childWidths[i6]++;
                        extra--;
                    }
                } else {
                    this.childWidths[i6] = 0;
                }
            }
        } else {
            // Widths are split by menu item count, not by visible children. Example: size 362 with
            // three items gives 120 each, and the first two visible children get 121.
            int itemWidth = Math.min(size / (size2 != 0 ? size2 : 1), this.maxChildWidth);
            int extra = size - (size2 * itemWidth);
            for (int i4 = 0; i4 < childCount; i4++) {
                if (getChildAt(i4).getVisibility() != 8) {
                    int[] iArr = this.childWidths;
                    iArr[i4] = itemWidth;
                    if (extra > 0) {
                        iArr[i4] = itemWidth + 1;
                        extra--;
                    }
                } else {
                    this.childWidths[i4] = 0;
                }
            }
        }
        int totalWidth = 0;
        for (int i4 = 0; i4 < childCount; i4++) {
            View childAt = getChildAt(i4);
            if (childAt.getVisibility() != 8) {
                // 1073741824 is MeasureSpec.EXACTLY; the layout params width is overwritten with
                // the measured width.
                childAt.measure(View.MeasureSpec.makeMeasureSpec(this.childWidths[i4], 1073741824), makeMeasureSpec);
                childAt.getLayoutParams().width = childAt.getMeasuredWidth();
                totalWidth += childAt.getMeasuredWidth();
            }
        }
        // Width is the children's total rather than the offered size; height is this.height
        // resolved against its own exact spec.
        setMeasuredDimension(View.resolveSizeAndState(totalWidth, View.MeasureSpec.makeMeasureSpec(totalWidth, 1073741824), 0), View.resolveSizeAndState(this.height, makeMeasureSpec, 0));
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        int i5 = i4 - i2;
        int i6 = 0;
        for (int i7 = 0; i7 < childCount; i7++) {
            View childAt = getChildAt(i7);
            if (childAt.getVisibility() != 8) {
                // Direction 1 places children from the right edge leftward, mirroring the same
                // running offset i6.
                if (ViewHelper.getLayoutDirection(this) == 1) {
                    int i8 = (i3 - i) - i6;
                    childAt.layout(i8 - childAt.getMeasuredWidth(), 0, i8, i5);
                } else {
                    childAt.layout(i6, 0, childAt.getMeasuredWidth() + i6, i5);
                }
                i6 += childAt.getMeasuredWidth();
            }
        }
    }

    /**
     * Only stores the flag, which takes effect at the next onMeasure.
     */
    public final void setItemHorizontalTranslationEnabled(boolean z) {
        this.horizontalTranslationEnabled = z;
    }

    @Override
    public final BaseMenuItemView createItemView(Context context) {
        return new ViewDelegateImpl(context);
    }
}
