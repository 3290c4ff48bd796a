// A stand-in for the ads SDK: fills in an object (ll1 fills a Bundle).
package com.google.android.gms.internal.ads;

public interface bm1 {
    void c(Object obj);
}
