/*
 * Wraps one Context, set once at construction and never replaced.
 */
package util;

import android.content.Context;

/** Holds the application context. */
public final class ContextUtil {
    public final Context context;

    public ContextUtil(Context context) {
        this.context = context;
    }
}
