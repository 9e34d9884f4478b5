/*
 * Reaches View's fit-system-windows methods by reflection so callers need no version checks. The
 * static block looks up computeFitSystemWindows once on API 18 and above and caches it.
 * computeFitSystemWindows invokes the cached method only if that lookup succeeded, while
 * makeOptionalFitsSystemWindows looks its method up again on every call from API 16.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FitSystemWindowsHelper {
    /**
     * Stays null below API 18 or when View declares no such method, and then
     * computeFitSystemWindows does nothing.
     */
    private static Method computeFitSystemWindowsMethod;

    static {
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                computeFitSystemWindowsMethod = declaredMethod;
                if (!declaredMethod.isAccessible()) {
                    computeFitSystemWindowsMethod.setAccessible(true);
                }
            } catch (NoSuchMethodException unused) {
            }
        }
    }

    public static boolean isRoundWindow(View view) {
        return isRound.MediaSessionCompatToken(view) == 1;
    }

    public static void computeFitSystemWindows(View view, Rect rect, Rect rect2) {
        Method method = computeFitSystemWindowsMethod;
        if (method != null) {
            try {
                // Any exception from the call is swallowed, so callers get no signal that it
                // failed.
                method.invoke(view, rect, rect2);
            } catch (Exception unused) {
            }
        }
    }

    public static void makeOptionalFitsSystemWindows(View view) {
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                // getMethod finds only public methods, searching the view's runtime class and its
                // superclasses; only the three listed exception types are caught.
                Method method = view.getClass().getMethod("makeOptionalFitsSystemWindows", new Class[0]);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(view, new Object[0]);
            } catch (NoSuchMethodException unused) {
            } catch (InvocationTargetException unused2) {
            } catch (IllegalAccessException unused3) {
            }
        }
    }
}
