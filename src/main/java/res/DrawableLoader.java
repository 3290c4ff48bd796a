/*
 * Loads a drawable by resource id through ContextCompat, which hides API-level differences; an
 * unknown id throws.
 */
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableLoader {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
