/*
 * Callback run on a floating action button: it shifts the button horizontally to the offset the
 * bottom app bar computes for the stored alignment, then calls k on the button with a nested
 * callback.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabShowCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int alignment;

    /**
     * The alignment is passed unchanged to the bar's A method to get the X translation.
     */
    public FabShowCallback(BottomAppBar bottomAppBar, int alignment) {
        this.bottomAppBar = bottomAppBar;
        this.alignment = alignment;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        fab.setTranslationX(this.bottomAppBar.A(this.alignment));
        // The nested callback's b only reads the bar and a static constant; true is passed through
        // to k as given.
        fab.k(new FloatingActionButton.a_2() {
            @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a_2
            public final void b() {
                BottomAppBar bottomAppBar = FabShowCallback.this.bottomAppBar;
                int barConstant = BottomAppBar.n0;
                bottomAppBar.getClass();
            }
        }, true);
    }
}
