/*
 * Builds the app-wide objects once in onCreate and publishes them through static fields: a
 * MetaData, two Room databases and a ContextUtil, each made from the application context or the
 * Application itself. The nested holder classes read those fields and throw
 * UninitializedPropertyAccessException if called before onCreate has set them, so code using them
 * must not run before the Application is created.
 */
package com.fenveren.geographygame;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenveren.geographygame.data.database_data.DatabaseData;
import com.fenveren.geographygame.data.database_levels.DatabaseLevels;

import metadata.MetaData;

import util.ContextUtil;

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
        // Throws NullPointerException if the application context is null, before anything is
        // stored.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        metaData = new MetaData(applicationContext);
        // When no geographygame.db file exists yet, Room copies the asset at databases/data.db
        // into it, so the geography tables start filled; the levels database below has no asset
        // and starts with empty tables.
        RoomDatabase.Builder<DatabaseData> builder = Room.databaseBuilder(this, DatabaseData.class, "geographygame.db");
        builder.createFromAsset("databases/data.db");
        // build does not open the file yet; Room opens it on the first query.
        databaseData = builder.build();
        levelsDatabase = Room.databaseBuilder(this, DatabaseLevels.class, "geographygame_levels.db").build();
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        contextUtil = new ContextUtil(applicationContext2);
    }

    public static final class MetaDataHolder {
        public static MetaData getMetaData() {
            MetaData data = App.metaData;
            if (data != null) {
                return data;
            }
            // That call always throws, so the throw below is never reached; it only ends the path
            // so the method needs no return statement after it.
            Intrinsics.throwUninitializedPropertyAccessException("metaData");
            throw null;
        }
    }

    public static final class Companion {
        /**
         * Never returns null, like MetaDataHolder.getMetaData.
         */
        public static ContextUtil getInstance() {
            ContextUtil util = App.contextUtil;
            if (util != null) {
                return util;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contextUtil");
            throw null;
        }
    }
}
