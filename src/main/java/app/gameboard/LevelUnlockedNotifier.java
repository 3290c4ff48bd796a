/*
 * Runs GameBoardModeOptions.notifyLevelUnlocked for one activity as a coroutine body and completes
 * with Unit. Launching code calls invoke, which makes a fresh instance through create and starts
 * it with invokeSuspend. If the alert suspends, the coroutine machinery calls invokeSuspend again
 * on that same instance when it resumes, and label tells the first entry from the second.
 */
package app.gameboard;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the level-unlocked alert on the activity (GameBoardModeOptions.notifyLevelUnlocked).
 */
public final class LevelUnlockedNotifier extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameBoardModeOptions activity;
    public int label;

    public LevelUnlockedNotifier(GameBoardModeOptions activity, Continuation<? super LevelUnlockedNotifier> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 means the alert suspended once and has now finished.
        if (label == 0) {
            // Set before the call because a suspended call resumes by re-entering this method;
            // setting it afterwards would show the alert a second time.
            label = 1;
            Object state = GameBoardModeOptions.notifyLevelUnlocked(activity, this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new LevelUnlockedNotifier(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LevelUnlockedNotifier) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
