/*
 * Finishes a menu swap on a bottom app bar when an animation completes. If the bar holds a pending
 * menu resource, it clears the current menu and inflates that one. It then hands the action menu
 * view, menu id and animate flag to the bar's D method.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuReplaceAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public final boolean animate;
    public final int menuId;
    public final ActionMenuView menuView;
    /**
     * Set by onAnimationCancel; Android still calls onAnimationEnd after a cancel, and this flag
     * is what stops the swap there.
     */
    public boolean cancelled;

    public MenuReplaceAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int menuId, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.menuId = menuId;
        this.animate = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.cancelled) {
            return;
        }
        BottomAppBar bottomAppBar = this.bottomAppBar;
        int pendingMenu = bottomAppBar.k0_3;
        // Zero means nothing is pending, so a pending value of 0 gives false and any nonzero id
        // gives true.
        boolean menuChanged = pendingMenu != 0;
        if (pendingMenu != 0) {
            // The field is reset before inflating so the same pending menu is not applied again.
            bottomAppBar.k0_3 = 0;
            bottomAppBar.getMenu().clear();
            bottomAppBar.l(pendingMenu);
        }
        bottomAppBar.D(this.menuView, this.menuId, this.animate, menuChanged);
    }
}
