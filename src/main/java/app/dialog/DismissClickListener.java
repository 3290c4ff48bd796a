/*
 * Click handler for the start-game dialog's close button: it plays the press sound, then dismisses
 * the fragment's dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.fenveren.geographygame.R;

import util.Utils;

public final class DismissClickListener implements View.OnClickListener {
    public final StartGameDialogFragment fragment;

    public DismissClickListener(StartGameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        int unsetId = StartGameDialogFragment.UNSET_ID;
        StartGameDialogFragment fragment = this.fragment;
        Utils.playSound(fragment.requireContext(), R.raw.press_sound);
        Dialog dialog = fragment.getDialog();
        // getDialog returns null before the dialog exists or after it is torn down, and dismiss is
        // skipped then.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
