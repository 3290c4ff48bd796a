package app.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.levels.LevelsRequest;
import model.LevelRound;

/**
 * Holds the level source and dialogData, which StartGameObserver watches to start a round.
 */
public final class StartGameViewModel extends ViewModel {
    public final LevelsRequest repository = new LevelsRequest();
    public final MutableLiveData<LevelRound> dialogData = new MutableLiveData<>();
}
