// A stand-in for the ads SDK: a mediation adapter; it has no members.
package com.google.android.gms.internal.ads;

public class z10 {
}
