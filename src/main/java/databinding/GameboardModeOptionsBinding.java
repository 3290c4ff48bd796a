/*
 * Holds the views of the game board screen as final fields, all passed to and set by the one
 * constructor. Code that runs the board reaches the flag, the country text, the answer buttons,
 * the lives, the scoreboards and the alert through these fields instead of looking each one up.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of gameboard_mode_options, each field named after its id.
 */
public final class GameboardModeOptionsBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout gbMOAdViewContainer;
    public final LinearLayout gbMOAlert;
    public final TextView gbMOAlertText;
    public final TextView gbMOCountry;
    public final ImageView gbMOFlag;
    public final TextView gbMOLevel;
    public final TextView gbMOLevelCount;
    /**
     * One ImageView per life, three in all; showing more lives would need a field added here and
     * in the constructor.
     */
    public final ImageView gbMOLife1;
    public final ImageView gbMOLife2;
    public final ImageView gbMOLife3;
    public final ConstraintLayout gbMOMoreLife;
    /**
     * Four answer buttons, the same count as the options LevelsRepository gives a question when it
     * finds at least three other distinct values.
     */
    public final Button gbMOOpt1;
    public final Button gbMOOpt2;
    public final Button gbMOOpt3;
    public final Button gbMOOpt4;
    public final TableLayout gbMOOptionsTable;
    /**
     * Fails and successes each have a row and a count text; LevelStatus stores the same two
     * numbers for a level.
     */
    public final LinearLayout gbMOScoreboardFails;
    public final TextView gbMOScoreboardFailsCount;
    public final LinearLayout gbMOScoreboardSuccesses;
    public final TextView gbMOScoreboardSuccessesCount;
    public final SeekBar gbMOSeekBar;
    public final TextView gbMOTitle;

    /**
     * Parameters follow the field order one to one. Swapping two arguments of the same type, such
     * as the option buttons, would still compile but would quietly mix up the views.
     */
    public GameboardModeOptionsBinding(ConstraintLayout rootView, FrameLayout gbMOAdViewContainer,
            LinearLayout gbMOAlert, TextView gbMOAlertText, TextView gbMOCountry, ImageView gbMOFlag,
            TextView gbMOLevel, TextView gbMOLevelCount, ImageView gbMOLife1, ImageView gbMOLife2,
            ImageView gbMOLife3, ConstraintLayout gbMOMoreLife, Button gbMOOpt1, Button gbMOOpt2,
            Button gbMOOpt3, Button gbMOOpt4, TableLayout gbMOOptionsTable,
            LinearLayout gbMOScoreboardFails, TextView gbMOScoreboardFailsCount,
            LinearLayout gbMOScoreboardSuccesses, TextView gbMOScoreboardSuccessesCount,
            SeekBar gbMOSeekBar, TextView gbMOTitle) {
        this.rootView = rootView;
        this.gbMOAdViewContainer = gbMOAdViewContainer;
        this.gbMOAlert = gbMOAlert;
        this.gbMOAlertText = gbMOAlertText;
        this.gbMOCountry = gbMOCountry;
        this.gbMOFlag = gbMOFlag;
        this.gbMOLevel = gbMOLevel;
        this.gbMOLevelCount = gbMOLevelCount;
        this.gbMOLife1 = gbMOLife1;
        this.gbMOLife2 = gbMOLife2;
        this.gbMOLife3 = gbMOLife3;
        this.gbMOMoreLife = gbMOMoreLife;
        this.gbMOOpt1 = gbMOOpt1;
        this.gbMOOpt2 = gbMOOpt2;
        this.gbMOOpt3 = gbMOOpt3;
        this.gbMOOpt4 = gbMOOpt4;
        this.gbMOOptionsTable = gbMOOptionsTable;
        this.gbMOScoreboardFails = gbMOScoreboardFails;
        this.gbMOScoreboardFailsCount = gbMOScoreboardFailsCount;
        this.gbMOScoreboardSuccesses = gbMOScoreboardSuccesses;
        this.gbMOScoreboardSuccessesCount = gbMOScoreboardSuccessesCount;
        this.gbMOSeekBar = gbMOSeekBar;
        this.gbMOTitle = gbMOTitle;
    }
}
