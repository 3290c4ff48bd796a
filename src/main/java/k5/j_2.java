package k5;

import android.view.View;

import ui.dialog.endlevel.DialogEndLevelFragment;

/**
 * The end-level dialog's exit listener (the project's class under this name; the dialog passes
 * kind 1): dismisses the dialog, then tells the fragment's listener.
 */
public final class j_2 implements View.OnClickListener {
    public final int kind;
    public final DialogEndLevelFragment fragment;

    public j_2(int kind, DialogEndLevelFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        fragment.listener.onExit();
    }
}
