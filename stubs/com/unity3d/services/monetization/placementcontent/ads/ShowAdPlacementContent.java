// Stand-in for the Unity Ads SDK: no ad server here; every placement is ready once initialised, and each call is logged under "UnityAds".
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    private static UnityAds.FinishState nextFinishState = UnityAds.FinishState.COMPLETED;

    public ShowAdPlacementContent(String placementId) {
        super(placementId);
    }

    /** For tests only: how the next ad shown finishes; after it, ads finish COMPLETED again. */
    public static void finishNextAdAs(UnityAds.FinishState finishState) {
        nextFinishState = finishState;
    }

    public void show(Activity activity, ShowAdListenerAdapter listener) {
        UnityAds.FinishState finishState = nextFinishState;
        nextFinishState = UnityAds.FinishState.COMPLETED;
        Log.d("UnityAds", "show " + placementId + " finishes " + finishState);
        listener.onAdStarted(placementId);
        listener.onAdFinished(placementId, finishState);
    }
}
