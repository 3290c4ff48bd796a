/*
 * Drops the bottom app bar's d0_3 reference when an animation ends; the start callback does
 * nothing beyond touching the bar.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class FabVisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabVisibilityAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.getClass();
        // This also runs on cancel, since Android invokes onAnimationEnd after a cancel.
        bottomAppBar.d0_3 = null;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.bottomAppBar.getClass();
    }
}
