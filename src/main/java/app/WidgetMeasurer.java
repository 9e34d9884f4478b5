/*
 * Measures single widgets of a container through a pluggable Measurer. One Measure object serves
 * as both the request and the result. measure loads a widget's behaviours and current size, may
 * turn ratio-bound match-constraint axes into FIXED, and calls the measurer. It then writes size,
 * baseline flag and baseline back, and returns whether the measurer asked for a solver pass.
 * layoutWithSize sets a size on a container and then lays out the stored container.
 */
package app;

import java.util.ArrayList;

public final class WidgetMeasurer {
    /**
     * One instance is reused for every measure call. Inputs are overwritten at the start of each
     * call, and outputs come from whatever the measurer writes.
     */
    private Measure currentMeasure = new Measure();
    public WidgetContainer container;
    public final ArrayList<Widget> widgets = new ArrayList<>();

    public WidgetMeasurer(WidgetContainer container) {
        this.container = container;
    }

    public final boolean measure(Measurer measurer, Widget widget, boolean useCurrentDimensions) {
        this.currentMeasure.horizontalBehaviour = widget.getHorizontalDimensionBehaviour();
        this.currentMeasure.verticalBehaviour = widget.getVerticalDimensionBehaviour();
        this.currentMeasure.horizontalDimension = widget.getWidth();
        this.currentMeasure.verticalDimension = widget.getHeight();
        // Reset here so a solver-pass request from the previous widget does not carry over.
        this.currentMeasure.needsSolverPass = false;
        this.currentMeasure.useCurrentDimensions = useCurrentDimensions;
        boolean horizontalMatch = this.currentMeasure.horizontalBehaviour == Widget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = this.currentMeasure.verticalBehaviour == Widget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio counts only on an axis that is MATCH_CONSTRAINT and has a positive
        // dimensionRatio. With a ratio of 0, both flags stay false.
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        // Index 0 is the horizontal axis and 1 the vertical. When the ratio applies and that
        // axis's default is 4, it is reported as FIXED at the widget's current size.
        if (horizontalRatio && widget.matchConstraintDefaults[0] == 4) {
            this.currentMeasure.horizontalBehaviour = Widget.DimensionBehaviour.FIXED;
        }
        if (verticalRatio && widget.matchConstraintDefaults[1] == 4) {
            this.currentMeasure.verticalBehaviour = Widget.DimensionBehaviour.FIXED;
        }
        measurer.measure(widget, this.currentMeasure);
        // The measured values replace the widget's size, even if the measurer changed nothing.
        widget.setWidth(this.currentMeasure.measuredWidth);
        widget.setHeight(this.currentMeasure.measuredHeight);
        widget.setHasBaseline(this.currentMeasure.measuredHasBaseline);
        int baseline = this.currentMeasure.measuredBaseline;
        int acsSeed = com.obvario.smartcard.DevicePowerFailureException.MediaBrowserCompatCustomActionResultReceiver();
        int firstSeed = NewTextViewWithMessage.nextSeed();
        int secondSeed = NewTextViewWithMessage.nextSeed();
        // Indirect call that hands the measured baseline to the widget
        Widget.dispatch(-1629731811, SeedHelper.nextSeed(), 1629731813, firstSeed, new Object[]{widget, Integer.valueOf(baseline)}, secondSeed, acsSeed);
        // Cleared after the call so the flag only affects this one measurement.
        this.currentMeasure.useCurrentDimensions = false;
        return this.currentMeasure.needsSolverPass;
    }

    public final void layoutWithSize(WidgetContainer layout, int width, int height) {
        int minWidth = layout.getMinWidth();
        int minHeight = layout.getMinHeight();
        // Minimums are zeroed while the new size is set, then the saved values are restored. The
        // container therefore ends up with its original minimums plus the given width and height.
        layout.setMinWidth(0);
        layout.setMinHeight(0);
        layout.setWidth(width);
        layout.setHeight(height);
        layout.setMinWidth(minWidth);
        layout.setMinHeight(minHeight);
        // Layout runs on the stored container, which may differ from the layout argument.
        this.container.layout();
    }

    /**
     * Carries behaviours, dimensions and useCurrentDimensions in, and measured size, baseline and
     * needsSolverPass out.
     */
    public static final class Measure {
        public int horizontalDimension;
        public boolean measuredHasBaseline;
        public int measuredWidth;
        public int verticalDimension;
        public boolean useCurrentDimensions;
        public Widget.DimensionBehaviour verticalBehaviour;
        public boolean needsSolverPass;
        public Widget.DimensionBehaviour horizontalBehaviour;
        public int measuredHeight;
        public int measuredBaseline;
    }

    public interface Measurer {
        void didMeasures();

        void measure(Widget widget, Measure measure);
    }
}
