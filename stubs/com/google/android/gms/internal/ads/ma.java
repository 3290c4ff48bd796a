// A stand-in for the ads SDK: a value callback that tells the reference's owner (s00) the
// outcome it was made with.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class ma implements Consumer<Object> {
    private final int outcome;
    private final o00 reference;

    public ma(int outcome, o00 reference) {
        this.outcome = outcome;
        this.reference = reference;
    }

    @Override
    public void accept(Object value) {
        reference.d.b(outcome);
    }
}
