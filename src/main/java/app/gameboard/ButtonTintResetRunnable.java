/*
 * Clears the background tint of the correct button and, when present, the wrongly chosen button,
 * returning both to their default look.
 */
package app.gameboard;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;

public final class ButtonTintResetRunnable implements Runnable {
    public final Button correctOption;
    public final Button incorrectOption;
    public ButtonTintResetRunnable(Button correctOption, Button incorrectOption) {
        this.correctOption = correctOption;
        this.incorrectOption = incorrectOption;
    }

    @Override
    public void run() {
        Object correctButton = this.correctOption;
        // A null correct button throws the Kotlin uninitialized-property exception rather than
        // failing later.
        if (correctButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCorrectOption");
            throw null;
        }
        ((Button) correctButton).setBackgroundTintList(null);
        Object incorrectButton = this.incorrectOption;
        // The incorrect button may be null when the answer was right, so it is skipped.
        if (incorrectButton != null) {
            ((Button) incorrectButton).setBackgroundTintList(null);
        }
    }
}
