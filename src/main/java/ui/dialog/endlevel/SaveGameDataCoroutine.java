/*
 * Saves one level result for a mode and target pair off the main thread, then posts true to the
 * view model's saveResult. invokeSuspend loads every record from the repository and takes the
 * first whose mode and target both match. It then either merges the level into that record's level
 * list and updates it, or inserts a new entity whose levels are a one-element list written as JSON
 * with Gson. The constructor captures the view model and the result values, and create copies them
 * into a fresh instance that invoke runs.
 */
package ui.dialog.endlevel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import data.LevelRepository;
import data.LevelStore;

import entity.GameDataEntity;

import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import model.GameRecord;
import model.LevelStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import support.Checks;

/* compiled from: DialogEndLevelViewModel.kt */
public final class SaveGameDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final DialogEndLevelViewModel viewModel;

    public final int level;

    public final int successes;

    public final int fails;

    public final String mode;

    public final String target;

    @Override
    public final Object invokeSuspend(Object result)
    {
        // Rethrows a failure carried in result before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        DialogEndLevelViewModel viewModel = this.viewModel;
        List<GameRecord> records = viewModel.repository.getAll();
        ArrayList matches = new ArrayList();
        Iterator<GameRecord> iterator = records.iterator();
        while (iterator.hasNext())
        {
            GameRecord gameRecord = iterator.next();
            if (Checks.areEqual(gameRecord.mode, mode) && Checks.areEqual(gameRecord.target, target))
            {
                matches.add(gameRecord);
            }
        }

        // When several records share mode and target, only the first in getAll order is changed.
        GameRecord givenRecord = null;
        if (!matches.isEmpty())
        {
            givenRecord = (GameRecord) matches.get(0);
        }

        MutableLiveData<Boolean> saveResult = viewModel.saveResult;
        LevelRepository levelRepository = viewModel.repository;
        boolean updated = false;
        if (givenRecord != null)
        {
            List<LevelStatus> levelList = givenRecord.levels;
            boolean found = false;
            // Better results replace the stored ones; an unknown level gets a new entry.
            for (LevelStatus levelStatus : levelList)
            {
                if (levelStatus.level == level)
                {
                    // Only strictly more successes replace an entry, and fails is then replaced
                    // with them. A stored level 3 with 5 successes and 1 fail becomes 7 and 2 for
                    // a new result of 7 and 2. For a result of 5 and 0 it stays 5 and 1, since
                    // equal successes do not count as better.
                    if (successes > levelStatus.successes)
                    {
                        levelStatus.successes = successes;
                        levelStatus.fails = fails;
                        updated = true;
                        // continue skips setting found, so for an improved entry it is updated
                        // that keeps the append step from running.
                        continue;
                    }
                    found = true;
                }
            }

            // An entry is appended only when no entry has this level. A matching entry with fewer
            // or equal new successes leaves the list unchanged.
            if (!updated && !found)
            {
                levelList.add(new LevelStatus(level, successes, fails));
            }

            levelRepository.getClass();
            LevelStore db = levelRepository.store;
            // The whole record, changed or not, is converted and passed to update, and true is
            // posted either way.
            GameDataEntity gameData = GameResults.toEntity(givenRecord);
            db.getClass();
            db.dao.update(gameData);
            // postValue is used because this runs on a background dispatcher; the value reaches
            // observers on the main thread.
            saveResult.postValue(true);
        }
        else
        {
            List<LevelStatus> newLevels = new ArrayList<>(Arrays.asList(new LevelStatus[] {new LevelStatus(level, successes, fails)}));
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(target, "target");
            levelRepository.getClass();
            LevelStore db = levelRepository.store;
            // Only the level list is serialized; mode and target go into the entity as separate
            // constructor arguments.
            String json = (new Gson()).toJson(newLevels);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this.levelsStatus)");
            GameDataEntity newGameData = new GameDataEntity(0, mode, target, json);
            db.getClass();
            db.dao.insert(newGameData);
            saveResult.postValue(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Creates a fresh instance carrying the same captured values and runs its body with Unit as
     * the prior result. The body's own return value is discarded and Unit returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveGameDataCoroutine coroutine = (SaveGameDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public SaveGameDataCoroutine(DialogEndLevelViewModel viewModel, int levelLocal, int successesLocal, int fails, String modeLocal, String targetLocal, Continuation<Object> completion)
    {
        super (2, (completion));
        this.viewModel = viewModel;
        this.level = levelLocal;
        this.successes = successesLocal;
        this.fails = fails;
        this.mode = modeLocal;
        this.target = targetLocal;
    }

    /**
     * Copies the captured view model and result values into a new instance bound to completion;
     * the value argument is not used.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation<Unit>) (Object) new SaveGameDataCoroutine(viewModel, level, successes, fails, mode, target, (Continuation) completion);
    }
}
