// A stand-in for the ads SDK: a boolean flag. Its value comes from the shared preferences
// "google_ads_flags" once rr.b(Context) has read them, else it is the default.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class AdFlag {
    static SharedPreferences values;

    private final String name;
    private final boolean defaultValue;

    public AdFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object d() {
        SharedPreferences prefs = values;
        return prefs != null ? prefs.getBoolean(name, defaultValue) : defaultValue;
    }
}
