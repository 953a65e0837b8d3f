package com.rentalia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rentalia.run.Device;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import java.util.HashMap;
import java.util.Map;

/**
 * Drives the app the way a user does, for the screen tests: starts it from the launcher intent (or
 * an intent the app would send), follows the activities it starts and taps or types into views by
 * their id names. Classes are named as strings so the tests stay independent of the build's
 * staging list.
 */
public final class AppDriver {
    public Activity current;
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public AppDriver launch() throws Exception {
        Context context = context();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    public AppDriver start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(current = c.get(), c);
        Device.settle();
        return follow();
    }

    /** Starts what the current activity started, as the system would. */
    public AppDriver follow() throws Exception {
        Intent next = Shadows.shadowOf(current).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls, next).setup();
            controllers.put(current = c.get(), c);
            Device.settle();
            next = Shadows.shadowOf(current).getNextStartedActivity();
        }
        return this;
    }

    /** The finished current screen hands its result to the one below, which comes back to the front as the system brings it. */
    public AppDriver returnTo(Activity below) throws Exception {
        Activity done = current;
        ActivityController<? extends Activity> c = controllers.get(below);
        c.pause().stop();
        Shadows.shadowOf(below).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
        c.restart().resume();
        current = below;
        Device.settle();
        return follow();
    }

    /** The current screen's lifecycle, as the system drives it (another screen on top: pause, stop). */
    public ActivityController<? extends Activity> controller() {
        return controllers.get(current);
    }

    public View view(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        return current.findViewById(id);
    }

    public AppDriver click(String idName) throws Exception {
        view(idName).performClick();
        Device.settle();
        return follow();
    }

    /** A finger's tap at the middle of the view, as the screen delivers it (scrolled into sight first, as a user would). */
    public static void tap(View view) {
        endScrolls(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        Device.settle();
    }

    /**
     * A scroll the app started (a page's fullScroll) ends within its 250 ms on the phone, whose frames
     * move it on; Robolectric draws no frames, so it would stay under way and its scroll view would
     * take the finger's touch as the stop of a fling. The time passes and the frame comes first.
     */
    private static void endScrolls(View view) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            for (Class<?> c = p.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    java.lang.reflect.Field f = c.getDeclaredField("mScroller");
                    f.setAccessible(true);
                    Object scroller = f.get(p);
                    if (scroller instanceof android.widget.OverScroller && !((android.widget.OverScroller) scroller).isFinished()) {
                        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                        ((View) p).computeScroll();
                    }
                    break;
                } catch (ReflectiveOperationException notAScrollView) {
                    // look in the superclass
                }
            }
        }
    }

    /** Taps the view of that id name by its place on screen and follows what it starts. */
    public AppDriver tap(String idName) throws Exception {
        tap(view(idName));
        return follow();
    }

    public AppDriver type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        return this;
    }

    public String screen() {
        return current.getClass().getName();
    }
}
