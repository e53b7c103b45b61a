// Stand-in for the Unity Ads SDK (an ad service, not served here): no network, plain placeholder ads.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
