/*
 * Plays rounds of the options game board through its buttons and checks scores, lives, the
 * end-of-level dialog, the saved result row and the level-unlocked alert. board() starts the
 * activity with the level, the target and the questions as intent extras, with the questions
 * serialized to JSON. idleUntil lets the paused main looper and real background threads run until
 * a condition holds, because the next question appears only after a delay and the save runs off
 * the main thread. CountryData.levels is static, so tests that depend on it set it first.
 */
package com.fenveren.geographygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.fragment.app.DialogFragment;

import app.dialogs.DialogType;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;
import com.google.gson.Gson;

import data.CountryData;
import entity.GameDataEntity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import json.JsonConverter;
import model.LevelRound;
import model.LevelStatus;
import model.QuestionItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameBoardTest {
    /**
     * Spain, the right answer, is the first of the four options, and the tests below treat
     * gbMOOpt1 as right and gbMOOpt2 or gbMOOpt3 as wrong.
     */
    static final QuestionItem SPAIN = new QuestionItem("Spain", "es.png", "Madrid", "Europe", Arrays.asList("Spain", "France", "Italy", "Peru"));

    private ActivityController<GameBoardModeOptions> controller;

    @After
    public void closeBoard() {
        // controller is null when a test failed before starting a board; otherwise the activity is
        // taken through its full teardown so it does not carry into the next test.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Lets the main looper and the background save run until the condition holds. */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds of 100 ms looper time, about 10 s simulated in all. If the
        // condition never holds it returns quietly and leaves the following assertions to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives background threads, such as the database save, time to finish,
            // which idling the looper alone does not do.
            Thread.sleep(20);
        }
    }

    /**
     * Advances the looper clock by exactly ms milliseconds, for checking timed UI changes.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static ActivityController<GameBoardModeOptions> board(String target, int level, QuestionItem... questions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameBoardModeOptions.class);
        intent.putExtra("level", level);
        intent.putExtra("target", target);
        // The activity reads the questions, in the given order, as JSON from the countries_data
        // extra.
        intent.putExtra("countries_data", new JsonConverter().toJson(Arrays.asList(questions)));
        return Robolectric.buildActivity(GameBoardModeOptions.class, intent).setup();
    }

    static DialogFragment endDialog() {
        // Read on every call instead of kept in a local, so conditions polled by idleUntil see the
        // fragment once it has been set.
        return DialogType.DIALOG_END_LEVEL.dialogFragment;
    }

    static List<GameDataEntity> savedRows() throws Exception {
        // Room refuses the main thread, so the query runs through DataTest.background.
        return DataTest.background(() -> App.levelsDatabase.getGameDataDao().getAll());
    }

    @Test
    public void aRightAndAWrongAnswerEndTheLevelAndTheSavedResultShowsExit() throws Exception {
        controller = board("countries", 1, SPAIN,
                new QuestionItem("Chile", "cl.png", "Santiago", "South America", Arrays.asList("Chile", "Peru", "Spain", "France")));
        GameBoardModeOptions activity = controller.get();
        assertEquals("1 - 2", activity.binding.gbMOLevelCount.getText().toString());

        activity.binding.gbMOOpt1.performClick();
        // The board moves to the next question only after a delay, so the second click must wait
        // until currentIndex reaches 1.
        idleUntil(() -> activity.currentIndex == 1);
        activity.binding.gbMOOpt2.performClick();
        assertEquals(1, activity.successCount);
        assertEquals(1, activity.failCount);
        // Lives start at 3, and the one wrong answer takes one away.
        assertEquals(2, activity.lives);
        assertEquals("1", activity.binding.gbMOScoreboardFailsCount.getText().toString());

        DialogFragment dialog = (DialogFragment) DialogType.DIALOG_END_LEVEL.dialogFragment;
        // Exit appears once the result has been saved on a background thread, so the wait polls
        // for both the dialog and the visible button.
        idleUntil(() -> dialog.getDialog() != null
                && dialog.getDialog().findViewById(R.id.dEGExit).getVisibility() == View.VISIBLE);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.dEGExit).getVisibility());
    }

    @Test
    public void aCapitalsRoundAsksByCountryRatesByTheRoundSizeSavesAndExitCloses() throws Exception {
        // In a capitals round the options are capitals, and the country name is shown as the
        // question.
        controller = board("capitals", 1,
                new QuestionItem("Spain", "es.png", "Madrid", "Europe", Arrays.asList("Madrid", "Paris", "Rome", "Lima")),
                new QuestionItem("Chile", "cl.png", "Santiago", "South America", Arrays.asList("Lima", "Santiago", "Madrid", "Paris")));
        GameBoardModeOptions activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.gbMOCountry.getVisibility());
        assertEquals("Spain", activity.binding.gbMOCountry.getText().toString());
        // The flag is drawn as a rounded bitmap made from the asset named in the question.
        assertNotNull(((RoundedBitmapDrawable) activity.binding.gbMOFlag.getDrawable()).getBitmap());
        activity.binding.gbMOOpt1.performClick();
        idleUntil(() -> activity.currentIndex == 1);
        assertEquals("Chile", activity.binding.gbMOCountry.getText().toString());
        activity.binding.gbMOOpt2.performClick();
        assertEquals(2, activity.successCount);
        assertEquals(0, activity.failCount);

        idleUntil(() -> endDialog().getDialog() != null
                && endDialog().getDialog().findViewById(R.id.dEGExit).getVisibility() == View.VISIBLE);
        Dialog dialog = endDialog().getDialog();
        // capitals round 1 has 9 questions: 2 right make 1 star
        assertEquals(1f, dialog.findViewById(R.id.dEGStar1).getAlpha(), 0f);
        for (int id : new int[] {R.id.dEGStar2, R.id.dEGStar3, R.id.dEGStar4, R.id.dEGStar5}) {
            assertEquals(0.3f, dialog.findViewById(id).getAlpha(), 0.001f);
        }
        List<GameDataEntity> rows = savedRows();
        assertEquals(1, rows.size());
        assertEquals("options", rows.get(0).mode);
        assertEquals("capitals", rows.get(0).target);
        // The levels column holds a JSON array of LevelStatus, compared by equals with the single
        // expected entry.
        assertEquals(Arrays.asList(new LevelStatus(1, 2, 0)), Arrays.asList(new Gson().fromJson(rows.get(0).levels, LevelStatus[].class)));

        dialog.findViewById(R.id.dEGExit).performClick();
        // Dismissal and finishing are posted, so the looper must run before they are checked.
        idleFor(100);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRandomRoundShowsExitAtOnceAndSavesNothing() throws Exception {
        // Level 0 with a random target is never saved, so Exit shows at once without waiting for a
        // save.
        controller = board("random_countries", 0, SPAIN);
        controller.get().binding.gbMOOpt1.performClick();
        idleUntil(() -> endDialog().getDialog() != null);
        assertEquals(View.VISIBLE, endDialog().getDialog().findViewById(R.id.dEGExit).getVisibility());
        int[] waits = {0};
        // The condition counts its own calls, giving six rounds of waiting so that any background
        // save would have had time to write before the check.
        idleUntil(() -> ++waits[0] > 5);
        assertTrue(savedRows().isEmpty());
    }

    @Test
    public void wrongAnswersOfferALifeAndTheThirdEndsTheLevelEarly() throws Exception {
        // Four questions let the level end early, with questions still left, when lives reach 0.
        controller = board("countries", 1, SPAIN, SPAIN, SPAIN, SPAIN);
        GameBoardModeOptions activity = controller.get();
        assertEquals(View.INVISIBLE, activity.binding.gbMOMoreLife.getVisibility());
        activity.binding.gbMOOpt2.performClick();
        assertEquals(2, activity.lives);
        assertEquals(View.VISIBLE, activity.binding.gbMOMoreLife.getVisibility());
        for (int i = 1; i <= 2; i++) {
            int index = i;
            idleUntil(() -> activity.currentIndex == index);
            // Both further answers are wrong and take lives from 2 to 0.
            activity.binding.gbMOOpt3.performClick();
        }
        assertEquals(0, activity.lives);
        assertEquals(3, activity.failCount);
        idleUntil(() -> endDialog().getDialog() != null);
        assertTrue(endDialog().getDialog().isShowing());
        // The index stays on the third question, because running out of lives ends the level
        // without moving on.
        assertEquals(2, activity.currentIndex);
    }

    @Test
    public void theFifthRightAnswerShowsTheUnlockAlertFor2300ms() throws Exception {
        // Cleared because the static list may still hold rounds set by another test.
        CountryData.levels = Collections.emptyList();
        controller = board("countries", 1, SPAIN, SPAIN, SPAIN, SPAIN, SPAIN, SPAIN);
        GameBoardModeOptions activity = controller.get();
        // The alert stays hidden before each of the five right answers and shows only after the
        // fifth.
        for (int i = 1; i <= 5; i++) {
            assertEquals(View.INVISIBLE, activity.binding.gbMOAlert.getVisibility());
            int index = i;
            activity.binding.gbMOOpt1.performClick();
            idleUntil(() -> activity.currentIndex == index);
        }
        assertEquals(View.VISIBLE, activity.binding.gbMOAlert.getVisibility());
        assertEquals(activity.getString(R.string.level_unlocked), activity.binding.gbMOAlertText.getText().toString());
        // 1500 ms and then 1000 ms more bracket the 2300 ms the alert stays up: still shown at
        // 1500 ms, hidden by 2500 ms.
        idleFor(1500);
        assertEquals(View.VISIBLE, activity.binding.gbMOAlert.getVisibility());
        idleFor(1000);
        assertEquals(View.INVISIBLE, activity.binding.gbMOAlert.getVisibility());
    }

    @Test
    public void aQuestionShowsTheUnlockAlertAfter3sOnlyWhenTheNextLevelIsOpen() throws Exception {
        // With the last argument true for level 2, no alert shows; the same argument set to false
        // below makes the alert appear.
        LevelRound round1 = new LevelRound(1, "countries", Collections.emptyList(), null, false);
        CountryData.levels = Arrays.asList(round1, new LevelRound(2, "countries", Collections.emptyList(), null, true));
        controller = board("countries", 1, SPAIN, SPAIN);
        GameBoardModeOptions activity = controller.get();
        // 3100 ms is past the 3 s delay, so the alert would already show if it were going to.
        idleFor(3100);
        assertEquals(View.INVISIBLE, activity.binding.gbMOAlert.getVisibility());

        CountryData.levels = Arrays.asList(round1, new LevelRound(2, "countries", Collections.emptyList(), null, false));
        // The list is swapped before answering, so the check made for the next question sees the
        // new level 2 entry.
        activity.binding.gbMOOpt1.performClick();
        idleFor(1000);
        assertEquals(1, activity.currentIndex);
        // The alert is still hidden 3000 ms after the click and shown by 4500 ms, because the 3 s
        // count starts when the next question appears, within the first 1000 ms.
        idleFor(2000);
        assertEquals(View.INVISIBLE, activity.binding.gbMOAlert.getVisibility());
        idleFor(1500);
        assertEquals(View.VISIBLE, activity.binding.gbMOAlert.getVisibility());
        assertEquals(activity.getString(R.string.level_unlocked), activity.binding.gbMOAlertText.getText().toString());
        // Reset because CountryData.levels is static and would otherwise carry into later tests.
        CountryData.levels = Collections.emptyList();
    }
}
