/*
 * Holds a list: either an immutable one-element list wrapping a single item, or the list passed
 * in, stored as the same reference.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class oo0 {

    public final List a;

    public oo0(io0 item) {
        this.a = Collections.singletonList(item);
    }

    public oo0(List list) {
        this.a = list;
    }
}
