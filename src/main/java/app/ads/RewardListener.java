package app.ads;

import android.util.Log;

import q2.OnUserEarnedRewardListener;

/**
 * Hears that the user watched the ad to its end; the life is given when the ad is dismissed (see
 * RewardedAdCallback).
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    static boolean earned;

    @Override
    public void onUserEarnedReward() {
        Log.d("RewardListener", "Reward earned");
        earned = true;
    }
}
