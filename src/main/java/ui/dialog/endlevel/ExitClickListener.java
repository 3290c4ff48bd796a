package ui.dialog.endlevel;

import android.view.View;

/**
 * The end-level dialog's exit listener: dismisses the dialog, then tells the fragment's listener.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final DialogEndLevelFragment fragment;

    public ExitClickListener(DialogEndLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        fragment.listener.onExit();
    }
}
