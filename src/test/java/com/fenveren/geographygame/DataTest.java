/*
 * Checks the prepackaged geography database through Room: the row count, a nullable column, names
 * looked up by language code with English given for a language that has none, and Room's rejection
 * of a packaged file whose countries_data table does not match the entity. Room queries cannot run
 * on the main thread, so every DAO call goes through background(). The shared App databases are
 * closed after each test.
 */
package com.fenveren.geographygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.countries.CountriesDataEntity;

import com.fenveren.geographygame.data.database_data.DatabaseData;

import dao.GeographyDao;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /** Runs work on a plain thread (Room refuses the main thread) and returns its result. */
    static <T> T background(Callable<T> work) throws Exception {
        // FutureTask.get blocks until the work ends and rethrows any failure wrapped in an
        // ExecutionException, which the schema test relies on.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    @After
    public void closeDatabases() {
        App.databaseData.close();
        App.levelsDatabase.close();
    }

    @Test
    public void namesFollowTheDeviceLanguage() throws Exception {
        GeographyDao dao = App.databaseData.getGeographyDao();
        List<CountriesDataEntity> rows = background(dao::getCountriesData);
        // The packaged countries_data table holds 254 rows; the schema test expects the same count
        // from its unchanged copy.
        assertEquals(254, rows.size());
        CountriesDataEntity germany = rows.stream().filter(r -> r.flagPath.equals("de.png")).findFirst().get();
        // The aq.png row has no capital, so capitalId must accept null.
        assertNull(rows.stream().filter(r -> r.flagPath.equals("aq.png")).findFirst().get().capitalId);
        // The default locale is JVM-wide, so the finally block restores it and later tests do not
        // run in German or Swedish.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMAN);
            assertEquals("Deutschland", names(dao, Locale.getDefault().getLanguage(), 0).get(germany.countryId));
            assertEquals("Europa", names(dao, Locale.getDefault().getLanguage(), 2).get(germany.continentId));
            // Swedish has no names in the data, so the lookups give the English names.
            Locale.setDefault(new Locale("sv"));
            assertEquals("Germany", names(dao, Locale.getDefault().getLanguage(), 0).get(germany.countryId));
            assertEquals("Europe", names(dao, Locale.getDefault().getLanguage(), 2).get(germany.continentId));
        } finally {
            Locale.setDefault(saved);
        }
        // Here the language code is passed in directly, without changing the default locale.
        assertEquals("Jerman", names(dao, "in", 0).get(germany.countryId));
        assertEquals("Eropa", names(dao, "in", 2).get(germany.continentId));
        assertEquals("Berlino", names(dao, "it", 1).get(germany.capitalId));
    }

    private static java.util.Map<Integer, String> names(GeographyDao dao, String language, int table) throws Exception {
        // A table value of 0 selects country names, 1 selects capital names, and any other value
        // selects continent names; each result maps an id to a name.
        return background(() -> table == 0 ? dao.getCountries(language)
                : table == 1 ? dao.getCapitals(language) : dao.getContinents(language));
    }

    @Test
    public void aPackagedFileMustMatchTheCountriesDataSchema() throws Exception {
        // A null table definition keeps the packaged countries_data table as it is, so this copy
        // must pass validation and load all rows.
        assertEquals(254, open("good.db", null).size());
        // The first bad table makes capital_id NOT NULL, and the second drops neighbor_countries.
        // Either difference from the entity must fail Room's validation.
        String[] bad = {
            "CREATE TABLE `countries_data` (`id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `flag_path` TEXT NOT NULL, `country_codes` TEXT NOT NULL, `capital_id` INTEGER NOT NULL, `continent_id` INTEGER, `population` TEXT NOT NULL, `total_area_km2` INTEGER, `highest_point` TEXT, `lowest_point` TEXT, `coin` TEXT, `call_code` TEXT, `tld` TEXT, `neighbor_countries` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `countries_data` (`id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `flag_path` TEXT NOT NULL, `country_codes` TEXT NOT NULL, `capital_id` INTEGER, `continent_id` INTEGER, `population` TEXT NOT NULL, `total_area_km2` INTEGER, `highest_point` TEXT, `lowest_point` TEXT, `coin` TEXT, `call_code` TEXT, `tld` TEXT, PRIMARY KEY(`id`))"};
        for (int i = 0; i < bad.length; i++) {
            try {
                open("bad" + i + ".db", bad[i]);
                fail("opened " + bad[i]);
            } catch (ExecutionException e) {
                // The failure comes out of background() as an ExecutionException whose cause is
                // Room's IllegalStateException, with a message naming the table.
                assertTrue(e.getCause() instanceof IllegalStateException);
                assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("invalid schema: countries_data("));
            }
        }
    }

    /** Opens a copy of data.db without Room's identity table (so Room validates it), countries_data replaced by the given table. */
    private static List<CountriesDataEntity> open(String name, String countriesData) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), name);
        // Files.copy fails if the target already exists, so each call in one run needs its own
        // file name.
        try (InputStream in = context.getAssets().open("databases/data.db")) {
            Files.copy(in, file.toPath());
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DROP TABLE room_master_table");
        // Only the schema cases replace the table, and the replacement is created empty.
        if (countriesData != null) {
            db.execSQL("DROP TABLE countries_data");
            db.execSQL(countriesData);
        }
        db.close();
        // createFromFile copies the prepared file into the database named name when Room first
        // opens it. build() opens nothing, so a schema failure shows up only in the query below.
        DatabaseData data = Room.databaseBuilder(context, DatabaseData.class, name).createFromFile(file).build();
        try {
            return background(() -> data.getGeographyDao().getCountriesData());
        } finally {
            // Closed even when validation fails, so the next loop pass starts without an open
            // handle.
            data.close();
        }
    }
}
