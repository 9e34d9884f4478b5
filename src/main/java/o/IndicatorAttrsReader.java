/*
 * Reads an indicator's XML attributes into a shared IndicatorConfig, clamping each value into a
 * usable range and filling in defaults where an attribute is absent. readAttributes obtains one
 * TypedArray, passes it through four private readers in a fixed order, then recycles it. Each
 * reader writes its results straight into the config's fields. readSizes reads the animation type
 * that readAnimation has already stored, so those two must keep their order.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class IndicatorAttrsReader {

    /**
     * Config that every reader writes into in place; the reader keeps no values of its own.
     */
    private IndicatorConfig config;

    public IndicatorAttrsReader(final IndicatorConfig cfg) {

        this.config = cfg;
    }

    public final void readAttributes(final Context context, final AttributeSet attributes) {

        // Default style attribute and default style resource are both 0, so only the given
        // attribute set and the theme supply values.
        final TypedArray typedArray = context.obtainStyledAttributes(attributes, IndicatorR.styleable.attrs, 0, 0);

        readLayout(typedArray);
        readColors(typedArray);
        readAnimation(typedArray);
        readSizes(typedArray);

        // The TypedArray is returned only after all four readers are done, and it must not be read
        // from afterwards.
        typedArray.recycle();
    }

    private void readLayout(final TypedArray typedArray) {
        // -1 stands for no attached view when the attribute is missing.
        final int attachedViewId = typedArray.getResourceId(IndicatorR.styleable.attachedView, -1);
        final boolean autoVisibility = typedArray.getBoolean(IndicatorR.styleable.autoVisibility, true);
        final boolean dynamicCount = typedArray.getBoolean(4, false);
        final int rawCount = typedArray.getInt(IndicatorR.styleable.count, -1);
        // A missing count, or an explicit -1, falls back to three indicators.
        final int count = rawCount == -1 ? 3 : rawCount;
        // Worked example: select 5 with count 3 gives position 2, select -2 gives 0, and with
        // count 0 a select of 5 stays 5.
        final int select = typedArray.getInt(IndicatorR.styleable.select, 0);
        // A negative selection falls back to 0; with a positive count it is capped at the last index
        final int position = select >= 0 ? (count > 0 ? select >= count ? count - 1 : select : select) : 0;

        config.attachedViewId = attachedViewId;
        config.autoVisibility = autoVisibility;
        config.dynamicCount = dynamicCount;
        config.count = count;
        config.selectingPosition = position;
        config.lastSelectedPosition = position;
        config.selectedPosition = position;
    }

    private void readColors(final TypedArray typedArray) {
        // Defaults are white for the selected dot and white with alpha 0x33, about 20% opacity,
        // for the others.
        final int unselectedColor = typedArray.getColor(IndicatorR.styleable.unselectedColor, Color.parseColor("#33ffffff"));
        final int selectedColor = typedArray.getColor(IndicatorR.styleable.selectedColor, Color.parseColor("#ffffff"));

        config.unselectedColor = unselectedColor;
        config.selectedColor = selectedColor;
    }

    private void readAnimation(final TypedArray typedArray) {
        final int animationDuration = typedArray.getInt(IndicatorR.styleable.animationDuration, 350);
        final boolean interactiveAnimation = typedArray.getBoolean(5, false);
        final int toggleModeIndex = typedArray.getInt(IndicatorR.styleable.toggleMode, ToggleMode.Off.ordinal());
        final IndicatorAnimationType animationType;
        final ToggleMode toggleMode;

        // Attribute values 0 through 9 map to the animation types in that order; any other value
        // yields NONE.
        switch (typedArray.getInt(IndicatorR.styleable.animationType, IndicatorAnimationType.NONE.ordinal())) {
            case 0:
                animationType = IndicatorAnimationType.NONE;
                break;
            case 1:
                animationType = IndicatorAnimationType.COLOR;
                break;
            case 2:
                animationType = IndicatorAnimationType.SCALE;
                break;
            case 3:
                animationType = IndicatorAnimationType.WORM;
                break;
            case 4:
                animationType = IndicatorAnimationType.SLIDE;
                break;
            case 5:
                animationType = IndicatorAnimationType.FILL;
                break;
            case 6:
                animationType = IndicatorAnimationType.THIN_WORM;
                break;
            case 7:
                animationType = IndicatorAnimationType.DROP;
                break;
            case 8:
                animationType = IndicatorAnimationType.SWAP;
                break;
            case 9:
                animationType = IndicatorAnimationType.SCALE_DOWN;
                break;
            default:
                animationType = IndicatorAnimationType.NONE;
                break;
        }

        // Index 0 is On, 1 is Off and 2 is Auto; any other index also yields Auto.
        switch (toggleModeIndex) {
            case 0:
                toggleMode = ToggleMode.On;
                break;
            case 1:
                toggleMode = ToggleMode.Off;
                break;
            case 2:
                toggleMode = ToggleMode.Auto;
                break;
            default:
                toggleMode = ToggleMode.Auto;
                break;
        }

        // A negative duration is stored as 0; the unset default is 350.
        config.animationDuration = animationDuration >= 0 ? animationDuration : 0;
        config.interactiveAnimation = interactiveAnimation;
        config.animationType = animationType;
        config.toggleMode = toggleMode;
    }

    private void readSizes(final TypedArray typedArray) {
        final int orientationIndex = typedArray.getInt(IndicatorR.styleable.orientation, IndicatorOrientation.HORIZONTAL.ordinal());
        // Dimension defaults are dp values converted with the system display metrics, so 6 dp at
        // density 2.0 becomes 12 px; each result is truncated to whole pixels.
        final int radiusValue = (int) typedArray.getDimension(IndicatorR.styleable.radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, Resources.getSystem().getDisplayMetrics()));
        final int paddingValue = (int) typedArray.getDimension(IndicatorR.styleable.padding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics()));
        final float scaleValue = typedArray.getFloat(IndicatorR.styleable.scaleFactor, 0.7f);
        final int strokeValue = (int) typedArray.getDimension(IndicatorR.styleable.strokeWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, Resources.getSystem().getDisplayMetrics()));

        final IndicatorOrientation orientation;
        if (orientationIndex == 0) {

            orientation = IndicatorOrientation.HORIZONTAL;

        } else {

            orientation = IndicatorOrientation.VERTICAL;
        }

        // Negative radius and padding are clamped to 0, and a radius of 0 then caps the stroke at
        // 0 below.
        final int radius = radiusValue >= 0 ? radiusValue : 0;
        final int padding = paddingValue >= 0 ? paddingValue : 0;

        final float scaleFactor;
        // Scale is kept within 0.3 to 1.0, so 1.5 becomes 1.0 and 0.1 becomes 0.3; the unset
        // default is 0.7.
        if (scaleValue < 0.3f) {

            scaleFactor = 0.3f;

        } else if (scaleValue > 1.0f) {

            scaleFactor = 1.0f;

        } else {

            scaleFactor = scaleValue;
        }

        // The stroke never exceeds the radius
        final int strokeWidth = strokeValue > radius ? radius : strokeValue;

        // Relies on readAnimation having run first; a still-unset type is fixed to NONE in the
        // config itself.
        if (config.animationType == null) {

            config.animationType = IndicatorAnimationType.NONE;
        }

        final int fillStroke;
        // Only the FILL animation keeps a stroke; every other type stores a stroke width of 0.
        if (config.animationType == IndicatorAnimationType.FILL) {

            fillStroke = strokeWidth;

        } else {

            fillStroke = 0;
        }

        config.radius = radius;
        config.orientation = orientation;
        config.padding = padding;
        config.scaleFactor = scaleFactor;
        config.strokeWidth = fillStroke;
    }
}
