package kw.gov.paci.PACIMobileID;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README: mvn -q test -Dtest=StartApp): the app's Application, then its launcher
 * activity, followed to the screen it reaches. Prints the visible texts and controls of that
 * screen and saves target/start.png. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = start(intent);
    // Follow the screens the app starts by itself (the splash routes on after its delay).
    for (int hop = 0; hop < 5; hop++) {
      ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next == null) {
        break;
      }
      activity = start(next);
    }
    List<String> shown = new ArrayList<>();
    View root = activity.getWindow().getDecorView();
    describe(root, shown);
    System.out.println("Screen: " + activity.getClass().getName());
    shown.forEach(line -> System.out.println("  " + line));
    save(root, new File("target/start.png"));
    assertFalse("the screen shows nothing", shown.isEmpty());
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void describe(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      String text = String.valueOf(((TextView) view).getText()).trim();
      String kind = view instanceof EditText ? "field" : view instanceof CompoundButton ? "check"
          : view instanceof Button ? "button" : null;
      if (kind != null) {
        out.add("[" + kind + "] " + text);
      } else if (!text.isEmpty()) {
        out.add(text);
      }
    } else if (view.isClickable() && !(view instanceof ViewGroup)) {
      out.add("[control] " + view.getClass().getSimpleName());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        describe(group.getChildAt(i), out);
      }
    }
  }

  private static void save(View root, File file) throws Exception {
    int width = 480;
    int height = 800;
    root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
