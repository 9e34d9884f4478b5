/*
 * A view whose drawing and opacity go through a CircularRevealHelper built with this view, so the
 * helper controls how a circular reveal is drawn. superDraw and superIsOpaque give the helper the
 * base view's behavior without re-entering the overridden methods. Scrim color and overlay
 * drawable live on the helper, and setting either invalidates the view.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class CircularRevealView extends BaseView implements CircularRevealWidget
{
    private final CircularRevealHelper revealHelper;
    
    public CircularRevealView(final Context context) {
        this(context, null);
    }
    
    public CircularRevealView(final Context context, final AttributeSet set) {
        super(context, set);
        this.revealHelper = new CircularRevealHelper(this);
    }
    
    @Override
    public final void buildRevealCache() {
        this.revealHelper.buildCache();
    }
    
    @Override
    public void draw(final Canvas canvas) {
        // The helper is still null while the superclass constructor runs, so any draw arriving
        // then falls back to the base drawing.
        if (this.revealHelper != null) {
            this.revealHelper.drawReveal(canvas);
        }
        else {
            super.draw(canvas);
        }
    }
    
    @Override
    public final void destroyRevealCache() {
        this.revealHelper.destroyCache();
    }
    
    @Override
    public final RevealInfo getRevealInfo() {
        return this.revealHelper.getRevealInfo();
    }
    
    @Override
    public final int getScrimColor() {
        return this.revealHelper.paint.getColor();
    }
    
    @Override
    public boolean isOpaque() {
        // Reported opaque only when the base view is opaque and the helper is not revealing;
        // before the helper exists the base answer is used.
        return (this.revealHelper != null) ? (this.revealHelper.viewDelegate.superIsOpaque() && !this.revealHelper.isRevealing()) : super.isOpaque();
    }
    
    @Override
    public void setCircularRevealOverlayDrawable(final Drawable overlayDrawable) {
        this.revealHelper.overlayDrawable = overlayDrawable;
        this.revealHelper.view.invalidate();
    }
    
    @Override
    public void setRevealInfo(final RevealInfo revealInfo) {
        this.revealHelper.setRevealInfo(revealInfo);
    }
    
    @Override
    public void setCircularRevealScrimColor(final int color) {
        this.revealHelper.paint.setColor(color);
        this.revealHelper.view.invalidate();
    }
    
    @Override
    public final void superDraw(final Canvas canvas) {
        super.draw(canvas);
    }
    
    @Override
    public final boolean superIsOpaque() {
        return super.isOpaque();
    }
}
