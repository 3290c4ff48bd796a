/*
 * Wraps a context in the theme overlay named by materialThemeOverlay, taken from the given
 * attributes or default style. It then re-applies any android:theme or app theme found in the same
 * attributes on top, so an explicitly set theme wins over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.fenveren.geographygame.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
    public static final int[] AN_THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlay = ta.getResourceId(0, 0);
        ta.recycle();
        // The context is returned unchanged when no overlay is set, or when it already wraps that
        // exact overlay, so the same wrapper is not stacked twice.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;
        if (themeOverlay == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlay);
        TypedArray attributeTa = context.obtainStyledAttributes(attrs, AN_THEME_ATTRS);
        int explicitTheme = attributeTa.getResourceId(0, 0);
        int appTheme = attributeTa.getResourceId(1, 0);
        attributeTa.recycle();
        // android:theme at index 0 takes priority over the app theme at index 1; e.g. 0 and a
        // nonzero app theme selects the app theme.
        int theme = explicitTheme != 0 ? explicitTheme : appTheme;
        // Passing true to applyStyle forces these values to replace those the overlay already set.
        if (theme != 0) themedContext.getTheme().applyStyle(theme, true);
        return themedContext;
    }
}
