// Stand-in for the Unity Ads SDK (an ad service, not served here): no network, plain placeholder ads.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Initialising and loading complete on the main thread. A load readies its placement and a show
 * uses it up, reporting start, then complete; showing a placement that is not ready fails.
 */
public class UnityAds {
    private static final Set<String> ready = new HashSet<>();

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Never answers NO_FILL here.
            ready.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        if (!ready.remove(placementId)) {
            Log.e("UnityAds", "Placement " + placementId + " is not ready");
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not ready");
            return;
        }
        // Both callbacks fire before show returns; the SDK completes only after the ad closes.
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
