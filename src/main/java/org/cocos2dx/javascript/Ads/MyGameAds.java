/*
 * Routes the game's ad requests to one of two networks using two static selectors set from
 * outside: adsNetwork picks IronSourceAds or MyUnityAds, and adsType picks interstitial or
 * rewarded video. Callers set both with setAdsNetwork and setAdsType, then call isGameAdsReady to
 * check and showGameAds to play. The selectors are shared static state, so a later set changes
 * where every following call goes.
 */
package org.cocos2dx.javascript.Ads;

import android.util.Log;

public class MyGameAds {
    private static final String TAG = "MyGameAds";

    public static final String PLACEMENT_ID_INTERSTITIAL = "Interstitial";
    public static final String PLACEMENT_ID_REWARDED_VIDEO = "RewardedVideo";
    public static final String PLACEMENT_ID_BANNER = "Banner";


    /**
     * Both selectors start at 0, so before any setter runs, calls go to the IronSource
     * interstitial.
     */
    private static int adsNetwork;

    // 0 IronSource
    // 1 Unity

    private static int adsType;
    //0 interstitial
    //1 rewardedVideo


    public static void setAdsType(int type) {
        Log.d(TAG, "setAdsType: " + type);

        adsType = type;
    }

    public static void setAdsNetwork(int network) {
        Log.d(TAG, "setAdsNetwork: " + network);

        adsNetwork = network;
    }

    /**
     * Any network or type other than 0 or 1 falls through to false; for IronSource interstitials
     * the check also starts a load when none is ready.
     */
    public static boolean isGameAdsReady() {

        // 0 IronSource
        // 1 Unity

        //0 interstitial
        //1 rewardedVideo

        switch (adsNetwork) {
            case 0:
                if (adsType == 0) {
                    return IronSourceAds.isInterstitialReady();
                } else if (adsType == 1) {
                    return IronSourceAds.isRewardedVideoAvailable();
                }
                break;
            case 1:
                if (adsType == 0) {
                    return MyUnityAds.isInterstitialReady();
                } else if (adsType == 1) {

                    return MyUnityAds.isRewardedVideoAvailable();
                }
                break;
        }

        return false;
    }



    /**
     * Unknown network or type values make this a silent no-op, with no callback to the game.
     */
    public static void showGameAds() {

        // 0 IronSource
        // 1 Unity
        //0 interstitial
        //1 rewardedVideo

        switch (adsNetwork) {
            case 0:
                if (adsType == 0) {
                    IronSourceAds.showInterstitial(PLACEMENT_ID_INTERSTITIAL);
                } else if (adsType == 1) {
                    IronSourceAds.showRewardedVideo(PLACEMENT_ID_REWARDED_VIDEO);
                }
                break;
            case 1:
                if (adsType == 0) {
                    MyUnityAds.showInterstitial(PLACEMENT_ID_INTERSTITIAL);
                } else if (adsType == 1) {
                    MyUnityAds.showRewardedVideo(PLACEMENT_ID_REWARDED_VIDEO);
                }
                break;
        }

    }
}
