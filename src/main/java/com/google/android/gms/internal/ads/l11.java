/*
 * Subclass whose three overrides follow the same path: call F on the stored source, call g on that
 * result, then invoke one method on the second result, b from a, h from b and g from c. A null at
 * either step, or a RemoteException from g, ends the call with no effect; a RemoteException from
 * the final call is passed with a message to bb0.h.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class l11 extends q2.p_2.a_2 {
    public final qx0 a;

    public l11(qx0 source) {
        this.a = source;
    }

    @Override // q2.p_2.a_2
    public final void a() {
        x2.h2_2 callbacks;
        x2.e2_2 controller = this.a.F();
        if (controller == null) {
            callbacks = null;
        } else {
            // A RemoteException here makes the method return without passing it on, unlike the one
            // from the final call below.
            try {
                callbacks = controller.g();
            } catch (RemoteException unused) {
                return;
            }
        }
        // Also taken when F returned null, since callbacks stays null on that branch.
        if (callbacks == null) {
            return;
        }
        try {
            callbacks.b();
        } catch (RemoteException e) {
            bb0.h("Unable to call onVideoEnd()", e);
        }
    }

    @Override // q2.p_2.a_2
    public final void b() {
        x2.h2_2 callbacks;
        x2.e2_2 controller = this.a.F();
        if (controller == null) {
            callbacks = null;
        } else {
            try {
                callbacks = controller.g();
            } catch (RemoteException unused) {
                return;
            }
        }
        if (callbacks == null) {
            return;
        }
        try {
            callbacks.h();
        } catch (RemoteException e) {
            bb0.h("Unable to call onVideoEnd()", e);
        }
    }

    @Override // q2.p_2.a_2
    public final void c() {
        x2.h2_2 callbacks;
        x2.e2_2 controller = this.a.F();
        if (controller == null) {
            callbacks = null;
        } else {
            try {
                callbacks = controller.g();
            } catch (RemoteException unused) {
                return;
            }
        }
        if (callbacks == null) {
            return;
        }
        try {
            callbacks.g();
        } catch (RemoteException e) {
            bb0.h("Unable to call onVideoEnd()", e);
        }
    }
}
