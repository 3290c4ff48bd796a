package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved game of one mode and target; levels is the JSON list of its LevelStatus entries. An id
 * of 0 inserts a new row.
 */
@Entity(tableName = "game_data")
public final class GameDataEntity {
    @PrimaryKey(autoGenerate = true)
    public final int id;

    public final String mode;

    public final String target;

    public final String levels;

    public GameDataEntity(int id, String mode, String target, String levels) {
        this.id = id;
        this.mode = mode;
        this.target = target;
        this.levels = levels;
    }
}
