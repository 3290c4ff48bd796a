/*
 * Accessibility command that dismisses a view on behalf of a SwipeDismissBehavior by moving it off
 * to one side, hiding it and notifying the behavior's listener.
 */
package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SwipeDismissRunnable implements AccessibilityViewCommand
{
    public final SwipeDismissBehavior behavior;

    public SwipeDismissRunnable(SwipeDismissBehavior swipeDismissBehavior)
    {
        this.behavior = swipeDismissBehavior;
    }

    /**
     * Returns false and leaves the view untouched when s rejects it; otherwise shifts it one full
     * width sideways, hides it and tells the behavior's dismiss listener.
     */
    @Override // m0.n
    public final boolean perform(View view, CommandArguments arguments)
    {
        SwipeDismissBehavior<?> swipeDismissBehavior = this.behavior;
        if (!swipeDismissBehavior.s(view))
        {
            return false;
        }
        // Layout direction 1 is right-to-left. towardsLeft is 1 for swipeDirection 0 in a
        // right-to-left layout or swipeDirection 1 in a left-to-right one, and any other case
        // moves the view right. A 300-pixel view in a left-to-right layout is offset by -300 with
        // swipeDirection 1 and by +300 with swipeDirection 0.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        int swipeDirection = swipeDismissBehavior.d;
        int towardsLeft = 0;
        if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl))
        {
            towardsLeft = 1;
        }
        int width = view.getWidth();
        view.offsetLeftAndRight(towardsLeft != 0 ? -width : width);
        view.setAlpha(0.0F);
        SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.listener;
        if (listener != null)
        {
            listener.onDismiss(view);
        }
        return true;
    }
}
