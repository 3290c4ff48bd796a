// A stand-in for the ads SDK: the adapter creator the client is given (X0); it has no members.
package com.google.android.gms.internal.ads;

public final class q10 {
}
