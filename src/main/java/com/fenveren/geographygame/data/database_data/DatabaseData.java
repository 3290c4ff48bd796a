/*
 * Room database type whose GeographyDao accessor Room implements in DatabaseData_Impl.
 */
package com.fenveren.geographygame.data.database_data;

import androidx.room.RoomDatabase;

import dao.GeographyDao;

public abstract class DatabaseData extends RoomDatabase {
    public abstract GeographyDao getGeographyDao();
}
