/*
 * View model holding a LevelsRepository and the dialogData live value that StartGameObserver
 * reacts to by opening a game.
 */
package app.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.levels.LevelsRepository;
import model.LevelRound;

public final class StartGameViewModel extends ViewModel {
    public final LevelsRepository repository = new LevelsRepository();
    public final MutableLiveData<LevelRound> dialogData = new MutableLiveData<>();
}
