// A stand-in for the ads SDK: the owner of o00 references; it keeps how each released one ended.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class s00 {
    /** The outcomes, in order: 1 the value arrived, 2 the result failed. */
    public final List<Integer> a = new ArrayList<>();

    public void b(int outcome) {
        synchronized (a) {
            a.add(outcome);
        }
    }
}
