package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Settles the side sheet to a state when run, if the sheet view is still there.
 */
public final class SideSheetSettleRunnable implements Runnable {

    public final SideSheetBehavior sideSheet;

    public final int state;

    public SideSheetSettleRunnable(SideSheetBehavior sideSheet, int state) {
        this.sideSheet = sideSheet;
        this.state = state;
    }

    @Override
    public void run() {
        View sheetView = sideSheet.n == null ? null : (View) sideSheet.n.get();
        if (sheetView != null) {
            sideSheet.settle(sheetView, state);
        }
    }
}
