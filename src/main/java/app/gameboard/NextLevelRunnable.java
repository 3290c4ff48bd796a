/*
 * A Runnable that hides the extra-life control on the game board by calling
 * setMoreLifeVisible(false).
 */
package app.gameboard;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

public final class NextLevelRunnable implements Runnable {
    public final GameBoardModeOptions activity;

    public NextLevelRunnable(GameBoardModeOptions activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setMoreLifeVisible(false);
    }
}
