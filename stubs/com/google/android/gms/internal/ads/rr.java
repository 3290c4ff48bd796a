// A stand-in for the ads SDK: the flags of initialisation, read from the app's preferences.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rr {
    /** Initialise in the background. */
    public static final AdFlag A8 = new AdFlag("init_on_bg_thread", false);

    public static void b(Context context) {
        AdFlag.values = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    }
}
