/*
 * Drawable that forwards bounds, state, alpha, color filter, tint and shape to an inner
 * ShapedDrawable held in a WrappedDrawableState, but draws it only while the state's tinted flag
 * is true. The flag starts false and is set from DrawStates.shouldDraw on each state change. The
 * state doubles as the ConstantState. newDrawable() and mutate() build fresh states whose inner
 * drawable comes from the old inner drawable's ConstantState.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class WrappedDrawable extends Drawable implements ShapeAware, TintAware
{
    private WrappedDrawableState state;
    
    public WrappedDrawable(final ShapeAppearance shapeAppearance) {
        this(new WrappedDrawableState(new ShapedDrawable(shapeAppearance)));
    }
    
    private WrappedDrawable(final WrappedDrawableState state) {
        this.state = state;
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        if (this.state.tinted) {
            this.state.drawable.draw(canvas);
        }
    }
    
    @Override
    public final Drawable.ConstantState getConstantState() {
        return this.state;
    }
    
    @Override
    public final int getOpacity() {
        return this.state.drawable.getOpacity();
    }
    
    @Override
    public final boolean isStateful() {
        // Always true so the framework delivers state changes, which are the only way the draw
        // flag gets set.
        return true;
    }
    
    @Override
    public final Drawable mutate() {
        // Each call swaps in a new state with a new inner drawable and the same flag, so later
        // setters change only this drawable's copy.
        this.state = new WrappedDrawableState(this.state);
        return (Drawable)this;
    }
    
    @Override
    protected final void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps the inner drawable covering the same rectangle, since draw() hands the canvas
        // straight to it.
        this.state.drawable.setBounds(bounds);
    }
    
    @Override
    protected final boolean onStateChange(final int[] array) {
        boolean onStateChange = super.onStateChange(array);
        final boolean state = this.state.drawable.setState(array);
        if (state) {
            onStateChange = true;
        }
        // Returns true if the superclass or the inner drawable reported a change, or if the draw
        // flag flipped. E.g. an unchanged inner drawable with the flag going from false to true
        // still returns true, so callers see a change.
        final boolean shouldDraw = DrawStates.shouldDraw(array);
        if (this.state.tinted != shouldDraw) {
            this.state.tinted = shouldDraw;
            onStateChange = true;
        }
        else if (!(state | onStateChange)) {
            onStateChange = false;
        }
        else {
            onStateChange = true;
        }
        return onStateChange;
    }
    
    @Override
    public final void setAlpha(final int alpha) {
        this.state.drawable.setAlpha(alpha);
    }
    
    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.state.drawable.setColorFilter(colorFilter);
    }
    
    @Override
    public final void setShapeAppearanceModel(final ShapeAppearance shapeAppearanceModel) {
        this.state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
    }
    
    @Override
    public final void setTint(final int tint) {
        this.state.drawable.setTint(tint);
    }
    
    @Override
    public final void setTintList(final ColorStateList tintList) {
        this.state.drawable.setTintList(tintList);
    }
    
    @Override
    public final void setTintMode(final PorterDuff.Mode tintMode) {
        this.state.drawable.setTintMode(tintMode);
    }
    
    /**
     * Holds the inner drawable and the draw flag; the copying constructor takes its inner drawable
     * from newDrawable() on the source's inner ConstantState.
     */
    static final class WrappedDrawableState extends ConstantState
    {
        ShapedDrawable drawable;
        boolean tinted;
        
        public WrappedDrawableState(final WrappedDrawableState state) {
            this.drawable = (ShapedDrawable)state.drawable.getConstantState().newDrawable();
            this.tinted = state.tinted;
        }
        
        public WrappedDrawableState(final ShapedDrawable drawable) {
            this.drawable = drawable;
            this.tinted = false;
        }
        
        @Override
        public final int getChangingConfigurations() {
            return 0;
        }
        
        @Override
        public final Drawable newDrawable() {
            return new WrappedDrawable(new WrappedDrawableState(this));
        }
    }
}
