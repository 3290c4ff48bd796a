package app.ads;

import android.app.Activity;

import app.gameboard.GameBoardAdCallback;

import q2.FullScreenContentCallback;

/**
 * A rewarded ad watched to its end gives a life back; one that fails to show offers the ad
 * again. Either way the next ad loads.
 */
public final class RewardedAdCallback extends FullScreenContentCallback {
    private final Activity activity;
    private final GameBoardAdCallback callback;

    /** The ad state is static in AdManager, so adManager itself is not kept. */
    public RewardedAdCallback(AdManager adManager, Activity activity, GameBoardAdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (RewardListener.earned) {
            RewardListener.earned = false;
            callback.attach(activity);
        }
        loadNext();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(q2.a_2 error) {
        callback.release();
        loadNext();
    }

    private void loadNext() {
        AdManager.rewardedAd = null;
        AdManager.loadRewardedAd(activity, callback);
    }
}
