package com.fenveren.geographygame;

import a7.h_2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import b1.o_2;
import b1.p_2;

import com.fenveren.geographygame.data.database_data.DatabaseData;
import com.fenveren.geographygame.data.database_levels.DatabaseLevels;

import metadata.MetaData;

import util.ContextUtil;

/**
 * The static fields are set only in onCreate. Reading them before that yields null.
 */
public final class App extends Application {
    @SuppressLint("StaticFieldLeak")
    public static MetaData metaData;
    public static DatabaseData databaseData;
    public static DatabaseLevels levelsDatabase;
    public static ContextUtil contextUtil;

    @Override
    public final void onCreate() {
        super.onCreate();

        Context applicationContext = getApplicationContext();
        h_2.d(applicationContext, "applicationContext");
        metaData = new MetaData(applicationContext);
        // Only the data database gets a packaged file path on its builder. The levels database is
        // built without one.
        p_2.a_2 builder = o_2.a(this, DatabaseData.class, "geographygame.db");
        builder.r = "databases/data.db";
        databaseData = (DatabaseData) builder.b();
        levelsDatabase = (DatabaseLevels)o_2.a(this, DatabaseLevels.class, "geographygame_levels.db").b();
        Context applicationContext2 = getApplicationContext();
        h_2.d(applicationContext2, "applicationContext");
        contextUtil = new ContextUtil(applicationContext2);
    }

    public static final class MetaDataHolder {
        /**
         * Never returns null. If onCreate has not run, h_2.g is called with the field name, and
         * the following throw null raises NullPointerException should it return.
         */
        public static MetaData getMetaData() {
            MetaData data = App.metaData;
            if (data != null) {
                return data;
            }
            h_2.g("metaData");
            throw null;
        }
    }
}
