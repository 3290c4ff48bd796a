package app.ads;

import android.util.Log;

import x2.OnInitializationCompleteListener;

/**
 * Waits for the Mobile Ads SDK to finish initialising.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("AdInitListener", "Mobile Ads initialised");
    }
}
