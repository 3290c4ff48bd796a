package listeners;

import android.view.View;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

/**
 * Reports answer index 2 to the activity, whichever view was clicked.
 */
public final class SelectModeTwoClickListener implements View.OnClickListener {
    public final GameBoardModeOptions activity;
    public SelectModeTwoClickListener(GameBoardModeOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAnswerSelected(2);
    }

}
