/*
 * Observer that turns each LevelRound posted to dialogData into a launch of the game-board
 * activity. It passes the level, the target and the round's countries as JSON, then dismisses the
 * dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

import java.util.List;

import json.JsonConverter;
import model.LevelRound;

public final class StartGameObserver implements Observer {
    public final StartGameDialogFragment fragment;

    public StartGameObserver(StartGameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        // The cast holds because dialogData is declared as MutableLiveData<LevelRound>.
        LevelRound round = (LevelRound) obj;

        int unsetId = StartGameDialogFragment.UNSET_ID;
        StartGameDialogFragment fragment = this.fragment;

        Intent intent = new Intent(fragment.getContext(), GameBoardModeOptions.class);
        intent.putExtra("level", round.level);
        intent.putExtra("target", round.target);

        JsonConverter converter = new JsonConverter();
        // The country list travels as one JSON string extra, so the receiving activity has to
        // parse it back into a list.
        intent.putExtra("countries_data", converter.toJson((List) round.countries));

        fragment.startActivity(intent);

        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
