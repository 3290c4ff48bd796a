/*
 * Room DAO for game_data: insert adds a saved game, update rewrites the row with the same id,
 * getAll returns every row.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import entity.GameDataEntity;

import java.util.List;

/** Reads and writes the saved games of DatabaseLevels. */
@Dao
public interface GameDataDao {
    @Insert
    void insert(GameDataEntity gameData);

    @Update
    void update(GameDataEntity gameData);

    @Query("SELECT * FROM game_data")
    List<GameDataEntity> getAll();
}
