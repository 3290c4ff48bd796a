/*
 * Drives the start flow on Robolectric: a fresh main activity is created for each test, a target
 * button opens the "start_game" dialog fragment, and that dialog's buttons start either the game
 * board for a random round or the levels screen. Started activities are never launched; the tests
 * read the Intent each one queues and check its extras. The levels screen is built from that
 * Intent, and it is torn down after the test.
 */
package com.fenveren.geographygame;

import static com.fenveren.geographygame.GameBoardTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;
import com.fenveren.geographygame.ui.activities.levels.LevelsModeOptions;
import com.google.gson.Gson;

import model.QuestionItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    private ActivityController<LevelsModeOptions> screen;

    @After
    public void close() {
        // Only the levels test creates a screen; other tests leave it null.
        if (screen != null) screen.pause().stop().destroy();
    }

    private Dialog open(int buttonId) {
        main.get().findViewById(buttonId).performClick();
        // Idling the main looper lets the click's fragment transaction commit, so the fragment and
        // its dialog exist when looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ((androidx.fragment.app.DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("start_game")).getDialog();
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The start may come after background work, so the queue is polled until an Intent
        // appears; the one-slot array lets the lambda store what it found.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertRound(Intent intent, String target, int level, int questions) {
        assertEquals(GameBoardModeOptions.class.getName(), intent.getComponent().getClassName());
        assertEquals(target, intent.getStringExtra("target"));
        assertEquals(level, intent.getIntExtra("level", -1));
        // The questions travel as a JSON array in "countries_data"; its length is the round's
        // question count.
        assertEquals(questions, new Gson().fromJson(intent.getStringExtra("countries_data"), QuestionItem[].class).length);
    }

    @Test
    public void eachTargetOpensTheDialogWithItsTitleAndCloseDismissesIt() {
        int[] buttons = {R.id.mainCountries, R.id.mainCapitals, R.id.mainContinents};
        int[] titles = {R.string.countries, R.string.capitals, R.string.continents};
        for (int i = 0; i < 3; i++) {
            Dialog dialog = open(buttons[i]);
            assertTrue(dialog.isShowing());
            assertEquals(main.get().getString(titles[i]), ((TextView) dialog.findViewById(R.id.dSGTitle)).getText().toString());
            dialog.findViewById(R.id.dSGClose).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // Close removes the fragment, so the next button in the loop opens a new dialog
            // instead of finding the old one.
            assertNull(main.get().getSupportFragmentManager().findFragmentByTag("start_game"));
        }
    }

    @Test
    public void randomStartsTheGameBoardWithTenRandomCountries() throws Exception {
        Dialog dialog = open(R.id.mainCountries);
        dialog.findViewById(R.id.dSGRandom).performClick();
        // Random rounds are numbered 0 and hold 10 questions.
        assertRound(nextStarted(), "random_countries", 0, 10);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void levelsListsTheRoundsWithOnlyTheFirstOpenAndItStartsRoundOne() throws Exception {
        open(R.id.mainCountries).findViewById(R.id.dSGLevels).performClick();
        Intent levels = nextStarted();
        assertEquals(LevelsModeOptions.class.getName(), levels.getComponent().getClassName());
        assertEquals("countries", levels.getStringExtra("target"));

        screen = Robolectric.buildActivity(LevelsModeOptions.class, levels).setup();
        LinearLayout list = screen.get().findViewById(R.id.levelsList);
        // The list is filled after setup, so the test waits for all 25 rows.
        idleUntil(() -> list.getChildCount() == 25);
        assertEquals(25, list.getChildCount());
        for (int i = 0; i < 25; i++) {
            // Only round 1 is enabled on a fresh install.
            assertEquals("round " + (i + 1), i == 0, list.getChildAt(i).isEnabled());
        }
        list.getChildAt(0).performClick();
        assertRound(nextStarted(), "countries", 1, 10);
    }
}
