/*
 * Stores two objects whose types depend on the constructor used: a expects the first constructor's
 * d30 in h, and d expects the second constructor's vq2 and yv2, so calling either method on an
 * object built by another constructor throws ClassCastException.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class ll implements b3.d_2, jx0 {
    public final Object h;
    public final Object i;

    public ll(d30 callback, z10 adapter) {
        this.h = callback;
        this.i = adapter;
    }

    public ll(vq2 first, yv2 second) {
        this.h = first;
        this.i = second;
    }

    public ll(z2.c1_2 owner, ml listener) {
        // Throws NullPointerException when owner is null, before any field is set.
        owner.getClass();
        this.h = owner;
        this.i = listener;
    }

    @Override
    public final void a(q2.a_2 error) {
        try {
            ((d30) this.h).s(error.a());
        } catch (RemoteException e) {
            // A RemoteException from s is handed to bb0.e with an empty message and not rethrown.
            bb0.e("", e);
        }
    }

    @Override
    public final void d(Object obj) {
        vq2 first = (vq2) this.h;
        yv2 second = (yv2) this.i;
        xq2 target = (xq2) obj;
        target.n(first, second);
    }
}
