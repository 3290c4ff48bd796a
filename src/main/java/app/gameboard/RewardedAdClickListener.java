/*
 * Handles a tap that shows the loaded rewarded ad. It sets a callback bound to the activity, then
 * shows the ad with a reward listener.
 */
package app.gameboard;

import android.view.View;

import app.ads.AdManager;
import app.ads.RewardListener;
import app.ads.RewardedAdCallback;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final GameBoardModeOptions activity;
    public RewardedAdClickListener(GameBoardModeOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdManager adManager = this.activity.settings;
        final h3.a_2 rewardedAd = AdManager.rewardedAd;
        // With no rewarded ad loaded, the tap does nothing.
        if (rewardedAd != null) {
            rewardedAd.c(new RewardedAdCallback(adManager, this.activity, this.activity));
            // The static field is read again and checked, so d is skipped if it has become null.
            h3.a_2 currentAd = AdManager.rewardedAd;
            if (currentAd != null) {
                currentAd.d(this.activity, new RewardListener());
            }
        }

    }
}
