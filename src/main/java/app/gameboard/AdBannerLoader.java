/*
 * Builds and loads an adaptive banner ad for the game board activity, then starts loading a
 * rewarded ad. It first starts the ads SDK or queues a listener, guarding the shared settings
 * object so that only one caller runs the startup path. It then adds a new ad view to the
 * binding's container. The ad size comes from the container width in dp and the screen height, and
 * a request carrying a content-rating extra is sent. It expects to run once the activity's binding
 * is set, or it throws.
 */
package app.gameboard;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.ads.AdInitListener;
import app.ads.AdManager;

import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.q10;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.ta0;
import com.fenveren.geographygame.App;
import com.fenveren.geographygame.R;
import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions;

import x2.q2_2;
import x2.r2_2;
import x2.r_2;
import x2.s2_2;
import x2.t2_2;

public final class AdBannerLoader implements Runnable {

    public final GameBoardModeOptions activity;
    public AdBannerLoader(GameBoardModeOptions activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WindowManager windowManager = this.activity.getWindowManager();
        // The Kotlin helper always throws, so the following throw null is never reached; it only
        // makes the branch end.
        if (this.activity.binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout adContainer = this.activity.binding.gbMOAdViewContainer;

        // Start the Mobile Ads SDK, or queue the listener while it is starting
        AdInitListener initListener = new AdInitListener();
        t2_2 adsSettings = t2_2.c();
        // Only the branch that sets adsSettings.c also sets this flag, so the slow startup below
        // runs outside lock a and at most once per set of c.
        boolean startInit = false;
        synchronized (adsSettings.a) {
            if (adsSettings.c) {
                adsSettings.b.add(initListener);
            } else if (adsSettings.d) {
                adsSettings.b();
            } else {
                adsSettings.c = true;
                adsSettings.b.add(initListener);
                startInit = true;
            }
        }
        if (startInit) {
            synchronized (adsSettings.e) {
                try {
                    adsSettings.a(activity);
                    adsSettings.f.H3(new s2_2(adsSettings));
                    adsSettings.f.X0(new q10());
                } catch (RemoteException e) {
                    bb0.h("MobileAdsSettingManager initialization failed", e);
                }

                rr.b(activity);
                // Each condition pairs two flags: the first two choose one of two ta0 executors,
                // and anything else runs initialization inline on the calling thread.
                if ((Boolean) at.a.d() && (Boolean) r_2.d.c.a(rr.A8)) {
                    bb0.b("Initializing on bg thread");
                    ta0.a.execute(new q2_2(adsSettings, activity));
                } else if ((Boolean) at.b.d() && (Boolean) r_2.d.c.a(rr.A8)) {
                    ta0.b.execute(new r2_2(adsSettings, activity));
                } else {
                    bb0.b("Initializing on calling thread");
                    adsSettings.e(activity);
                }
            }
        }

        // The view goes into the container before sizing, so a zero container width later only
        // triggers the screen-width fallback.
        q2.i_2 adView = new q2.g_2(activity);
        adContainer.addView(adView);
        String adUnitId = App.Companion.getInstance().context.getString(R.string.adMobBanner);
        adView.setAdUnitId(adUnitId);

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // getWidth returns 0 before the container is laid out, which is why the full screen width
        // is used instead.
        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts to dp by truncation, e.g. 1080 px at density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (adWidthPixels / density);

        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity).getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        // -1 marks that no display metrics were available and selects the fixed fallback size
        // below.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }

        q2.f_2 adSize;
        if (screenHeightDp == -1) {
            adSize = q2.f_2.k;
        } else {
            // Anchored banner height, capped at 15% of the screen height and at most 90
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int adHeight;
            // Wide ranges scale a reference height by width; two narrow bands use fixed heights. A
            // width of 360 gives round(56.25) = 56, and 700 gives round(86.54) = 87.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The floor of 50 wins over the cap: a height of 56 with a 45 cap becomes 45, then 50.
            adSize = new q2.f_2(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.d = true;
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // The rating is sent as a request extra rather than as a typed field.
        extras.putString("max_ad_content_rating", "MA");
        q2.e_2.a_2 requestBuilder = new q2.e_2.a_2();
        requestBuilder.a(extras);
        adView.a(new q2.e_2(requestBuilder));

        // The activity is passed both as the context and as the second argument.
        AdManager.loadRewardedAd(activity, activity);
    }
}
