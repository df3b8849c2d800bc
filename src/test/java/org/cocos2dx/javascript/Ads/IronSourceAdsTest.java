/*
 * Checks IronSourceAds after a full launch through TestApp.start: the user id, interstitial loads
 * and reloads, the JS sent on close, and the banner frame. The stub answers every load and show
 * synchronously, so each assertion can directly follow the call it checks.
 */
package org.cocos2dx.javascript.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IronSourceAdsTest {
    @Test
    public void userIdIsTheAdvertiserIdOrTheFallbackWhenThereIsNone() throws Exception {
        TestApp.start();
        // The stub reads the advertiser id from ANDROID_ID, and none is stored yet, so the
        // fallback string userId is expected.
        assertTrue(TestApp.logs("IronSource").contains("setUserId userId"));

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "advertiser-42");
        TestApp.start();
        assertTrue(TestApp.logs("IronSource").contains("setUserId advertiser-42"));
    }

    @Test
    public void interstitialLoadsWhenAskedAndTellsJsWhenClosed() throws Exception {
        TestApp.start();
        // The stub's init leaves the interstitial unready, so the first check answers false. The
        // true that follows expects that check to have started a load, which the stub finishes at
        // once.
        assertFalse(IronSourceAds.isInterstitialReady());
        assertTrue(IronSourceAds.isInterstitialReady());

        TestApp.takeJs();
        IronSourceAds.showInterstitial(MyGameAds.PLACEMENT_ID_INTERSTITIAL);
        // The stub fires opened, show succeeded and closed in turn, and only the close reaches JS.
        assertEquals(List.of("IronSourceAds.getInstance().onInterstitialAdClosed()"), TestApp.takeJs());
        // The stub cleared readiness on show, so true here means a new load has run since then.
        assertTrue(IronSourceAds.isInterstitialReady());
    }

    @Test
    public void loadFailureReloadsAndCode508InitialisesTheUnitFirst() throws Exception {
        TestApp.start();
        // Clearing first makes the exact list below hold only what the failure handler logged.
        ShadowLog.clear();
        IronSourceAds.getInstance().onInterstitialAdLoadFailed(new IronSourceError(509, "other"));
        assertEquals(List.of("loadInterstitial"), TestApp.logs("IronSource"));

        ShadowLog.clear();
        IronSourceAds.getInstance().onInterstitialAdLoadFailed(new IronSourceError(508, "not initialised"));
        // Code 508 is answered by initialising the unit before loading again. Any other code only
        // reloads.
        assertEquals(List.of("init INTERSTITIAL", "loadInterstitial"), TestApp.logs("IronSource"));
    }

    @Test
    public void bannerShowsOnceLoadedAndRemoveTakesItOffTheFrame() throws Exception {
        TestApp.start();
        FrameLayout frame = AppActivity.getInstance().getFrameLayout();

        IronSourceAds.showBanner();
        assertTrue(TestApp.logs("IronSource").contains("loadBanner Banner"));
        // BANNER was initialised at launch, so the stub reports the load at once and the frame is
        // shown.
        assertEquals(View.VISIBLE, frame.getVisibility());

        IronSourceAds.removeBanner();
        assertEquals(0, frame.getChildCount());

        ShadowLog.clear();
        IronSourceAds.showBanner();
        // The stub fails loads on a destroyed banner, so this success expects showBanner to have a
        // usable banner again.
        assertEquals(List.of("onBannerAdLoaded"), TestApp.logs("IronSourceAds"));
        assertEquals(1, frame.getChildCount());
    }
}
