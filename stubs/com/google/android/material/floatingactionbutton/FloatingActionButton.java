// A stand-in for the Material Components FloatingActionButton: a plain ImageButton with the
// members the app's bottom bar callback calls.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button, then tells the callback through b(). */
    public void k(a_2 callback, boolean fromUser) {
        setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.b();
        }
    }

    /** Told when the button has been hidden (a) or shown (b). */
    public abstract static class a_2 {
        public void a(FloatingActionButton fab) {
        }

        public void b() {
        }
    }
}
