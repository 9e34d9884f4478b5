/*
 * Holds a popup view inflated from a layout resource, its text view, and the window layout
 * parameters prepared for adding it through the WindowManager. hide takes the view out of the
 * window again.
 */
package biometry;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

final class PopupViewHolder {
  final Context context;
  
  final Rect displayFrame = new Rect();
  
  final int[] anchorLocation = new int[2];
  
  final int[] windowLocation = new int[2];
  
  final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
  
  final TextView text;
  
  final View view;
  
  PopupViewHolder(Context paramContext) {
    this.context = paramContext;
    this.view = LayoutInflater.from(paramContext).inflate(2131558427, null);
    this.text = (TextView)this.view.findViewById(2131362563);
    this.layoutParams.setTitle(getClass().getSimpleName());
    this.layoutParams.packageName = paramContext.getPackageName();
    this.layoutParams.type = 1002;
    // -2 is wrap_content, so the window sizes itself to the inflated view in both directions.
    this.layoutParams.width = -2;
    this.layoutParams.height = -2;
    // -3 requests a translucent pixel format.
    this.layoutParams.format = -3;
    this.layoutParams.windowAnimations = 2132017157;
    // 24 combines the not-focusable and not-touchable flags, so the popup takes no input.
    this.layoutParams.flags = 24;
  }
  
  final void hide() {
    // Removal runs only while the view has a parent, so calling hide when the popup is not shown
    // does nothing.
    if (this.view.getParent() != null)
      ((WindowManager)this.context.getSystemService("window")).removeView(this.view); 
  }
}
