/*
 * Reads the geography tables of a RoomDatabase with blocking cursor queries. getCountriesData
 * turns each countries_data row into a CountriesDataEntity. The three name lookups share one path:
 * column picks the language column of a name table, and names reads that column into an id-to-name
 * map. Every query takes a pooled RoomSQLiteQuery, opens a cursor and hands both back in a finally
 * block. The queries run on the caller's thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.countries.CountriesDataEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The GeographyDao of DatabaseData, querying the way Room's generated DAOs do.
 */
public final class GeographyDao_Impl implements GeographyDao {
    private final RoomDatabase __db;

    public GeographyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<CountriesDataEntity> getCountriesData() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM countries_data", 0);
        // Room's guard: a blocking query inside a suspending transaction would run apart from that
        // transaction, so this throws instead.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // Indexes are found by column name, so a renamed or missing column throws
            // IllegalArgumentException before any row is read.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _countryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            final int _flagPath = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_path");
            final int _countryCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "country_codes");
            final int _capitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "capital_id");
            final int _continentId = CursorUtil.getColumnIndexOrThrow(_cursor, "continent_id");
            final int _population = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
            final int _totalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area_km2");
            final int _highestPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_point");
            final int _lowestPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "lowest_point");
            final int _coin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
            final int _callCode = CursorUtil.getColumnIndexOrThrow(_cursor, "call_code");
            final int _tld = CursorUtil.getColumnIndexOrThrow(_cursor, "tld");
            final int _neighborCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbor_countries");
            final List<CountriesDataEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable integer columns go through isNull first because getInt reads NULL as 0;
                // getString already gives null for NULL text.
                _result.add(new CountriesDataEntity(
                        _cursor.getInt(_id), _cursor.getInt(_countryId), _cursor.getString(_flagPath),
                        _cursor.getString(_countryCodes),
                        _cursor.isNull(_capitalId) ? null : _cursor.getInt(_capitalId),
                        _cursor.isNull(_continentId) ? null : _cursor.getInt(_continentId),
                        _cursor.getString(_population),
                        _cursor.isNull(_totalArea) ? null : _cursor.getInt(_totalArea),
                        _cursor.getString(_highestPoint), _cursor.getString(_lowestPoint),
                        _cursor.getString(_coin), _cursor.getString(_callCode), _cursor.getString(_tld),
                        _cursor.getString(_neighborCountries)));
            }
            return _result;
        } finally {
            // Reached on return and on any exception, so the cursor closes and the statement goes
            // back to Room's pool either way.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Map<Integer, String> getCountries(String language) {
        return names("countries", column("country", language));
    }

    @Override
    public Map<Integer, String> getCapitals(String language) {
        return names("capitals", column("capital", language));
    }

    @Override
    public Map<Integer, String> getContinents(String language) {
        return names("continents", column("continent", language));
    }

    /** The name column of a language; a language without its own column reads English. */
    private static String column(String prefix, String language) {
        // For example, prefix "capital" with "fr" gives capital_fr, while "ja" falls to the
        // default and gives capital_en.
        switch (language) {
            case "de": return prefix + "_de";
            case "es": return prefix + "_es";
            case "fr": return prefix + "_fr";
            case "in": return prefix + "_in";
            case "it": return prefix + "_it";
            case "pt": return prefix + "_pt";
            default: return prefix + "_en";
        }
    }

    /** Every row of a table as id → the given column (table and column are never user values). */
    private Map<Integer, String> names(String table, String column) {
        // Identifiers cannot be bound as arguments, so they are joined into the SQL and quoted
        // with backticks. Only the three fixed table names and the column names built above reach
        // here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `" + column + "` FROM `" + table + "`", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final Map<Integer, String> _result = new HashMap<>();
            while (_cursor.moveToNext()) {
                // Index 0 is id and index 1 is the name, in SELECT order; if an id repeated, the
                // last row read would win.
                _result.put(_cursor.getInt(0), _cursor.getString(1));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
