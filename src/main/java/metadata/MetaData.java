/*
 * Keeps one Context, set once at construction, for later use.
 */
package metadata;

import android.content.Context;

/** Holds the application context. */
public final class MetaData {
    public final Context context;

    public MetaData(Context context) {
        this.context = context;
    }
}
