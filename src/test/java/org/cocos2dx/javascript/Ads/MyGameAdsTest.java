/*
 * Checks how MyGameAds dispatches on the network and type that JS sets: network 1 selects Unity
 * and 0 IronSource, type 0 an interstitial and 1 a rewarded video. Each test compares the exact
 * list of JS strings that one show sends through the ad stubs.
 */
package org.cocos2dx.javascript.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

import org.cocos2dx.javascript.TestApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyGameAdsTest {
    private static final String UNITY = "MyUnityAds.getInstance().";

    @Before
    public void startApp() throws Exception {
        TestApp.start();
    }

    /**
     * The choice stays set afterwards, so later showGameAds calls use it.
     */
    private static boolean select(int network, int type) {
        MyGameAds.setAdsNetwork(network);
        MyGameAds.setAdsType(type);
        return MyGameAds.isGameAdsReady();
    }

    /** The JS that one showGameAds call sends. */
    private static List<String> showGameAds() {
        // Drops the JS from earlier calls so that only this show's JS is returned.
        TestApp.takeJs();
        MyGameAds.showGameAds();
        return TestApp.takeJs();
    }

    @Test
    public void unityInterstitialTellsJsWhenClosed() {
        assertTrue(select(1, 0));
        assertEquals(List.of(UNITY + "onInterstitialAdClosed()"), showGameAds());
    }

    @Test
    public void unityRewardedVideoClosesThenRewardsWhenCompleted() {
        assertTrue(select(1, 1));
        // A completed Unity video sends the close before the reward.
        assertEquals(List.of(UNITY + "onRewardedVideoClosed()", UNITY + "onRewardedVideoRewarded()"), showGameAds());

        // This applies to the next show only. A skipped video sends the close and no reward.
        ShowAdPlacementContent.finishNextAdAs(UnityAds.FinishState.SKIPPED);
        assertEquals(List.of(UNITY + "onRewardedVideoClosed()"), showGameAds());
    }

    @Test
    public void unityPlacementOtherThanTheTwoSendsNoJs() {
        TestApp.takeJs();
        MyUnityAds.showInterstitial("Other");
        // The stub still shows and finishes this placement, yet no JS is expected for it.
        assertTrue(TestApp.logs("UnityAds").contains("show Other finishes COMPLETED"));
        assertEquals(List.of(), TestApp.takeJs());
    }

    /** The IronSource rewarded video, as JS reaches it with network 0. */
    @Test
    public void ironSourceRewardedVideoRewardsThenCloses() {
        assertTrue(select(0, 1));
        // The reward comes before the close here because the stub calls the listeners in that
        // order, the reverse of Unity's order.
        assertEquals(List.of("IronSourceAds.getInstance().onRewardedVideoRewarded()", "IronSourceAds.getInstance().onRewardedVideoClosed()"), showGameAds());
    }

    @Test
    public void unknownNetworkOrTypeAnswersFalseAndShowsNothing() {
        // An unknown network with a known type, then an unknown type on each network.
        for (int[] choice : new int[][] {{2, 0}, {0, 2}, {1, 2}}) {
            assertFalse(select(choice[0], choice[1]));
            assertEquals(List.of(), showGameAds());
        }
    }
}
