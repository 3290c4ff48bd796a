/*
 * Drives the options game board with a two-question countries round to check the ad behaviour
 * around connectivity. Losing the connection adds a banner and loads a rewarded ad, and using that
 * ad after a wrong answer restores a life and loads a fresh one. A returning connection hides the
 * extra-life offer. AdManager.rewardedAd is static, so it is cleared before each test, and the
 * activity is torn down after each test.
 */
package com.fenveren.geographygame;

import static com.fenveren.geographygame.GameBoardTest.SPAIN;
import static com.fenveren.geographygame.GameBoardTest.board;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.ads.AdManager;

import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final ActivityController<GameBoardModeOptions> controller = board("countries", 1, SPAIN, SPAIN);
    private final GameBoardModeOptions activity = controller.get();

    @Before
    public void noAd() {
        // Static state lives across tests in the same JVM; without this reset, an earlier test's
        // ad would satisfy the not-null checks.
        AdManager.rewardedAd = null;
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private static void idle() {
        // Robolectric's paused main looper runs posted tasks only when told to, and this runs
        // everything queued now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLostConnectionShowsABannerAndLoadsARewardedAd() {
        activity.onConnectionLost(activity);
        // The banner is added by a posted task, so the container is still empty before the looper
        // runs.
        assertEquals(0, activity.binding.gbMOAdViewContainer.getChildCount());
        idle();
        assertEquals(1, activity.binding.gbMOAdViewContainer.getChildCount());
        q2.g_2 banner = (q2.g_2) activity.binding.gbMOAdViewContainer.getChildAt(0);
        assertEquals(activity.getString(R.string.adMobBanner), banner.adUnitId);
        assertNotNull(banner.request);
        assertNotNull(AdManager.rewardedAd);
    }

    @Test
    public void theRewardedAdGivesTheLifeBackAndTheNextAdLoads() {
        // Loads the ad directly, without any connection change, so the button below has an ad to
        // show.
        AdManager.loadRewardedAd(activity, activity);
        idle();
        h3.a_2 first = AdManager.rewardedAd;
        assertNotNull(first);
        // gbMOOpt2 is a wrong answer here, which drops lives from 3 to 2 and shows the more-life
        // button.
        activity.binding.gbMOOpt2.performClick();
        assertEquals(2, activity.lives);
        assertEquals(View.VISIBLE, activity.binding.gbMOMoreLife.getVisibility());

        activity.binding.gbMOMoreLife.performClick();
        assertEquals(3, activity.lives);
        assertEquals(View.INVISIBLE, activity.binding.gbMOMoreLife.getVisibility());
        // The ad is used up when shown, so the field stays null until the reload posted to the
        // looper has run.
        assertNull(AdManager.rewardedAd);
        idle();
        assertNotNull(AdManager.rewardedAd);
        assertNotSame(first, AdManager.rewardedAd);
    }

    @Test
    public void aConnectionComingBackHidesTheOffer() {
        activity.binding.gbMOOpt2.performClick();
        assertEquals(View.VISIBLE, activity.binding.gbMOMoreLife.getVisibility());
        // The offer is hidden by posted work, so the looper must run before the check.
        activity.onConnectionAvailable(activity);
        idle();
        assertEquals(View.INVISIBLE, activity.binding.gbMOMoreLife.getVisibility());
    }
}
