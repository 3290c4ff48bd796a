/*
 * Reads every saved game and turns each row's JSON levels text back into a list, giving GameRecord
 * objects that carry the row's id, mode and target.
 */
package data;

import com.fenveren.geographygame.App;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import entity.GameDataEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import model.GameRecord;
import model.LevelStatus;

/** The saved games, read and written through App.levelsDatabase (off the main thread). */
public final class LevelRepository {
    /**
     * Made together with the repository, so App.levelsDatabase must already be set by then.
     */
    public final LevelStore store = new LevelStore(App.levelsDatabase.getGameDataDao());

    public List<GameRecord> getAll() {
        // The anonymous TypeToken keeps the element type, so Gson builds LevelStatus objects
        // rather than maps.
        Type type = new TypeToken<ArrayList<LevelStatus>>() {}.getType();
        Gson gson = new Gson();
        List<GameRecord> records = new ArrayList<>();
        for (GameDataEntity entity : store.dao.getAll()) {
            ArrayList<LevelStatus> levels = gson.fromJson(entity.levels, type);
            records.add(new GameRecord(entity.id, entity.mode, entity.target, levels));
        }
        return records;
    }
}
