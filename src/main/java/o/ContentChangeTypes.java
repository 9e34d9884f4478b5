/*
 * Reads and writes an accessibility event's content change types only on API 19 and above; below
 * that the setter does nothing and the getter reports 0.
 */
package o;

import android.view.accessibility.AccessibilityEvent;

public final class ContentChangeTypes {
  public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
    if (android.os.Build.VERSION.SDK_INT >= 19) {
      Api19Impl.setContentChangeTypes(event, contentChangeTypes);
    }
  }

  public static int getContentChangeTypes(AccessibilityEvent event) {
    if (android.os.Build.VERSION.SDK_INT >= 19) {
      return Api19Impl.getContentChangeTypes(event);
    } else {
      return 0;
    }
  }

  /**
   * Holds the API 19 calls in their own class, which is reached only after the version check.
   */
  static class Api19Impl {
    static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
      event.setContentChangeTypes(contentChangeTypes);
    }

    static int getContentChangeTypes(AccessibilityEvent event) {
      return event.getContentChangeTypes();
    }
  }
}
