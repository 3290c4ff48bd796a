/*
 * Click listener that reports answer index 1 to the activity's onAnswerSelected, one of several
 * listeners differing only in the index.
 */
package app.gameboard;

import android.view.View;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

public final class SelectModeOneClickListener implements View.OnClickListener {
    public final GameBoardModeOptions activity;
    public SelectModeOneClickListener(GameBoardModeOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAnswerSelected(1);
    }

}
