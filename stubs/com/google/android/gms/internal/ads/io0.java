// A stand-in for the ads SDK: an item an oo0 list holds; it has no members.
package com.google.android.gms.internal.ads;

public class io0 {
}
