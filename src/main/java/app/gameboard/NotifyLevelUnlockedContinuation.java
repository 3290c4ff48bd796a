package app.gameboard;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

@v6.e_2(c = "com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions", f = "GameBoardModeOptions.kt", l = 547, m = "notifyLevelUnlocked")
public final class NotifyLevelUnlockedContinuation extends v6.c_2 {

    public GameBoardModeOptions activity;
    public int label;
    public Object result;

    public final GameBoardModeOptions options;

    public NotifyLevelUnlockedContinuation(GameBoardModeOptions options, t6.d_2<? super NotifyLevelUnlockedContinuation> continuation) {
        super((t6.d_2) continuation);
        this.options = options;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so notifyLevelUnlocked continues from
        // label and doesn't start over.
        this.label |= Integer.MIN_VALUE;
        return GameBoardModeOptions.notifyLevelUnlocked(this.options, this);
    }
}
