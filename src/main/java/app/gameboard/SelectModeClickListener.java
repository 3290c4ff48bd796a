/*
 * Click listener that reports answer index 0 to the activity's onAnswerSelected, one of several
 * listeners differing only in the index.
 */
package app.gameboard;

import android.view.View;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

public final class SelectModeClickListener implements View.OnClickListener {
    public final GameBoardModeOptions activity;
    public SelectModeClickListener(GameBoardModeOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAnswerSelected(0);
    }

}
