/*
 * Implements DatabaseData for Room at schema version 1. The open helper's delegate creates the
 * four tables plus room_master_table in a fresh file, checks on each open that every table has
 * exactly the expected columns, and passes open events on to registered callbacks. The
 * invalidation tracker watches the same four tables, clearAllTables empties them, and
 * getGeographyDao lazily builds one DAO that every later call shares. The table names and columns
 * appear in createAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, and
 * must be changed in all of them together.
 */
package com.fenveren.geographygame.data.database_data;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.DBUtil;

import dao.GeographyDao;
import dao.GeographyDao_Impl;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseData_Impl extends DatabaseData {
    /**
     * Null until getGeographyDao first runs, and written only inside that method's synchronized
     * block.
     */
    public volatile GeographyDao_Impl geographyDao;

    @Override // b1.p_2
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version; the first string after the delegate is the identity hash
        // that createAllTables stores in room_master_table, and Room compares the stored value
        // with it when opening an existing file.
        RoomOpenHelper open = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override // b1.q_2.a_2
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the same four tables createAllTables makes; room_master_table is left in
                // place.
                db.execSQL("DROP TABLE IF EXISTS `capitals`");
                db.execSQL("DROP TABLE IF EXISTS `continents`");
                db.execSQL("DROP TABLE IF EXISTS `countries`");
                db.execSQL("DROP TABLE IF EXISTS `countries_data`");
                DatabaseData_Impl database = DatabaseData_Impl.this;
                List list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override // b1.q_2.a_2
            public final void onCreate(SupportSQLiteDatabase db) {
                DatabaseData_Impl database = DatabaseData_Impl.this;
                List list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override // b1.q_2.a_2
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database reference is stored before the invalidation tracker is initialized
                // on it, and callbacks hear of the open only after both steps, so their onOpen
                // sees a ready database.
                DatabaseData_Impl.this.mDatabase = db;
                DatabaseData_Impl.this.internalInitInvalidationTracker(db);
                List list = DatabaseData_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseData_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // b1.q_2.a_2
            public final void createAllTables(SupportSQLiteDatabase db) {
                // No table declares a foreign key or index, and only some countries_data columns
                // may be null; onValidateSchema expects exactly this layout.
                db.execSQL("CREATE TABLE IF NOT EXISTS `capitals` (`id` INTEGER NOT NULL, `capital_de` TEXT NOT NULL, `capital_en` TEXT NOT NULL, `capital_es` TEXT NOT NULL, `capital_fr` TEXT NOT NULL, `capital_in` TEXT NOT NULL, `capital_it` TEXT NOT NULL, `capital_pt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `continents` (`id` INTEGER NOT NULL, `continent_de` TEXT NOT NULL, `continent_en` TEXT NOT NULL, `continent_es` TEXT NOT NULL, `continent_fr` TEXT NOT NULL, `continent_in` TEXT NOT NULL, `continent_it` TEXT NOT NULL, `continent_pt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER NOT NULL, `country_de` TEXT NOT NULL, `country_en` TEXT NOT NULL, `country_es` TEXT NOT NULL, `country_fr` TEXT NOT NULL, `country_in` TEXT NOT NULL, `country_it` TEXT NOT NULL, `country_pt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `countries_data` (`id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `flag_path` TEXT NOT NULL, `country_codes` TEXT NOT NULL, `capital_id` INTEGER, `continent_id` INTEGER, `population` TEXT NOT NULL, `total_area_km2` INTEGER, `highest_point` TEXT, `lowest_point` TEXT, `coin` TEXT, `call_code` TEXT, `tld` TEXT, `neighbor_countries` TEXT, PRIMARY KEY(`id`))");
                // room_master_table keeps a single row with a fixed id holding the identity hash;
                // INSERT OR REPLACE leaves it at one row if this runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31d7fcaf694169d0849f0b151430dc00')");
            }

            @Override // b1.q_2.a_2
            public final void onPostMigrate(SupportSQLiteDatabase db)
            {
            }

            @Override // b1.q_2.a_2
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the triggers Room keeps for full-text-search tables before any migration
                // runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // b1.q_2.a_2
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Tables are checked in a fixed order, capitals, continents, countries,
                // countries_data; the first mismatch returns a failing result naming the entity
                // class with the expected and found layouts, and only when all four match is the
                // result valid. A file whose layout differs, including one copied from the asset,
                // is rejected when Room opens it.
                HashMap hashMap = new HashMap(8);
                // A fourth argument of 1 marks the primary key column, matching PRIMARY KEY(`id`).
                // The last boolean mirrors NOT NULL in the CREATE statement.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // The third argument true is the not-null flag matching NOT NULL, and 0 means the
                // column is outside the primary key.
                hashMap.put("capital_de", new TableInfo.Column("capital_de", "TEXT", true, 0, null, 1));
                hashMap.put("capital_en", new TableInfo.Column("capital_en", "TEXT", true, 0, null, 1));
                hashMap.put("capital_es", new TableInfo.Column("capital_es", "TEXT", true, 0, null, 1));
                hashMap.put("capital_fr", new TableInfo.Column("capital_fr", "TEXT", true, 0, null, 1));
                hashMap.put("capital_in", new TableInfo.Column("capital_in", "TEXT", true, 0, null, 1));
                hashMap.put("capital_it", new TableInfo.Column("capital_it", "TEXT", true, 0, null, 1));
                hashMap.put("capital_pt", new TableInfo.Column("capital_pt", "TEXT", true, 0, null, 1));
                // Empty foreign-key and index sets, matching the CREATE statement, which declares
                // neither.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expectedCapitals = new TableInfo("capitals", hashMap, hashSet, hashSet2);
                TableInfo existingCapitals = TableInfo.read(db, "capitals");
                if (!expectedCapitals.equals(existingCapitals)) {
                    return new RoomOpenHelper.ValidationResult(false, "capitals(com.fenveren.geographygame.data.database_data.entities.CapitalsEntity).\n Expected:\n" + expectedCapitals + "\n Found:\n" + existingCapitals);
                }
                HashMap hashMap2 = new HashMap(8);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("continent_de", new TableInfo.Column("continent_de", "TEXT", true, 0, null, 1));
                hashMap2.put("continent_en", new TableInfo.Column("continent_en", "TEXT", true, 0, null, 1));
                hashMap2.put("continent_es", new TableInfo.Column("continent_es", "TEXT", true, 0, null, 1));
                hashMap2.put("continent_fr", new TableInfo.Column("continent_fr", "TEXT", true, 0, null, 1));
                hashMap2.put("continent_in", new TableInfo.Column("continent_in", "TEXT", true, 0, null, 1));
                hashMap2.put("continent_it", new TableInfo.Column("continent_it", "TEXT", true, 0, null, 1));
                hashMap2.put("continent_pt", new TableInfo.Column("continent_pt", "TEXT", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo expectedContinents = new TableInfo("continents", hashMap2, hashSet3, hashSet4);
                TableInfo existingContinents = TableInfo.read(db, "continents");
                if (!expectedContinents.equals(existingContinents)) {
                    return new RoomOpenHelper.ValidationResult(false, "continents(com.fenveren.geographygame.data.database_data.entities.ContinentsEntity).\n Expected:\n" + expectedContinents + "\n Found:\n" + existingContinents);
                }
                HashMap hashMap3 = new HashMap(8);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("country_de", new TableInfo.Column("country_de", "TEXT", true, 0, null, 1));
                hashMap3.put("country_en", new TableInfo.Column("country_en", "TEXT", true, 0, null, 1));
                hashMap3.put("country_es", new TableInfo.Column("country_es", "TEXT", true, 0, null, 1));
                hashMap3.put("country_fr", new TableInfo.Column("country_fr", "TEXT", true, 0, null, 1));
                hashMap3.put("country_in", new TableInfo.Column("country_in", "TEXT", true, 0, null, 1));
                hashMap3.put("country_it", new TableInfo.Column("country_it", "TEXT", true, 0, null, 1));
                hashMap3.put("country_pt", new TableInfo.Column("country_pt", "TEXT", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo expectedCountries = new TableInfo("countries", hashMap3, hashSet5, hashSet6);
                TableInfo existingCountries = TableInfo.read(db, "countries");
                if (!expectedCountries.equals(existingCountries)) {
                    return new RoomOpenHelper.ValidationResult(false, "countries(com.fenveren.geographygame.data.database_data.entities.CountriesEntity).\n Expected:\n" + expectedCountries + "\n Found:\n" + existingCountries);
                }
                // Fourteen entries, one for each column of countries_data.
                HashMap hashMap4 = new HashMap(14);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("flag_path", new TableInfo.Column("flag_path", "TEXT", true, 0, null, 1));
                hashMap4.put("country_codes", new TableInfo.Column("country_codes", "TEXT", true, 0, null, 1));
                // false marks capital_id as nullable; continent_id, total_area_km2 and the six
                // TEXT columns from highest_point on do the same, matching the columns created
                // without NOT NULL.
                hashMap4.put("capital_id", new TableInfo.Column("capital_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("continent_id", new TableInfo.Column("continent_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("population", new TableInfo.Column("population", "TEXT", true, 0, null, 1));
                hashMap4.put("total_area_km2", new TableInfo.Column("total_area_km2", "INTEGER", false, 0, null, 1));
                hashMap4.put("highest_point", new TableInfo.Column("highest_point", "TEXT", false, 0, null, 1));
                hashMap4.put("lowest_point", new TableInfo.Column("lowest_point", "TEXT", false, 0, null, 1));
                hashMap4.put("coin", new TableInfo.Column("coin", "TEXT", false, 0, null, 1));
                hashMap4.put("call_code", new TableInfo.Column("call_code", "TEXT", false, 0, null, 1));
                hashMap4.put("tld", new TableInfo.Column("tld", "TEXT", false, 0, null, 1));
                hashMap4.put("neighbor_countries", new TableInfo.Column("neighbor_countries", "TEXT", false, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo expectedCountriesData = new TableInfo("countries_data", hashMap4, hashSet7, hashSet8);
                TableInfo existingCountriesData = TableInfo.read(db, "countries_data");
                // Unlike the three checks above, this last comparison returns success directly
                // when the tables match.
                if (expectedCountriesData.equals(existingCountriesData)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "countries_data(com.fenveren.geographygame.data.database_data.entities.CountriesDataEntity).\n Expected:\n" + expectedCountriesData + "\n Found:\n" + existingCountriesData);
            }
        }, "31d7fcaf694169d0849f0b151430dc00", "f762d3b2109215fe3e5401fc73912254");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Wraps the RoomOpenHelper as the open callback for the configured file name, so creation,
        // migration, validation and opening all pass through the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, open, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // b1.p_2
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // GeographyDao needs no type converters, hence the empty list.
        hashMap.put(GeographyDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // b1.p_2
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean no shadow tables and no views; changes to the four named tables
        // are what observers get notified about.
        return new InvalidationTracker(this, hashMap, hashMap2, "capitals", "continents", "countries", "countries_data");
    }

    @Override // b1.p_2
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Version 1 has no auto-migrations, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override // b1.p_2
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row of the four tables, as Room's generated databases do.
        assertNotMainThread();
        // assertNotMainThread above throws when called on the main thread unless main-thread
        // queries were allowed; getWritableDatabase opens the file if it is not open yet.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction: if any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            beginTransaction();
            db.execSQL("DELETE FROM `capitals`");
            db.execSQL("DELETE FROM `continents`");
            db.execSQL("DELETE FROM `countries`");
            db.execSQL("DELETE FROM `countries_data`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Once the transaction ends, a full WAL checkpoint writes the changes into the main
            // file and VACUUM shrinks it; VACUUM is skipped while an outer transaction is still
            // open, because SQLite refuses it inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.fenveren.geographygame.data.database_data.DatabaseData
    public final GeographyDao getGeographyDao() {
        GeographyDao_Impl dao;
        // The volatile field lets this unsynchronized read see a fully constructed DAO.
        if (this.geographyDao != null) {
            return this.geographyDao;
        }
        // The second check under the lock ensures only one DAO is ever created, even when threads
        // race past the first check.
        synchronized (this) {
            if (this.geographyDao == null) {
                this.geographyDao = new GeographyDao_Impl(this);
            }
            dao = this.geographyDao;
        }
        return dao;
    }
}
