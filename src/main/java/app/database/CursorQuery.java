package app.database;

import android.database.sqlite.SQLiteCursor;

/** Builds a cursor from four arguments. */
public interface CursorQuery<P1, P2, P3, P4, R> {
    /**
     * Arguments arrive as Object, so implementations must cast them.
     */
    SQLiteCursor query(Object param1, Object param2, Object param3, Object param4);
}
