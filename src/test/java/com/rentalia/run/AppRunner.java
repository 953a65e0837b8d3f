package com.rentalia.run;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app as a device would, under Robolectric. It starts the backend
 * stand-in, prepares the device ({@link Device}: Play services, the manifest's content providers), starts
 * the MAIN/LAUNCHER activity of the manifest, then follows every activity the app starts. For each
 * screen it reaches it prints the view tree and saves a PNG (-Dapp.screenshots=dir).
 *
 * <p>-Dapp.steps=click:button_login,type:email=me@example.com,back,wait drives the screens on the
 * way: click or type into a view by its id name, press back, or wait for the app to settle.
 * Not a test: surefire's default includes do not match this name.
 *
 * <p>mvn -B test-compile exec:exec@run-app -Dapp.steps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class AppRunner {
  private int screens;

  public static void main(String[] args) {
    // the backend stand-in is up before the application is created: its clients keep their URLs
    System.out.println("backend stand-in at " + backend.BackendStandIn.start());
    Result result = new JUnitCore().run(AppRunner.class);
    for (Failure f : result.getFailures()) {
      for (Throwable t = f.getException(); t != null; t = t.getCause()) {
        if (t instanceof ClassNotFoundException) {
          System.err.println("The app cannot start: " + t.getMessage() + " is not in the build yet"
              + " (see the pom's <build.excluded> list and python3 tools/whole-tree.py).");
          System.exit(1);
        }
      }
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  private final Deque<Activity> backStack = new ArrayDeque<>();
  private static final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();

  @Test
  public void run() throws Exception {
    String qualifiers = System.getProperty("app.qualifiers", "");
    if (!qualifiers.isEmpty()) {
      RuntimeEnvironment.setQualifiers(qualifiers);
    }
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (launch == null) {
      throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    }
    System.out.println("launching " + launch.getComponent().getClassName()
        + " (application " + context.getClass().getName() + ")");
    Activity current = start(launch);
    current = follow(current);
    show(current);
    for (String step : System.getProperty("app.steps", "").split(",")) {
      step = step.trim();
      if (step.isEmpty()) continue;
      System.out.println("step " + step);
      if (step.equals("back")) {
        current.onBackPressed();
      } else if (step.startsWith("click:")) {
        View v = find(current, step.substring(6));
        if (v != null) v.performClick();
      } else if (step.startsWith("type:")) {
        String[] kv = step.substring(5).split("=", 2);
        View v = find(current, kv[0]);
        if (v instanceof TextView) ((TextView) v).setText(kv.length > 1 ? kv[1] : "");
      }
      Device.settle();
      Activity next = follow(current);
      while (next.isFinishing() && !backStack.isEmpty()) {
        Activity done = next; // a finished screen returns (with its result) to the one below it
        next = backStack.pop();
        ActivityController<? extends Activity> below = controllers.get(next);
        below.pause().stop();
        try {
          Shadows.shadowOf(next).receiveResult(done.getIntent(),
              Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
        } catch (RuntimeException startedWithoutRequestCode) {
          // nothing waits for a result
        }
        below.restart().resume(); // back at the front, as the system brings it
        Device.settle();
        next = follow(next);
      }
      if (next != current || !step.startsWith("type:")) {
        current = next;
        show(current);
      }
    }
  }

  private static Activity start(Intent intent) throws ClassNotFoundException {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
    controllers.put(c.get(), c);
    Device.settle();
    return c.get();
  }

  /** Starts the activities the current one started, as the system would, and returns the top one. */
  private Activity follow(Activity current) throws ClassNotFoundException {
    for (int i = 0; i < 10; i++) {
      Intent next = Shadows.shadowOf(current).getNextStartedActivity();
      if (next == null || next.getComponent() == null) break;
      System.out.println("started " + next.getComponent().getClassName()
          + (current.isFinishing() ? " (" + current.getClass().getSimpleName() + " finished)" : ""));
      if (!current.isFinishing()) backStack.push(current);
      current = start(next);
    }
    return current;
  }

  private static View find(Activity activity, String name) {
    int id = activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
    View v = id == 0 ? null : activity.findViewById(id);
    if (v == null) System.out.println("  @id/" + name + " not found");
    return v;
  }

  private void show(Activity activity) throws Exception {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    View root = activity.getWindow().getDecorView();
    System.out.println("== screen " + (++screens) + ": " + activity.getClass().getName());
    dump(root, 0);
    String dir = System.getProperty("app.screenshots");
    if (dir != null && !dir.isEmpty() && root.getWidth() > 0 && root.getHeight() > 0) {
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File f = new File(dir, String.format("%02d-%s.png", screens, activity.getClass().getSimpleName()));
      f.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(f)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + f);
    }
  }

  private static void dump(View v, int depth) {
    if (v.getVisibility() == View.GONE) return;
    StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        sb.append(" @id/").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException ignored) {
        // framework-internal id
      }
    }
    if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
    if (v.getVisibility() == View.INVISIBLE) sb.append(" (invisible)");
    System.out.println(sb);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }
}
