package com.fenveren.geographygame.data.database_data;

import a7.h_2;

import android.content.Context;

import androidx.lifecycle.u_2;

import b1.p_2;
import b1.q_2;

import c3.f_2;

import dao.GeographyDao;

import f1.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseData_Impl extends DatabaseData {
    public volatile u_2 geographyDao;

    @Override // b1.p_2
    public final d_2 e(b1.b_2 config) {
        // Schema version 1. The first hash must stay equal to the identity hash inserted into
        // room_master_table below, since both describe this same schema.
        q_2 open = new q_2(config, new q_2.a_2(1) {
            @Override // b1.q_2.a_2
            public final void b(g1.c_2 db) {
                // Drops all four tables, which discards every stored row.
                db.g("DROP TABLE IF EXISTS `capitals`");
                db.g("DROP TABLE IF EXISTS `continents`");
                db.g("DROP TABLE IF EXISTS `countries`");
                db.g("DROP TABLE IF EXISTS `countries_data`");
                p_2 database = DatabaseData_Impl.this;
                // Registered callbacks are only null-checked here, so a null entry throws
                // NullPointerException.
                List list = database.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.f.get(i).getClass();
                    }
                }
            }

            @Override // b1.q_2.a_2
            public final void c(g1.c_2 db) {
                p_2 database = DatabaseData_Impl.this;
                List list = database.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.f.get(i).getClass();
                    }
                }
            }

            @Override // b1.q_2.a_2
            public final void d(g1.c_2 db) {
                // The database is stored before l(db) and the callbacks run, so they can already
                // use it.
                DatabaseData_Impl.this.a = db;
                DatabaseData_Impl.this.l(db);
                List list = DatabaseData_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseData_Impl.this.f.get(i).a(db);
                    }
                }
            }

            @Override // b1.q_2.a_2
            public final void a(g1.c_2 db) {
                // IF NOT EXISTS lets this run again on an existing file without failing.
                db.g("CREATE TABLE IF NOT EXISTS `capitals` (`id` INTEGER NOT NULL, `capital_de` TEXT NOT NULL, `capital_en` TEXT NOT NULL, `capital_es` TEXT NOT NULL, `capital_fr` TEXT NOT NULL, `capital_in` TEXT NOT NULL, `capital_it` TEXT NOT NULL, `capital_pt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.g("CREATE TABLE IF NOT EXISTS `continents` (`id` INTEGER NOT NULL, `continent_de` TEXT NOT NULL, `continent_en` TEXT NOT NULL, `continent_es` TEXT NOT NULL, `continent_fr` TEXT NOT NULL, `continent_in` TEXT NOT NULL, `continent_it` TEXT NOT NULL, `continent_pt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.g("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER NOT NULL, `country_de` TEXT NOT NULL, `country_en` TEXT NOT NULL, `country_es` TEXT NOT NULL, `country_fr` TEXT NOT NULL, `country_in` TEXT NOT NULL, `country_it` TEXT NOT NULL, `country_pt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.g("CREATE TABLE IF NOT EXISTS `countries_data` (`id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `flag_path` TEXT NOT NULL, `country_codes` TEXT NOT NULL, `capital_id` INTEGER, `continent_id` INTEGER, `population` TEXT NOT NULL, `total_area_km2` INTEGER, `highest_point` TEXT, `lowest_point` TEXT, `coin` TEXT, `call_code` TEXT, `tld` TEXT, `neighbor_countries` TEXT, PRIMARY KEY(`id`))");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31d7fcaf694169d0849f0b151430dc00')");
            }

            @Override // b1.q_2.a_2
            public final void e()
            {
            }

            @Override // b1.q_2.a_2
            public final void f(g1.c_2 db) {
                f_2.e(db);
            }

            @Override // b1.q_2.a_2
            public final q_2.b_2 g(g1.c_2 db) {
                // The initial capacity equals the column count: 8 here, 14 for countries_data.
                HashMap hashMap = new HashMap(8);
                // A first argument of 1 marks the primary key column, matching PRIMARY KEY(`id`).
                // The last boolean mirrors NOT NULL in the CREATE statement.
                hashMap.put("id", new d1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap.put("capital_de", new d1.a_2.a_3(0, 1, "capital_de", "TEXT", null, true));
                hashMap.put("capital_en", new d1.a_2.a_3(0, 1, "capital_en", "TEXT", null, true));
                hashMap.put("capital_es", new d1.a_2.a_3(0, 1, "capital_es", "TEXT", null, true));
                hashMap.put("capital_fr", new d1.a_2.a_3(0, 1, "capital_fr", "TEXT", null, true));
                hashMap.put("capital_in", new d1.a_2.a_3(0, 1, "capital_in", "TEXT", null, true));
                hashMap.put("capital_it", new d1.a_2.a_3(0, 1, "capital_it", "TEXT", null, true));
                hashMap.put("capital_pt", new d1.a_2.a_3(0, 1, "capital_pt", "TEXT", null, true));
                // Both sets stay empty, matching CREATE statements that declare no further keys or
                // indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                d1.a_2 expectedCapitals = new d1.a_2("capitals", hashMap, hashSet, hashSet2);
                d1.a_2 existingCapitals = d1.a_2.a(db, "capitals");
                // Tables are checked in order and the first mismatch ends validation. Its message
                // shows the expected and the found layout.
                if (!expectedCapitals.equals(existingCapitals)) {
                    return new q_2.b_2("capitals(com.fenveren.geographygame.data.database_data.entities.CapitalsEntity).\n Expected:\n" + expectedCapitals + "\n Found:\n" + existingCapitals, false);
                }
                HashMap hashMap2 = new HashMap(8);
                hashMap2.put("id", new d1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap2.put("continent_de", new d1.a_2.a_3(0, 1, "continent_de", "TEXT", null, true));
                hashMap2.put("continent_en", new d1.a_2.a_3(0, 1, "continent_en", "TEXT", null, true));
                hashMap2.put("continent_es", new d1.a_2.a_3(0, 1, "continent_es", "TEXT", null, true));
                hashMap2.put("continent_fr", new d1.a_2.a_3(0, 1, "continent_fr", "TEXT", null, true));
                hashMap2.put("continent_in", new d1.a_2.a_3(0, 1, "continent_in", "TEXT", null, true));
                hashMap2.put("continent_it", new d1.a_2.a_3(0, 1, "continent_it", "TEXT", null, true));
                hashMap2.put("continent_pt", new d1.a_2.a_3(0, 1, "continent_pt", "TEXT", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                d1.a_2 expectedContinents = new d1.a_2("continents", hashMap2, hashSet3, hashSet4);
                d1.a_2 existingContinents = d1.a_2.a(db, "continents");
                if (!expectedContinents.equals(existingContinents)) {
                    return new q_2.b_2("continents(com.fenveren.geographygame.data.database_data.entities.ContinentsEntity).\n Expected:\n" + expectedContinents + "\n Found:\n" + existingContinents, false);
                }
                HashMap hashMap3 = new HashMap(8);
                hashMap3.put("id", new d1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap3.put("country_de", new d1.a_2.a_3(0, 1, "country_de", "TEXT", null, true));
                hashMap3.put("country_en", new d1.a_2.a_3(0, 1, "country_en", "TEXT", null, true));
                hashMap3.put("country_es", new d1.a_2.a_3(0, 1, "country_es", "TEXT", null, true));
                hashMap3.put("country_fr", new d1.a_2.a_3(0, 1, "country_fr", "TEXT", null, true));
                hashMap3.put("country_in", new d1.a_2.a_3(0, 1, "country_in", "TEXT", null, true));
                hashMap3.put("country_it", new d1.a_2.a_3(0, 1, "country_it", "TEXT", null, true));
                hashMap3.put("country_pt", new d1.a_2.a_3(0, 1, "country_pt", "TEXT", null, true));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                d1.a_2 expectedCountries = new d1.a_2("countries", hashMap3, hashSet5, hashSet6);
                d1.a_2 existingCountries = d1.a_2.a(db, "countries");
                if (!expectedCountries.equals(existingCountries)) {
                    return new q_2.b_2("countries(com.fenveren.geographygame.data.database_data.entities.CountriesEntity).\n Expected:\n" + expectedCountries + "\n Found:\n" + existingCountries, false);
                }
                HashMap hashMap4 = new HashMap(14);
                hashMap4.put("id", new d1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                hashMap4.put("country_id", new d1.a_2.a_3(0, 1, "country_id", "INTEGER", null, true));
                hashMap4.put("flag_path", new d1.a_2.a_3(0, 1, "flag_path", "TEXT", null, true));
                hashMap4.put("country_codes", new d1.a_2.a_3(0, 1, "country_codes", "TEXT", null, true));
                // The false flag matches the nullable capital_id column. Changing the CREATE
                // statement without changing this entry makes validation fail.
                hashMap4.put("capital_id", new d1.a_2.a_3(0, 1, "capital_id", "INTEGER", null, false));
                hashMap4.put("continent_id", new d1.a_2.a_3(0, 1, "continent_id", "INTEGER", null, false));
                hashMap4.put("population", new d1.a_2.a_3(0, 1, "population", "TEXT", null, true));
                hashMap4.put("total_area_km2", new d1.a_2.a_3(0, 1, "total_area_km2", "INTEGER", null, false));
                hashMap4.put("highest_point", new d1.a_2.a_3(0, 1, "highest_point", "TEXT", null, false));
                hashMap4.put("lowest_point", new d1.a_2.a_3(0, 1, "lowest_point", "TEXT", null, false));
                hashMap4.put("coin", new d1.a_2.a_3(0, 1, "coin", "TEXT", null, false));
                hashMap4.put("call_code", new d1.a_2.a_3(0, 1, "call_code", "TEXT", null, false));
                hashMap4.put("tld", new d1.a_2.a_3(0, 1, "tld", "TEXT", null, false));
                hashMap4.put("neighbor_countries", new d1.a_2.a_3(0, 1, "neighbor_countries", "TEXT", null, false));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                d1.a_2 expectedCountriesData = new d1.a_2("countries_data", hashMap4, hashSet7, hashSet8);
                d1.a_2 existingCountriesData = d1.a_2.a(db, "countries_data");
                // Success is reported only when all four tables match.
                if (expectedCountriesData.equals(existingCountriesData)) {
                    return new q_2.b_2(null, true);
                }
                return new q_2.b_2("countries_data(com.fenveren.geographygame.data.database_data.entities.CountriesDataEntity).\n Expected:\n" + expectedCountriesData + "\n Found:\n" + existingCountriesData, false);
            }
        }, "31d7fcaf694169d0849f0b151430dc00", "f762d3b2109215fe3e5401fc73912254");
        // The helper is built from the config's context, its b value and the open callbacks above,
        // then created by the config's c factory.
        Context context = config.a;
        h_2.e(context, "context");
        d_2.b_2 configuration = new d_2.b_2(context, config.b, open, false);
        return config.c.a(configuration);
    }

    @Override // b1.p_2
    public final Map<Class<?>, List<Class<?>>> i() {
        // GeographyDao depends on no other types.
        HashMap hashMap = new HashMap();
        hashMap.put(GeographyDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // b1.p_2
    public final b1.h_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These names must stay in step with the four CREATE statements above.
        return new b1.h_2(this, hashMap, hashMap2, "capitals", "continents", "countries", "countries_data");
    }

    @Override // b1.p_2
    public final List f(LinkedHashMap linkedHashMap) {
        // Always returns an empty list and ignores the map argument.
        return Arrays.asList(new c1.a_2[0]);
    }

    @Override // b1.p_2
    public final Set<Class<Object>> h() {
        // Always a new empty set.
        return new HashSet();
    }

    @Override // com.fenveren.geographygame.data.database_data.DatabaseData
    public final GeographyDao getGeographyDao() {
        u_2 dao;
        // The volatile field lets this unsynchronized read see a fully constructed u_2.
        if (this.geographyDao != null) {
            return this.geographyDao;
        }
        // The second check under the lock ensures only one u_2 is ever created, even when threads
        // race past the first check.
        synchronized (this) {
            if (this.geographyDao == null) {
                this.geographyDao = new u_2(this);
            }
            dao = this.geographyDao;
        }
        return dao;
    }
}
