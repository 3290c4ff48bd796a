// A stand-in for the ads SDK: the first of a pair that xq2.n takes; it has no members.
package com.google.android.gms.internal.ads;

public class vq2 {
}
