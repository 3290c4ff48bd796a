// A stand-in for the ads SDK: an ad that may have a video controller.
package com.google.android.gms.internal.ads;

public interface qx0 {
    x2.e2_2 F();
}
