package app.gameboard;

import a7.m_2;

import android.widget.Button;

public final class ButtonTintResetRunnable implements Runnable {
    public final m_2 correctOption;
    public final m_2 incorrectOption;
    public ButtonTintResetRunnable(m_2 correctOption, m_2 incorrectOption) {
        this.correctOption = correctOption;
        this.incorrectOption = incorrectOption;
    }

    @Override
    public void run() {
        // Clears both tints back to the default. A missing correct button throws, while a missing
        // incorrect one is skipped.
        Object correctButton = this.correctOption.h;
        if (correctButton == null) {
            a7.h_2.g("bindingCorrectOption");
            throw null;
        }
        ((Button) correctButton).setBackgroundTintList(null);
        Object incorrectButton = this.incorrectOption.h;
        if (incorrectButton != null) {
            ((Button) incorrectButton).setBackgroundTintList(null);
        }
    }
}
