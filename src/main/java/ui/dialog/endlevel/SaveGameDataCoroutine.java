package ui.dialog.endlevel;

import a7.h_2;

import androidx.lifecycle.v_2;

import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.ads.v3_2;

import dao.GameDataDao;

import data.LevelRepository;

import entity.GameDataEntity;

import i7.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.GameRecord;
import model.LevelStatus;

import q6.f_2;

import v6.g_2;

import app.database.p_2;

/* compiled from: DialogEndLevelViewModel.kt */
public final class SaveGameDataCoroutine extends g_2 implements p_2
{
    public final DialogEndLevelViewModel viewModel;

    public final int level;

    public final int successes;

    public final int fails;

    public final String mode;

    public final String target;

    @Override
    public final Object h(Object result)
    {
        c3.f_2.k(result);
        DialogEndLevelViewModel viewModel = this.viewModel;
        List<GameRecord> records = viewModel.repository.getAll();
        ArrayList matches = new ArrayList();
        Iterator<GameRecord> iterator = records.iterator();
        while (iterator.hasNext())
        {
            GameRecord gameRecord = iterator.next();
            if (h_2.a(gameRecord.mode, mode) && h_2.a(gameRecord.target, target))
            {
                matches.add(gameRecord);
            }
        }

        GameRecord givenRecord = null;
        if (!matches.isEmpty())
        {
            givenRecord = (GameRecord) matches.get(0);
        }

        v_2<Boolean> saveResult = viewModel.saveResult;
        LevelRepository levelRepository = viewModel.repository;
        boolean updated = false;
        if (givenRecord != null)
        {
            List<LevelStatus> levelList = givenRecord.levels;
            boolean found = false;
            // Better results replace the stored ones; an unknown level gets a new entry.
            for (LevelStatus levelStatus : levelList)
            {
                // Stored successes only grow, and fails is replaced along with them. For example,
                // stored 3 with new 5 and 2 fails gives 5 and 2; a new 3 leaves the entry
                // unchanged.
                if (levelStatus.level == level)
                {
                    if (successes > levelStatus.successes)
                    {
                        levelStatus.successes = successes;
                        levelStatus.fails = fails;
                        updated = true;
                        // continue skips setting found; updated alone then keeps the level from
                        // being appended again.
                        continue;
                    }
                    found = true;
                }
            }

            // Every entry is checked, so duplicate entries for a level are each updated.
            if (!updated && !found)
            {
                levelList.add(new LevelStatus(level, successes, fails));
            }

            levelRepository.getClass();
            pa db = (pa) levelRepository.store;
            // The whole record, with its changed level list, is written back through update.
            GameDataEntity gameData = v3_2.j(givenRecord);
            db.getClass();
            ((GameDataDao) db.i).update(gameData);
            // Only true is ever posted here, on both the update and the insert path.
            saveResult.j(true);
        }
        else
        {
            List<LevelStatus> newLevels = new ArrayList<>(new r6.c_2<>(new LevelStatus[] {new LevelStatus(level, successes, fails)}, true));
            h_2.e(mode, "mode");
            h_2.e(target, "target");
            levelRepository.getClass();
            pa db = (pa) levelRepository.store;
            // A new record stores its single level entry as JSON text.
            String json = (new p5.h_2()).f(newLevels);
            h_2.d(json, "gson.toJson(this.levelsStatus)");
            GameDataEntity newGameData = new GameDataEntity(0, mode, target, json);
            db.getClass();
            ((GameDataDao) db.i).insert(newGameData);
            saveResult.j(true);
        }
        return f_2.a;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Runs the body on a fresh instance from a and returns Unit.
        SaveGameDataCoroutine coroutine = (SaveGameDataCoroutine) (Object) a((x_2) scope, (t6.d_2) continuation);
        f_2 unit = f_2.a;
        coroutine.h(unit);
        return unit;
    }

    /**
     * completion may be null, as the fragment passes it.
     */
    public SaveGameDataCoroutine(DialogEndLevelViewModel viewModel, int levelLocal, int successesLocal, int fails, String modeLocal, String targetLocal, t6.d_2<? super SaveGameDataCoroutine> completion)
    {
        super ((completion));
        this.viewModel = viewModel;
        this.level = levelLocal;
        this.successes = successesLocal;
        this.fails = fails;
        this.mode = modeLocal;
        this.target = targetLocal;
    }

    @Override
    public final t6.d_2<f_2> a(Object value, t6.d_2<?> completion)
    {
        // Copies every captured value, so each run works on its own instance.
        return (t6.d_2<f_2>) (Object) new SaveGameDataCoroutine(viewModel, level, successes, fails, mode, target, (t6.d_2) completion);
    }
}
