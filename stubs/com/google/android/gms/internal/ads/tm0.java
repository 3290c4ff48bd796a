// A stand-in for the ads SDK: a failure callback that tells the reference's owner (s00) the
// outcome it was made with.
package com.google.android.gms.internal.ads;

public final class tm0 implements Runnable {
    private final int outcome;
    private final o00 reference;

    public tm0(int outcome, o00 reference) {
        this.outcome = outcome;
        this.reference = reference;
    }

    @Override
    public void run() {
        reference.d.b(outcome);
    }
}
