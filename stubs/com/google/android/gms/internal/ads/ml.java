// A stand-in for the ads SDK: a listener an ll is made with; it has no members.
package com.google.android.gms.internal.ads;

public class ml {
}
