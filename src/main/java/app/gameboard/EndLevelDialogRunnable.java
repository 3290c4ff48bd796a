/*
 * Advances the quiz after an answer has been shown. It clears the selection and, if the unlock
 * rule is met, launches a coroutine on the main dispatcher to announce an unlocked level. It then
 * loads the next question while questions and lives remain. Otherwise it shows the shared
 * end-level dialog with the mode, target, level and score counts.
 */
package app.gameboard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialogs.DialogType;

import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;

import util.Utils;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

public final class EndLevelDialogRunnable implements Runnable {
    public final GameBoardModeOptions activity;

    public EndLevelDialogRunnable(GameBoardModeOptions activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Resets the selection before the next question.
        activity.selectedButton = null;

        // Fires only at exactly 5 successes, so the notice appears once per run even as
        // successCount keeps rising.
        if (activity.canUnlock && activity.successCount == 5) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            Utils.launch(scope, Dispatchers.getMain(), new LevelUnlockedNotifier(activity, null));
        }

        // With 10 questions, index 8 moves to 9; index 9, or zero lives, ends the level.
        if (activity.currentIndex < activity.questions.size() - 1 && activity.lives > 0) {
            // Mergi la următoarea întrebare
            activity.currentIndex++;
            activity.loadQuestion();
        } else {
            // Jocul s-a terminat (a terminat toate întrebările sau vieți)
            DialogType dialogType = DialogType.DIALOG_END_LEVEL;

            DialogFragment dialog = dialogType.dialogFragment;
            String target = activity.target;
            if (target == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("target");
                throw null;
            }
            Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("mode", "options"), new Pair<>("target", target), new Pair<>("level", activity.level), new Pair<>("successes", activity.successCount), new Pair<>("fails", activity.failCount)});

            String tag = dialogType.tag;
            // Show the non-cancelable dialog unless it is already added
            if (!dialog.isAdded()) {
                dialog.setArguments(bundle);
                dialog.setCancelable(false);
                // getDialog is null until the fragment has been shown once, hence the check.
                Dialog shownDialog = dialog.getDialog();
                if (shownDialog != null) {
                    shownDialog.setCancelable(false);
                }
                dialog.show(activity.getSupportFragmentManager(), tag);
            }
        }
    }
}
