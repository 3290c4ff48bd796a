// A stand-in for the ads SDK: a rewarded ad. It shows once: it tells the callback it showed,
// gives the listener the reward and tells the callback it was dismissed.
package h3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import q2.FullScreenContentCallback;
import q2.OnUserEarnedRewardListener;

public final class a_2 {
    public final String adUnitId;
    public final q2.e_2 request;
    private FullScreenContentCallback callback;
    private boolean shown;

    private a_2(String adUnitId, q2.e_2 request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    /** Loads an ad on the main looper and hands it to the load callback. */
    public static void load(Context context, String adUnitId, q2.e_2 request,
            RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper())
                .post(() -> loadCallback.onAdLoaded(new a_2(adUnitId, request)));
    }

    /** Sets the full-screen content callback. */
    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; a second show fails. */
    public void d(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(
                    new q2.a_2(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward();
        callback.onAdDismissedFullScreenContent();
    }
}
