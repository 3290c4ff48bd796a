package app.ads;

import android.util.Log;

import q2.OnUserEarnedRewardListener;

/**
 * Hears that the user earned the reward; the life is given when the ad is dismissed (see
 * RewardedAdCallback).
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    @Override
    public void onUserEarnedReward() {
        Log.d("RewardListener", "Reward earned");
    }
}
