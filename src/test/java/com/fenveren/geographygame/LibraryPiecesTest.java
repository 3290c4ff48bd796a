/*
 * Exercises bundled Material and AppCompat helper classes one at a time under Robolectric, often
 * by setting their fields directly instead of driving real gestures. It covers the animator
 * listeners on a BottomAppBar, the FAB show callback, SideSheetBehavior state changes, the
 * SwipeDismissBehavior dismiss action, the line height sources of LineHeightTextView, and the
 * context wrapping of ThemeOverlayHelper. Views are built on a context themed with AppTheme.
 */
package com.fenveren.geographygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ActionMenuView;

import app.bottombar.BottomAppBarAnimatorEndListener;
import app.bottombar.FabShowCallback;
import app.bottombar.FabVisibilityAnimatorListener;
import app.bottombar.MenuReplaceAnimatorListener;
import app.sidesheet.SideSheetStateChanger;
import app.theme.ThemeOverlayHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ui.swipe.SwipeDismissRunnable;
import ui.text.LineHeightTextView;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * The views built below read their styled attributes from AppTheme through this wrapper.
     */
    private final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /** A private framework text appearance with android:lineHeight 20sp (the app has none). */
    private final String lineHeightStyle = "@android:style/Widget.Material.Notification.Text";

    /**
     * Builds an attribute set from two pairs of attribute id and value, for the line height cases.
     */
    private static AttributeSet attrs(int a, String v, int b, String w) {
        return Robolectric.buildAttributeSet().addAttribute(a, v).addAttribute(b, w).build();
    }

    @Test
    public void barAnimatorListenersClearTheRunningAnimationOnEndAndOnCancel() {
        BottomAppBar bar = new BottomAppBar(ctx);
        ValueAnimator menuAnim = ValueAnimator.ofFloat(0, 1);
        ValueAnimator fabAnim = ValueAnimator.ofFloat(0, 1);
        bar.c0 = menuAnim;
        bar.d0_3 = fabAnim;
        menuAnim.addListener(new BottomAppBarAnimatorEndListener(bar));
        fabAnim.addListener(new FabVisibilityAnimatorListener(bar));
        // end() runs the end callbacks at once, and cancel() runs cancel and then end, so both
        // listeners fire synchronously without the looper.
        menuAnim.start();
        menuAnim.end();
        fabAnim.start();
        fabAnim.cancel();
        assertNull(bar.c0);
        assertNull(bar.d0_3);
    }

    @Test
    public void menuReplaceInflatesThePendingMenuOnEndAndLeavesItAfterACancel() {
        BottomAppBar bar = new BottomAppBar(ctx);
        // A framework menu resource serves as the menu to inflate.
        int menu = ctx.getResources().getIdentifier("webview_copy", "menu", "android");
        bar.getMenu().add(0, 42, 0, "old");
        bar.k0_3 = menu;
        ValueAnimator cancelled = ValueAnimator.ofFloat(0, 1);
        cancelled.addListener(new MenuReplaceAnimatorListener(bar, new ActionMenuView(ctx), 1, true));
        cancelled.start();
        // After a cancel, both the pending id and the one-item menu are left as they were.
        cancelled.cancel();
        assertEquals(menu, bar.k0_3);
        assertEquals(1, bar.getMenu().size());

        ValueAnimator done = ValueAnimator.ofFloat(0, 1);
        done.addListener(new MenuReplaceAnimatorListener(bar, new ActionMenuView(ctx), 1, true));
        done.start();
        done.end();
        // After a normal end, the id is reset to 0 and the menu is replaced: item 42 is gone and
        // the framework menu's items are present.
        assertEquals(0, bar.k0_3);
        assertNull(bar.getMenu().findItem(42));
        assertTrue(bar.getMenu().size() > 1);
    }

    @Test
    public void fabShowCallbackMovesTheButtonForTheAlignmentAndShowsIt() {
        BottomAppBar bar = new BottomAppBar(ctx);
        // The bar needs a width before an offset can be worked out, here 400 px. The expected
        // translation is then read back from bar.A(1).
        bar.layout(0, 0, 400, 56);
        FloatingActionButton fab = new FloatingActionButton(ctx);
        fab.setVisibility(View.INVISIBLE);
        new FabShowCallback(bar, 1).a(fab);
        assertEquals(bar.A(1), fab.getTranslationX(), 0f);
        assertTrue(fab.getTranslationX() > 0);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void sideSheetStateChangerRefusesTransientStatesAndSettlesNowOrAfterThePendingLayout() {
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        // States 1 and 2 are SideSheetBehavior's dragging and settling, and both are rejected with
        // these messages.
        assertEquals("STATE_DRAGGING should not be set externally.", assertThrows(IllegalArgumentException.class,
                () -> new SideSheetStateChanger(behavior, 1).perform(null, null)).getMessage());
        assertEquals("STATE_SETTLING should not be set externally.", assertThrows(IllegalArgumentException.class,
                () -> new SideSheetStateChanger(behavior, 2).perform(null, null)).getMessage());
        // With no view attached yet, state 5 (hidden) is stored at once and perform reports true.
        assertTrue(new SideSheetStateChanger(behavior, 5).perform(null, null));
        assertEquals(5, behavior.getState());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout parent = new FrameLayout(controller.get());
        View sheet = new View(controller.get());
        parent.addView(sheet, new FrameLayout.LayoutParams(100, 200, Gravity.END));
        controller.get().setContentView(parent);
        // Lets the activity lay out the parent so that its width is known.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int width = parent.getWidth();
        behavior.n = new WeakReference<>(sheet);
        new SideSheetStateChanger(behavior, 3).perform(sheet, null);
        assertEquals(3, behavior.getState());

        // A pending layout request makes the change wait: the state stays 3 until the looper runs
        // the layout, then becomes 5 with the sheet just past the parent's right edge.
        sheet.requestLayout();
        new SideSheetStateChanger(behavior, 5).perform(sheet, null);
        assertEquals(3, behavior.getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(5, behavior.getState());
        assertEquals(width, sheet.getLeft());

        new SideSheetStateChanger(behavior, 3).perform(sheet, null);
        // Once expanded again, the 100 px wide sheet has its right edge on the parent's right, so
        // left = width - 100.
        assertEquals(width - 100, sheet.getLeft());
        controller.pause().stop().destroy();
    }

    /**
     * Lays out a 100 px wide view, runs the dismiss and returns where the left edge ended up. The
     * direction value and the layout direction pick which side. Every dismiss must also fade the
     * view to alpha 0 and hand it to the listener.
     */
    private int swipedLeft(int direction, boolean rtl) {
        View view = new View(ctx);
        view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        view.layout(0, 0, 100, 50);
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.d = direction;
        View[] dismissed = new View[1];
        behavior.listener = v -> dismissed[0] = v;
        assertTrue(new SwipeDismissRunnable(behavior).perform(view, null));
        assertEquals(0f, view.getAlpha(), 0f);
        assertSame(view, dismissed[0]);
        return view.getLeft();
    }

    @Test
    public void swipeDismissMovesTheViewOneWidthAsideByLayoutDirectionAndTellsTheListenerUnlessRefused() {
        // Layout direction takes effect only when the app declares RTL support, so the flag is set
        // for these cases and cleared after them.
        ctx.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        // Direction 0 moves the view toward the end side, +100 in left-to-right and -100 in
        // right-to-left; direction 1 does the reverse.
        assertEquals(100, swipedLeft(0, false));
        assertEquals(-100, swipedLeft(0, true));
        assertEquals(-100, swipedLeft(1, false));
        assertEquals(100, swipedLeft(1, true));
        ctx.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_SUPPORTS_RTL;

        View view = new View(ctx);
        view.layout(0, 0, 100, 50);
        // With s overridden to return false, perform returns false and the view keeps its place
        // and its opacity.
        assertFalse(new SwipeDismissRunnable(new SwipeDismissBehavior<View>() {
            @Override
            public boolean s(View v) {
                return false;
            }
        }).perform(view, null));
        assertEquals(0, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void lineHeightTextViewTakesItsOwnLineHeightElseItsTextAppearances() {
        // 20 sp converted to pixels at the test display's density and rounded to a whole pixel
        // size.
        int styleLineHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                ctx.getResources().getDisplayMetrics()));
        assertEquals(styleLineHeight, new LineHeightTextView(ctx, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, lineHeightStyle).build()).getLineHeight());
        // An explicit lineHeight attribute, in either the framework or the app namespace, wins
        // over the text appearance, giving 33 px both times.
        assertEquals(33, new LineHeightTextView(ctx,
                attrs(android.R.attr.textAppearance, lineHeightStyle, android.R.attr.lineHeight, "33px")).getLineHeight());
        assertEquals(33, new LineHeightTextView(ctx,
                attrs(android.R.attr.textAppearance, lineHeightStyle, R.attr.lineHeight, "33px")).getLineHeight());

        LineHeightTextView view = new LineHeightTextView(ctx, Robolectric.buildAttributeSet().build());
        // substring(15) strips the "@android:style/" prefix to leave the style name for
        // getIdentifier; setting the appearance afterwards also applies its line height.
        view.setTextAppearance(ctx, ctx.getResources().getIdentifier(lineHeightStyle.substring(15), "style", "android"));
        assertEquals(styleLineHeight, view.getLineHeight());
    }

    @Test
    public void themeOverlayHelperWrapsOnceWithTheOverlayAndTheViewTheme() {
        Context base = RuntimeEnvironment.getApplication();
        // Three theme sources at once: the overlay attribute, android:theme and the app's own
        // theme attribute.
        AttributeSet set = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, "@style/AppTheme")
                .addAttribute(android.R.attr.theme, "@style/GameButton")
                .addAttribute(R.attr.theme, "@android:style/TextAppearance.Small").build();
        Context wrapped = ThemeOverlayHelper.wrapWithThemeOverlay(base, set, 0, 0);
        // The returned wrapper carries the overlay style, AppTheme.
        assertEquals(R.style.AppTheme, ((ContextThemeWrapper) wrapped).getThemeResId());
        TypedValue textSize = new TypedValue();
        assertTrue(wrapped.getTheme().resolveAttribute(android.R.attr.textSize, textSize, true));
        // A textSize of 16 resolves through the wrapped theme, so a view theme attribute was
        // layered on top of AppTheme.
        assertEquals(16f, TypedValue.complexToFloat(textSize.data), 0f);
        // Wrapping an already wrapped context returns that context unchanged, so the overlay is
        // never applied twice.
        assertSame(wrapped, ThemeOverlayHelper.wrapWithThemeOverlay(wrapped, set, 0, 0));
        // When none of the attributes is present, the base context comes back as it is.
        assertSame(base, ThemeOverlayHelper.wrapWithThemeOverlay(base, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
