// A stand-in for the Material Components SwipeDismissBehavior: the members the app's dismiss
// command reads.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    /** The swipe direction: 0 start to end, 1 end to start, 2 either way. */
    public int d = 2;

    /** Told when a view is dismissed. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }

    /** The dismiss listener, or null. */
    public OnDismissListener listener;

    /** Whether this view may be swiped away. */
    public boolean s(View view) {
        return true;
    }
}
