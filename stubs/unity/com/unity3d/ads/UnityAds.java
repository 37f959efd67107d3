// Stand-in for the Unity Ads SDK (not served by any registry here; an ad service is not rebuilt).
// It serves blank ads: load makes a placement ready, show of a ready placement starts and finishes at once.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static final Set<String> readyPlacements = new HashSet<>();

    public enum UnityAdsError {
    }

    public enum FinishState {
        COMPLETED
    }

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        readyPlacements.add(placementId);
        loadListener.onUnityAdsAdLoaded(placementId);
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    /**
     * Unlike the SDK, which opens a full-screen ad activity, this ignores activity and calls the
     * listeners synchronously.
     */
    public static void show(Activity activity, String placementId) {
        if (!readyPlacements.remove(placementId)) {
            return;
        }
        for (IUnityAdsListener listener : new LinkedHashSet<>(listeners)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
