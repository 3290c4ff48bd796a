// A stand-in for the ads SDK: given a vq2 and yv2 pair.
package com.google.android.gms.internal.ads;

public interface xq2 {
    void n(vq2 first, yv2 second);
}
