// A stand-in for the Material Components BottomAppBar: a plain Toolbar with the members the app's
// bottom bar listeners call.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** The distance, in dp, from the bar's end to the button's centre when it sits at the end. */
    private static final int FAB_END_OFFSET_DP = 60;

    /** A static the button's show callback reads; the stand-in applies no default style. */
    public static int n0;

    /** The running menu animation, or null. */
    public Animator c0;
    /** The running button animation, or null. */
    public Animator d0_3;
    /** A menu resource waiting to replace the current menu, or 0. */
    public int k0_3;

    public BottomAppBar(Context context) {
        super(context);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates the menu resource into getMenu(). */
    public void l(int menuRes) {
        inflateMenu(menuRes);
    }

    /** The button's x translation for an alignment: 0 for the centre (0), off to the end for 1. */
    public float A(int alignment) {
        if (alignment != 1) {
            return 0;
        }
        float offset = getWidth() / 2f - FAB_END_OFFSET_DP * getResources().getDisplayMetrics().density;
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    /**
     * Places the menu view for the alignment: at the bar's start while the button sits attached at
     * the end (1), else where the bar lays it out. After a menu replacement it waits for the layout.
     */
    public void D(ActionMenuView menuView, int alignment, boolean fabAttached, boolean menuReplaced) {
        Runnable place = () -> {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            float toStart = rtl ? getWidth() - getPaddingRight() - menuView.getRight() : getPaddingLeft() - menuView.getLeft();
            menuView.setTranslationX(alignment == 1 && fabAttached ? toStart : 0);
        };
        if (menuReplaced) {
            menuView.post(place);
        } else {
            place.run();
        }
    }
}
