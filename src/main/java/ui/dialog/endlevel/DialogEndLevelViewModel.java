package ui.dialog.endlevel;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.v_2;

import data.LevelRepository;

/**
 * Holds the repository used for saving and saveResult, which the save coroutine sets to true.
 */
public final class DialogEndLevelViewModel extends l0_2
{
    public final v_2<Boolean> saveResult;
    public final LevelRepository repository;

    public DialogEndLevelViewModel()
    {
        super();
        this.repository = new LevelRepository();
        this.saveResult = new v_2<>();
    }
}
