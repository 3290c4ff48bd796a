/*
 * Holds the suspended state of GameBoardModeOptions.notifyLevelUnlocked: the activity, a label for
 * the resume point, and the resumed result. When resumed, it calls that function again with
 * itself.
 */
package app.gameboard;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions", f = "GameBoardModeOptions.kt", l = 547, m = "notifyLevelUnlocked")
public final class NotifyLevelUnlockedContinuation extends ContinuationImpl {

    public GameBoardModeOptions activity;
    public int label;
    public Object result;

    public final GameBoardModeOptions options;

    public NotifyLevelUnlockedContinuation(GameBoardModeOptions options, Continuation<? super NotifyLevelUnlockedContinuation> continuation) {
        super((Continuation) continuation);
        this.options = options;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label follows the Kotlin coroutine convention telling
        // notifyLevelUnlocked this is a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return GameBoardModeOptions.notifyLevelUnlocked(this.options, this);
    }
}
