/*
 * Holds the views of the start-game dialog, set once in the constructor, so callers reach them as
 * fields instead of looking them up.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of dialog_start_game, each field named after its id.
 */
public final class DialogStartGameBinding {
    public final ConstraintLayout rootView;
    public final ImageButton dSGClose;
    public final Button dSGLevels;
    public final Button dSGRandom;
    public final TextView dSGTitle;

    /**
     * Every field is final and set only here, so a binding never changes its views after it is
     * made.
     */
    public DialogStartGameBinding(ConstraintLayout rootView, ImageButton dSGClose, Button dSGLevels,
            Button dSGRandom, TextView dSGTitle) {
        this.rootView = rootView;
        this.dSGClose = dSGClose;
        this.dSGLevels = dSGLevels;
        this.dSGRandom = dSGRandom;
        this.dSGTitle = dSGTitle;
    }
}
