// A stand-in for the Material Components attribute helper: reads a boolean theme attribute.
package c5;

import android.content.Context;
import android.util.TypedValue;

public final class b_2 {

    /** The boolean the context's theme gives the attribute, or the default when it gives none. */
    public static boolean b(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
