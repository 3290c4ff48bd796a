// A stand-in for the ads SDK: an action applied to an object.
package com.google.android.gms.internal.ads;

public interface jx0 {
    void d(Object obj);
}
