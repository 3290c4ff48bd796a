package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of dialog_end_game: a the root, b the exit button, c to g stars one to five, h the
 * stars row, i the title, j the root again.
 */
public final class gj0 {
    public final ConstraintLayout a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final ConstraintLayout j;

    public gj0(ConstraintLayout a, View b, View c, View d, View e, View f, View g, View h, View i,
            ConstraintLayout j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
