// Stand-in for the Unity Ads SDK: see BannerView.
package com.unity3d.services.banners;

/**
 * Empty, unlike the SDK's class, which carries an error code and message.
 */
public class BannerErrorInfo {
}
