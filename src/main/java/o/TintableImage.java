/*
 * Lets a caller set and read an image tint as a ColorStateList and a PorterDuff blend mode.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableImage
{
    void setSupportImageTintList(final ColorStateList tint);
    
    ColorStateList getSupportImageTintList();
    
    void setSupportImageTintMode(final PorterDuff.Mode tintMode);
    
    PorterDuff.Mode getSupportImageTintMode();
}
