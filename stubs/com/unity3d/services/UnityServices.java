// Stand-in for the Unity Ads SDK: no ad server here; every placement is ready once initialised, and each call is logged under "UnityAds".
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError { }
}
