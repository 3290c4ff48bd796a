package com.fenveren.geographygame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

/**
 * The host's part, a device's screen and touch: starts the launcher as Android does, prints what
 * the screen shows, then taps the views named in -Dtaps=id,id,... and prints the screen after each.
 * A word that is no id names a clickable view by its text; while a dialog shows, a word names a view
 * in the shown dialogs, and one under them is a touch outside the top dialog. network-lost and
 * network-back tell the app's network callbacks that the device's network went or came back.
 * Run by the README's start command; surefire's default run skips it (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Test
    public void run() throws Exception {
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        print("start");
        String taps = System.getProperty("taps", "");
        for (String name : taps.split(",")) {
            name = name.trim();
            if (name.isEmpty()) continue;
            if (name.equals("network-lost") || name.equals("network-back")) {
                ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                Network network = ShadowNetwork.newInstance(1);
                for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
                    if (name.equals("network-lost")) callback.onLost(network);
                    else callback.onAvailable(network);
                }
                settle();
                print("after " + name);
                continue;
            }
            List<Dialog> dialogs = shownDialogs();
            View view = find(name, dialogs.isEmpty() ? List.of(screen()) : dialogRoots(dialogs));
            if (view == null && !dialogs.isEmpty() && find(name, List.of(screen())) != null) {
                // As Android does: a touch outside the top dialog's window goes to that dialog, whose own settings decide.
                Dialog top = dialogs.get(dialogs.size() - 1);
                long now = SystemClock.uptimeMillis();
                top.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
                System.out.println("tapped " + name + ": under a dialog, " + (top.isShowing() ? "nothing happens" : "the dialog closes"));
                settle();
                print("after tapping " + name);
                continue;
            }
            if (view == null) {
                System.out.println("no shown view " + name);
                break;
            }
            if (!view.isEnabled()) {
                // A touch on a disabled view does nothing.
                System.out.println("tapped " + name + ": it is disabled, nothing happens");
                continue;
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
                // As Android does: the screen under pauses, the new one starts, then the one under stops.
                ActivityController<? extends Activity> under = screens.get(screens.size() - 1);
                under.pause();
                screens.add(Robolectric.buildActivity(cls, next).setup());
                under.stop();
            }
            for (int k = screens.size() - 1; k >= 0; k--) {
                ActivityController<? extends Activity> screen = screens.get(k);
                if (!screen.get().isFinishing()) continue;
                screens.remove(k);
                if (k == screens.size()) {
                    // The top screen pauses, the one under it restarts and resumes, then the top stops.
                    screen.pause();
                    if (k > 0) screens.get(k - 1).restart().resume();
                    screen.stop();
                }
                screen.destroy();
            }
        }
    }

    /** The shown dialogs, the last shown on top. */
    private static List<Dialog> shownDialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialogs.remove(dialog);
            if (dialog.isShowing()) dialogs.add(dialog);
        }
        return dialogs;
    }

    private static List<View> dialogRoots(List<Dialog> dialogs) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : dialogs) roots.add(dialog.getWindow().getDecorView());
        return roots;
    }

    /** The top screen's window. */
    private View screen() {
        return screens.get(screens.size() - 1).get().getWindow().getDecorView();
    }

    private List<View> roots() {
        List<View> roots = dialogRoots(shownDialogs());
        roots.add(screen());
        return roots;
    }

    private View find(String name, List<View> roots) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : roots) {
            // getIdentifier reads a number as the id itself: only the app's ids are names.
            View view = id > 0x7f000000 ? root.findViewById(id) : withText(root, name);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    /** The shown clickable view whose text is the word, or begins with the word and a space. */
    private static View withText(View view, String word) {
        if (!view.isShown()) return null;
        if (view.isClickable() && view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (text.equals(word) || text.startsWith(word + " ")) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String title) {
        System.out.println("== screen " + screens.get(screens.size() - 1).get().getClass().getSimpleName() + " (" + title + ")");
        for (View root : roots()) print(root, "  ", 1f);
    }

    private void print(View view, String indent, float alpha) {
        if (!view.isShown()) return;
        // A view is drawn at its own opacity times its parents'.
        alpha *= view.getAlpha();
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        boolean leaf = !(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0;
        boolean plain = view.getId() == View.NO_ID && (text == null || text.isEmpty()) && leaf;
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000 || text != null && !text.isEmpty() || plain) {
            String name = view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId()) : plain ? view.getClass().getSimpleName() : "-";
            System.out.println(indent + name + (text != null ? ": " + text : "") + (view.isEnabled() ? "" : " [disabled]") + (alpha < 1f ? " [dimmed]" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent, alpha);
        }
    }
}
