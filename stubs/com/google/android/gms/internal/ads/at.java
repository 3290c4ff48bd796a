// A stand-in for the ads SDK: which background executor initialisation may use.
package com.google.android.gms.internal.ads;

public final class at {
    /** The thread pool, ta0.a. */
    public static final AdFlag a = new AdFlag("init_on_thread_pool", false);
    /** The serial executor, ta0.b. */
    public static final AdFlag b = new AdFlag("init_on_serial_executor", false);
}
