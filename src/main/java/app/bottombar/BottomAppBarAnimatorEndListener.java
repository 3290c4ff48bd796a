/*
 * Clears the bottom app bar's c0 reference once an animation on it finishes.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorEndListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so this reset runs in both cases.
        this.bottomAppBar.c0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.bottomAppBar.getClass();
    }
}
