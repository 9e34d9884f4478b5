/*
 * Exposes an animatable alpha for a ViewGroup's children, keeping the last value in a view tag
 * because the group's own alpha is never changed.
 */
package app;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String str) {
        super(Float.class, str);
    }

    @Override
    public final Object get(Object obj) {
        // A group that was never set reads as fully opaque, 1.0.
        Float f = (Float) ((ViewGroup) obj).getTag(R.id.mtrl_child_content_container);
        if (f != null) {
            return f;
        }
        return Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        float floatValue = ((Float) obj2).floatValue();
        // Storing the value first lets get return it even when the group has no children.
        viewGroup.setTag(R.id.mtrl_child_content_container, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only the children present now are updated; children added later keep their own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
