package com.fenveren.geographygame.data.database_levels;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.GameDataDao;

import entity.GameDataEntity;

/**
 * Database of the saved games (geographygame_levels.db). Room generates DatabaseLevels_Impl.
 */
@Database(entities = {GameDataEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseLevels extends RoomDatabase {
    public abstract GameDataDao getGameDataDao();
}
