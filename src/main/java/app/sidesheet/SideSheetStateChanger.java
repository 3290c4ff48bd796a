/*
 * An accessibility command that moves a side sheet to a stored state. It rejects the transient
 * states. When the sheet's view is alive, it settles now or after a pending layout, and otherwise
 * passes the state to the behavior. It always reports the command as handled.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Moves the side sheet to a fixed state when performed.
 */
public final class SideSheetStateChanger implements AccessibilityViewCommand {

    public final SideSheetBehavior sideSheet;

    public final int state;

    public SideSheetStateChanger(SideSheetBehavior sideSheet, int state) {
        this.sideSheet = sideSheet;
        this.state = state;
    }

    @Override
    public boolean perform(View child, CommandArguments arguments) {
        // Dragging (1) and settling (2) are transient states
        if (state == 1 || state == 2) {
            // The command is built with a fixed state, so these values fail on every perform
            // rather than at construction.
            throw new IllegalArgumentException("STATE_"
                    + (state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        Reference viewRef = sideSheet.n;
        // The view is held through a Reference that may be cleared, so both the reference and its
        // target are checked.
        if (viewRef != null && viewRef.get() != null) {
            View sheetView = (View) sideSheet.n.get();
            SideSheetSettleRunnable settle = new SideSheetSettleRunnable(sideSheet, state);
            ViewParent parent = sheetView.getParent();
            // Wait for a pending layout pass before settling
            if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(sheetView)) {
                sheetView.post(settle);
            } else {
                settle.run();
            }
        } else {
            // Without a live sheet view, no settle runnable is made and the state goes straight to
            // the behavior.
            sideSheet.s(state);
        }
        return true;
    }

}
