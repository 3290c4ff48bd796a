/*
 * Lets d do its work only on its first call: the flag e, read and set under the lock object c,
 * makes every later call return at once, so the two c calls happen at most once.
 */
package com.google.android.gms.internal.ads;

public final class o00 extends tb0 {
    public final s00 d;
    public final Object c = new Object();
    public boolean e;

    public o00(s00 owner) {
        this.d = owner;
    }

    public final void d() {
        synchronized (this.c) {
            if (this.e) {
                return;
            }
            // e is set before the calls, so if one of them throws, later d calls still skip them.
            this.e = true;
            c(new q22(0), new n02());
            c(new ma(1, this), new tm0(2, this));
        }
    }
}
