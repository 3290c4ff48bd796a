/*
 * Text view that applies a line height taken from its own styled attributes or from a text
 * appearance style. When c5.b_2.b returns true for textAppearanceLineHeightEnabled, the
 * constructor first reads the line height from the view's attributes. Finding none, it reads it
 * from the style whose id sits at index 0. setTextAppearance repeats the style lookup for each new
 * appearance, and resolveLineHeight supplies the pixel size in both paths, returning -1 when
 * nothing is set.
 */
package ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenveren.geographygame.R;

public final class LineHeightTextView extends AppCompatTextView
{
    public LineHeightTextView(Context context, AttributeSet attrs)
    {
        // The theme overlay is applied to the context before super, so getContext below returns
        // the wrapped context used for every lookup.
        super(app.theme.ThemeOverlayHelper.wrapWithThemeOverlay(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        Context themedContext = getContext();
        if (c5.b_2.b(themedContext, R.attr.textAppearanceLineHeightEnabled, true))
        {
            Resources.Theme theme = themedContext.getTheme();
            int[] textViewAttrs = R.styleable.LineHeightTextView;
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attrs, textViewAttrs, android.R.attr.textViewStyle, 0);
            int resolveLineHeight = resolveLineHeight(themedContext, obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // Without a line height on the view, use the style referenced at index 0.
            if (resolveLineHeight == -1)
            {
                // A second TypedArray is needed because the first was already recycled.
                TypedArray styleAttributes = theme.obtainStyledAttributes(attrs, textViewAttrs, android.R.attr.textViewStyle, 0);
                int resourceId = styleAttributes.getResourceId(0, -1);
                styleAttributes.recycle();
                if (resourceId != -1)
                {
                    applyLineHeightFromStyle(resourceId, theme);
                }
            }
        }
    }

    /**
     * Tries the indices in order and stops at the first non-negative pixel size. With indices 1
     * and 2, an unset index 1 yields -1 and index 2 is tried. If index 2 holds 24px the result is
     * 24, and if neither is set the result stays -1.
     */
    public static int resolveLineHeight(Context context, TypedArray array, int... indices)
    {
        int dimensionPixelSize = -1;
        for (int i = 0; i < indices.length && dimensionPixelSize < 0; i++)
        {
            int index = indices[i];
            TypedValue typedValue = new TypedValue();
            // An attribute reference is resolved against the theme.
            if (array.getValue(index, typedValue) && typedValue.type == 2)
            {
                int resourceId = typedValue.data;
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{resourceId});
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
            else
            {
                dimensionPixelSize = array.getDimensionPixelSize(index, -1);
            }
        }
        return dimensionPixelSize;
    }

    /**
     * Reapplies the line height after the base class has applied the new appearance.
     */
    @Override
    public final void setTextAppearance(Context context, int resId)
    {
        super.setTextAppearance(context, resId);
        if (c5.b_2.b(context, R.attr.textAppearanceLineHeightEnabled, true))
        {
            applyLineHeightFromStyle(resId, context.getTheme());
        }
    }

    public final void applyLineHeightFromStyle(int styleResId, Resources.Theme theme)
    {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(styleResId, R.styleable.LineHeightTextView);
        int resolveLineHeight = resolveLineHeight(getContext(), obtainStyledAttributes, 1, 2);
        obtainStyledAttributes.recycle();
        // A negative result means no line height was found, so the current one is kept.
        if (resolveLineHeight >= 0)
        {
            setLineHeight(resolveLineHeight);
        }
    }
}
