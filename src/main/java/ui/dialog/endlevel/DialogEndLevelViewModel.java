/*
 * Holds the LevelRepository that SaveGameDataCoroutine writes through and the saveResult LiveData
 * that the coroutine posts true to when it finishes.
 */
package ui.dialog.endlevel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.LevelRepository;

public final class DialogEndLevelViewModel extends ViewModel
{
    public final MutableLiveData<Boolean> saveResult;
    public final LevelRepository repository;

    public DialogEndLevelViewModel()
    {
        super();
        this.repository = new LevelRepository();
        this.saveResult = new MutableLiveData<>();
    }
}
