package com.fenveren.geographygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialogs.DialogType;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

import java.time.Duration;
import java.util.Arrays;

import json.JsonConverter;
import model.QuestionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameBoardTest {
    /** Lets the main looper and the background save run until the condition holds. */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aRightAndAWrongAnswerEndTheLevelAndTheSavedResultShowsExit() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameBoardModeOptions.class);
        intent.putExtra("level", 1);
        intent.putExtra("target", "countries");
        intent.putExtra("countries_data", new JsonConverter().toJson(Arrays.asList(
                new QuestionItem("Spain", "es.png", "Madrid", "Europe", Arrays.asList("Spain", "France", "Italy", "Peru")),
                new QuestionItem("Chile", "cl.png", "Santiago", "South America", Arrays.asList("Chile", "Peru", "Spain", "France")))));
        GameBoardModeOptions activity = Robolectric.buildActivity(GameBoardModeOptions.class, intent).setup().get();
        assertEquals("1 - 2", activity.binding.gbMOLevelCount.getText().toString());

        activity.binding.gbMOOpt1.performClick();
        idleUntil(() -> activity.currentIndex == 1);
        activity.binding.gbMOOpt2.performClick();
        assertEquals(1, activity.successCount);
        assertEquals(1, activity.failCount);
        assertEquals(2, activity.lives);
        assertEquals("1", activity.binding.gbMOScoreboardFailsCount.getText().toString());

        DialogFragment dialog = (DialogFragment) DialogType.DIALOG_END_LEVEL.dialogFragment;
        idleUntil(() -> dialog.getDialog() != null
                && dialog.getDialog().findViewById(R.id.dEGExit).getVisibility() == View.VISIBLE);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.dEGExit).getVisibility());
    }
}
