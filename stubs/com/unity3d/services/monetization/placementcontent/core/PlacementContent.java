// Stand-in for the Unity Ads SDK: no ad server here; every placement is ready once initialised, and each call is logged under "UnityAds".
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
    protected final String placementId;

    public PlacementContent(String placementId) {
        this.placementId = placementId;
    }
}
