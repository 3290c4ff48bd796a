package app.gameboard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.widget.o_2;
import androidx.fragment.app.n;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.p_2;

import app.dialogs.DialogType;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

/**
 * Moves to the next question, or shows the end-level dialog once the questions or the lives run
 * out.
 */
public final class EndLevelDialogRunnable implements Runnable {
    public final GameBoardModeOptions activity;

    public EndLevelDialogRunnable(GameBoardModeOptions activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.selectedButton = null;

        // Launched when the success count equals exactly 5, before the next question loads.
        if (activity.canUnlock && activity.successCount == 5) {
            LifecycleCoroutineScopeImpl scope = p_2.b(activity);
            v3.b_2.b(scope, kotlinx.coroutines.internal.k_2.a, new LevelUnlockedNotifier(activity, null), 2);
        }

        // Advances only while a later question exists and a life remains. With 10 questions the
        // index stops at 9.
        if (activity.currentIndex < activity.questions.size() - 1 && activity.lives > 0) {
            // Mergi la următoarea întrebare
            activity.currentIndex++;
            activity.loadQuestion();
        } else {
            // Jocul s-a terminat (a terminat toate întrebările sau vieți)
            DialogType dialogType = DialogType.DIALOG_END_LEVEL;

            // The fragment is stored on the enum constant, so the same instance is reused every
            // time.
            n dialog = dialogType.dialogFragment;
            String target = activity.target;
            if (target == null) {
                a7.h_2.g("target");
                throw null;
            }
            Bundle bundle = o_2.b(new q6.b_2[]{new q6.b_2<>("mode", "options"), new q6.b_2<>("target", target), new q6.b_2<>("level", activity.level), new q6.b_2<>("successes", activity.successCount), new q6.b_2<>("fails", activity.failCount)});

            String tag = dialogType.tag;
            // Show the non-cancelable dialog unless it is already added
            if (!dialog.q()) {
                dialog.P(bundle);
                dialog.i0 = false;
                Dialog shownDialog = dialog.n0;
                if (shownDialog != null) {
                    shownDialog.setCancelable(false);
                }
                dialog.U(activity.E(), tag);
            }
        }
    }
}
