/*
 * Two precompiled patterns: isYoutubeUrl needs the whole string to match, while getVideoId takes
 * the first id it finds after a known link form.
 */
package com.welravel.ytlove.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Recognises video links and takes the video id out of them.
 */
public class YoutubeUtils {
    private static final Pattern URL = Pattern.compile("^https?://((www\\.|m\\.)?youtube\\.com|youtu\\.be)/\\S*$");
    /**
     * The lookahead rejects a longer run, so twelve id characters after v= give null rather than
     * the first eleven.
     */
    private static final Pattern VIDEO_ID = Pattern.compile("(?:youtu\\.be/|[?&]v=|/shorts/|/embed/)([\\w-]{11})(?![\\w-])");

    @Inject
    public YoutubeUtils() {
    }

    public boolean isYoutubeUrl(String url) {
        return URL.matcher(url).matches();
    }

    /**
     * The 11-character id of a youtu.be/ID, watch?v=ID, shorts/ID or embed/ID link, or null.
     */
    public String getVideoId(String url) {
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
