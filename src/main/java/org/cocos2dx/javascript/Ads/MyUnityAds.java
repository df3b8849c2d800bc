/*
 * Shows Unity ads for the two placement IDs defined in MyGameAds and reports the result back to
 * the game's JavaScript. initSDK must run first, since it starts the Unity SDK and stores the
 * activity that showAds later passes to the ad. Readiness is polled through
 * UnityMonetization.isReady rather than tracked from listener events, which only log. Both static
 * show methods funnel into showAds on the shared instance, and the placement ID reported when an
 * ad finishes decides which JavaScript callbacks fire.
 */
package org.cocos2dx.javascript.Ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MyUnityAds {
    private static final String TAG = "MyUnityAds";

    public static MyUnityAds instance = new MyUnityAds();
    private Activity activity;
    private final String unityGameID = "YOUR_UNITY_GAME_ID";
    // Set this variable to true for testing your ads.
    private final boolean TEST_MODE = false;
    /**
     * Only logs state changes, readiness and service errors; nothing in it updates fields or
     * notifies the game.
     */
    final IUnityMonetizationListener unityMonetizationListener = new UnityMonetizationListener();

    public static MyUnityAds getInstance() {
        return instance;
    }

    public void initSDK(Activity activity) {
        Log.d(TAG, "initSDK");

        this.activity = activity;
        UnityMonetization.initialize(activity, unityGameID, unityMonetizationListener, TEST_MODE);
    }

    public static void loadInterstitial() {

    }

    /**
     * Checks the fixed placement ID from MyGameAds, so it agrees with showGameAds only while that
     * class passes the same constants.
     */
    public static boolean isInterstitialReady() {
        return UnityMonetization.isReady(MyGameAds.PLACEMENT_ID_INTERSTITIAL);
    }

    public static void showInterstitial(String placementId) {
        MyUnityAds.getInstance().showAds(placementId);
    }

    public static void loadRewardedVideo() {

    }

    public static boolean isRewardedVideoAvailable() {

        return UnityMonetization.isReady(MyGameAds.PLACEMENT_ID_REWARDED_VIDEO);
    }

    public static void showRewardedVideo(String placementId) {
        MyUnityAds.getInstance().showAds(placementId);
    }

    /**
     * Does nothing beyond a log when the placement is not ready, and nothing at all when the
     * content is not a showable ad, so in either case the game gets no closed callback.
     */
    public void showAds(String placementId) {
        if (UnityMonetization.isReady(placementId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(placementId);
            if (placementContent instanceof ShowAdPlacementContent) {
                ShowAdPlacementContent ad = (ShowAdPlacementContent) placementContent;

                ad.show(activity, new ShowAdListenerAdapter() {
                    @Override
                    public void onAdStarted(String placementId) {
                        Log.d(TAG, "Start " + placementId);
                    }

                    @Override
                    public void onAdFinished(final String finishedPlacementId, final UnityAds.FinishState finishState) {
                        Log.d(TAG, "Finish " + finishedPlacementId + " : " + finishState);

                        // The JavaScript calls are posted to the GL thread, where the Cocos2d-x
                        // script engine runs, instead of running on the ad SDK's callback thread.
                        AppActivity.getInstance().runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // A finished placement that matches neither constant produces no
                                // JavaScript call.
                                if(finishedPlacementId.equals(MyGameAds.PLACEMENT_ID_INTERSTITIAL)) {
                                    Cocos2dxJavascriptJavaBridge.evalString("MyUnityAds.getInstance().onInterstitialAdClosed()");
                                }else if (finishedPlacementId.equals(MyGameAds.PLACEMENT_ID_REWARDED_VIDEO)) {
                                    // The closed callback always goes out first; the reward
                                    // follows only for COMPLETED, so a SKIPPED or ERROR finish
                                    // yields the closed callback alone.
                                    Cocos2dxJavascriptJavaBridge.evalString("MyUnityAds.getInstance().onRewardedVideoClosed()");
                                    if (finishState == UnityAds.FinishState.COMPLETED) {
                                        // User finished watching the ad - game should award the player now
                                        Cocos2dxJavascriptJavaBridge.evalString("MyUnityAds.getInstance().onRewardedVideoRewarded()");
                                    }
                                }
                            }
                        });
                    }
                });
            }
        } else {
            Log.d(TAG, "This Placement " + placementId + "is not ready!");
        }
    }

    private class UnityMonetizationListener implements IUnityMonetizationListener {

        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
            Log.d(TAG, "onPlacementContentStateChange: " + placementId + " from " + previousState + " to " + newState);
        }

        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
            Log.d(TAG, "onPlacementContentReady: " + placementId);
        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
            Log.d(TAG, "Error: " + String.format("%s - %s", error, message));
        }


    }
}
