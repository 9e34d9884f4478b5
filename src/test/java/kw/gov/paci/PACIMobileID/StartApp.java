/*
 * Runs the app's start as far as it goes and reports where it stops. The outer test reads the
 * Application class from the manifest, checks it with leftOut, and runs the nested Run class
 * through its own JUnitCore, so a failure inside Robolectric comes back as a Result to report. Run
 * records each step in the startapp.step property before taking it, then follows the activities
 * the app starts, lists the visible views and renders the last screen. leftOut serves both: it
 * turns a class name into a source path and follows build/excluded-sources.txt reasons through
 * further excluded files.
 */
package kw.gov.paci.PACIMobileID;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import com.mideria.myIDSecurityLibrary.AndroidKeyStoreProvider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README: mvn -q test -Dtest=StartApp): the app's Application, then its launcher
 * activity, followed to the screen it reaches. Prints the visible texts and controls of that
 * screen and saves target/start.png. Where the start stops, it says where and why: a class the
 * app needs whose source is left out of the build (the reason build/excluded-sources.txt gives),
 * or the exception thrown there, with its deepest cause. Its name keeps it out of the plain test run.
 */
public class StartApp {

  /**
   * A JVM-wide system property carries the current step from the Robolectric run back to the outer
   * test, whichever class loader each of them runs in.
   */
  private static final String STEP = "startapp.step";

  @Test
  public void start() throws Exception {
    org.w3c.dom.Element manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
    String pkg = manifest.getAttribute("package");
    // getAttribute with the prefixed name works because the factory is not namespace-aware, so it
    // matches the literal attribute name android:name.
    String app = ((org.w3c.dom.Element) manifest.getElementsByTagName("application").item(0))
        .getAttribute("android:name");
    app = app.startsWith(".") ? pkg + app : app;
    String stop = leftOut(app);
    if (stop == null) {
      System.setProperty(STEP, "the Application " + app);
      Result result = new JUnitCore().run(Run.class);
      if (!result.wasSuccessful()) {
        Throwable e = result.getFailures().get(0).getException();
        e.printStackTrace();
        Throwable cause = e;
        // Follows getCause to the innermost exception. For example, a RuntimeException wrapping an
        // ExceptionInInitializerError wrapping a NullPointerException reports the
        // NullPointerException.
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        // An AssertionError from Run, such as leftOut's text or a failed assert, keeps its
        // message. Every failure adds the innermost cause and that cause's top frame, when it has
        // one.
        stop = System.getProperty(STEP) + ": " + (e instanceof AssertionError ? e.getMessage() + "\n  " : "")
            + cause + (cause.getStackTrace().length > 0 ? "\n  at " + cause.getStackTrace()[0] : "");
      }
    }
    if (stop != null) {
      System.out.println("The start stops at " + stop);
      fail("The start stops at " + stop.split("\n")[0]);
    }
  }

  /** Why the class can't run from this build (its source is left out or missing), or null. */
  static String leftOut(String className) throws Exception {
    // Drops everything from the first $ and turns dots into slashes, so a.b.Outer$Inner becomes
    // a/b/Outer.
    String path = className.replaceAll("\\$.*", "").replace('.', '/');
    // Kotlin is tried before Java, and the first existing source decides. The excluded list is
    // read only when a source exists, and it fails with an IOException if the list is missing.
    for (String ext : new String[] {".kt", ".java"}) {
      if (new File("src/main/java/" + path + ext).exists()) {
        List<String> excluded = Files.readAllLines(Paths.get("build/excluded-sources.txt"));
        String why = null;
        // Follow the missing names the reasons give to the next file left out (a few steps).
        for (String file = path + ext; file != null; ) {
          String reason = null;
          for (String line : excluded) {
            if (line.startsWith(file + " ")) {
              // Strips the path, the whitespace and a # from the front, leaving the reason; a line
              // without that shape is kept whole.
              reason = line.replaceFirst("^\\S+\\s+#\\s*", "");
              break;
            }
          }
          // An unlisted file ends the chain. If the first file is unlisted, why stays null and the
          // class counts as runnable.
          if (reason == null) {
            break;
          }
          why = (why == null ? className + ", left out of the build: " : why + "\n  which needs " + file + ", left out: ") + reason;
          // The first class X or reference 'X' in the reason names the next type to follow; later
          // matches are ignored.
          java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:class |reference ')(\\w+)").matcher(reason);
          String next = null;
          for (String line : m.find() ? excluded : new ArrayList<String>()) {
            // Any excluded entry whose file is X.kt or X.java in any directory qualifies. A path
            // already named in why is skipped, which stops two files that name each other from
            // looping.
            if (line.matches("(\\S*/)?" + m.group(1) + "\\.(kt|java)\\s.*") && !why.contains(line.split("\\s")[0])) {
              next = line.split("\\s")[0];
              break;
            }
          }
          file = next;
        }
        return why;
      }
    }
    // Also reached for platform and library classes, which have no file under src/main/java.
    return className + ": no source file";
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Run {

    /** PaciSharedPreferences keeps its key in the AndroidKeyStore: its stand-in, before the app starts. */
    @BeforeClass
    public static void keyStore() {
      AndroidKeyStoreProvider.install();
    }

    @Test
    public void start() throws Exception {
      android.app.Application app = RuntimeEnvironment.getApplication();
      // getLaunchIntentForPackage gives null when no launcher activity is declared, and start then
      // fails with a NullPointerException.
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Activity activity = start(intent);
      // Follow the screens the app starts by itself (the splash routes on after its delay).
      for (int hop = 0; hop < 5; hop++) {
        // Each hop lets the main looper run 3 seconds of scheduled work, then takes the next
        // activity start. At most five further activities are followed.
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
      String name = intent.getComponent().getClassName();
      String stop = leftOut(name);
      if (stop != null) {
        throw new AssertionError(stop);
      }
      // Recorded before Class.forName and setup, so a failure in either is reported against this
      // activity.
      System.setProperty(STEP, "the activity " + name);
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
        // CompoundButton is tested before Button because it extends Button. EditText and Button
        // both extend TextView, which is why they are sorted in this branch.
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
      // EXACTLY specs force the root to 480 x 800 px whatever the configured screen size, and the
      // root is then laid out and drawn at that size.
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
}
