package com.fenveren.geographygame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part, a device's screen and touch: starts the launcher as Android does, prints what
 * the screen shows, then taps the views named in -Dtaps=id,id,... and prints the screen after each.
 * Run by the README's start command; surefire's default run skips it (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
    private final List<Activity> screens = new ArrayList<>();

    @Test
    public void run() throws Exception {
        screens.add(Robolectric.buildActivity(MainActivity.class).setup().get());
        print("start");
        String taps = System.getProperty("taps", "");
        for (String name : taps.split(",")) {
            if (name.isEmpty()) continue;
            View view = find(name.trim());
            if (view == null) {
                System.out.println("no shown view " + name);
                break;
            }
            view.performClick();
            settle();
            print("after tapping " + name);
        }
    }

    /** Lets the main looper run, waits for background work, and opens the screens it started. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screens.add(Robolectric.buildActivity(cls, next).setup().get());
            }
            screens.removeIf(Activity::isFinishing);
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(screens.get(screens.size() - 1).getWindow().getDecorView());
        return roots;
    }

    private View find(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    private void print(String title) {
        System.out.println("== screen " + screens.get(screens.size() - 1).getClass().getSimpleName() + " (" + title + ")");
        for (View root : roots()) print(root, "  ");
    }

    private void print(View view, String indent) {
        if (!view.isShown()) return;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000 || text != null && !text.isEmpty()) {
            String name = view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            System.out.println(indent + name + (text != null ? ": " + text : "") + (view.isEnabled() ? "" : " [disabled]"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
