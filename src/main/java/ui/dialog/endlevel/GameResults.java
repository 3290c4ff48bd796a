package ui.dialog.endlevel;

import com.google.gson.Gson;

import entity.GameDataEntity;

import model.GameRecord;

/** Rates a finished round and turns a saved game into the row that stores it. */
public final class GameResults {
    /**
     * Stars 0-5: successes out of the round's question count (as GenerateLevelsContinuation makes
     * the round), times 5, rounded down.
     */
    public static int stars(int level, int successes, String target) {
        int count = 10;
        if (target.equals("countries") && (level == 24 || level == 25)) {
            count = 12;
        } else if (target.equals("capitals") && level == 1) {
            count = 9;
        } else if (target.equals("continents") && level == 24) {
            count = 11;
        } else if (target.equals("continents") && level == 25) {
            count = 12;
        }
        return successes * 5 / count;
    }

    /** The row for a saved game: same id, mode and target, levels as JSON. */
    public static GameDataEntity toEntity(GameRecord record) {
        return new GameDataEntity(record.id, record.mode, record.target, new Gson().toJson(record.levels));
    }
}
