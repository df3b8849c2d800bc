// Stand-in for the Unity Ads SDK: no ad server here; every placement is ready once initialised, and each call is logged under "UnityAds".
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public class ShowAdListenerAdapter {
    public void onAdStarted(String placementId) {
    }

    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
    }
}
