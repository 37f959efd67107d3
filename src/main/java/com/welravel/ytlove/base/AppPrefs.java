/*
 * Every value sits under a fixed key in the private app_prefs file. getInstance wraps a fresh
 * object over that file on each call, so instances share state only through it. Setters use apply,
 * which updates the in-memory values at once and writes to disk later.
 */
package com.welravel.ytlove.base;

import android.content.Context;
import android.content.SharedPreferences;

import model.User;

/**
 * The app's stored settings and the signed-in user, over one SharedPreferences file.
 */
public class AppPrefs {
    private final SharedPreferences prefs;

    private AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance(Context context) {
        return new AppPrefs(context);
    }

    public int getAdCounter() {
        return prefs.getInt("ad_counter", 0);
    }

    public void setAdCounter(int adCounter) {
        prefs.edit().putInt("ad_counter", adCounter).apply();
    }

    /**
     * The address a video id is appended to when its page is fetched.
     */
    public String getVideoPageUrl() {
        // Until setVideoPageUrl stores a value, the short-link host is returned; the tests store
        // the local server's address instead.
        return prefs.getString("video_page_url", "https://youtu.be/");
    }

    public void setVideoPageUrl(String videoPageUrl) {
        prefs.edit().putString("video_page_url", videoPageUrl).apply();
    }

    public User getUser() {
        // Unset keys give empty strings, 0 points and not VIP.
        return new User(prefs.getString("user_name", ""), prefs.getString("user_email", ""),
                prefs.getString("user_photo", ""), prefs.getInt("user_points", 0), prefs.getBoolean("user_vip", false));
    }
}
