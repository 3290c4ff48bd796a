package app.ads;

import android.app.Activity;

import app.gameboard.GameBoardAdCallback;

import com.fenveren.geographygame.R;

/**
 * Holds the loaded rewarded ad; null until one has loaded and again once it has been used.
 */
public class AdManager {
    public static h3.a_2 rewardedAd;

    /**
     * Loads a rewarded ad and keeps it in rewardedAd. The callback hears of it once the ad is
     * shown (see RewardedAdCallback).
     */
    public static void loadRewardedAd(Activity activity, GameBoardAdCallback callback) {
        q2.e_2 request = new q2.e_2(new q2.e_2.a_2());
        h3.a_2.load(activity, activity.getString(R.string.adMobRewarded), request,
                ad -> rewardedAd = ad);
    }
}
