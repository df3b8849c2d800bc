// Stand-in for the Unity Ads SDK: no ad server here; every placement is ready once initialised, and each call is logged under "UnityAds".
package com.unity3d.services.monetization;

import android.app.Activity;
import android.util.Log;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityMonetization {
    public enum PlacementContentState { }

    private static IUnityMonetizationListener listener;

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        Log.d("UnityAds", "initialize " + gameId + " testMode " + testMode);
        UnityMonetization.listener = listener;
    }

    public static boolean isReady(String placementId) {
        Log.d("UnityAds", "isReady " + placementId + " " + (listener != null));
        return listener != null;
    }

    public static PlacementContent getPlacementContent(String placementId) {
        Log.d("UnityAds", "getPlacementContent " + placementId);
        return new ShowAdPlacementContent(placementId);
    }
}
