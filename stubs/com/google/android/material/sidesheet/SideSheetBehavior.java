// A stand-in for the Material Components SideSheetBehavior: keeps the sheet view and its state,
// and settles the sheet at the right edge of its parent.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    /** The sheet view, or null before it is attached. */
    public WeakReference<V> n;
    /** 1 dragging, 2 settling, 3 expanded, 5 hidden. */
    private int state = 3;

    public int getState() {
        return state;
    }

    /** Sets the state without moving the sheet. */
    public void s(int state) {
        this.state = state;
    }

    /** Moves the sheet to the state's position (hidden: past the edge; else: inside it) and sets the state. */
    public void settle(V sheet, int state) {
        int edge = sheet.getParent() instanceof View ? ((View) sheet.getParent()).getWidth() : sheet.getRight();
        int left = state == 5 ? edge : edge - sheet.getWidth();
        sheet.offsetLeftAndRight(left - sheet.getLeft());
        s(state);
    }
}
