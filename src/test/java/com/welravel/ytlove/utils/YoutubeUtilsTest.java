/*
 * Plain JUnit with no Robolectric runner, since YoutubeUtils uses only java.util.regex. One test
 * covers the link forms getVideoId accepts or rejects; the other covers the hosts isYoutubeUrl
 * accepts.
 */
package com.welravel.ytlove.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class YoutubeUtilsTest {
    private final YoutubeUtils youtubeUtils = new YoutubeUtils();

    @Test
    public void takesTheIdOutOfEachLinkForm() {
        // The lookahead allows the ?si=x after the id, since ? is not an id character.
        assertEquals("aB3dE5fG7hJ", youtubeUtils.getVideoId("https://youtu.be/aB3dE5fG7hJ?si=x"));
        assertEquals("xY9_kL-2mN4", youtubeUtils.getVideoId("https://www.youtube.com/watch?feature=share&v=xY9_kL-2mN4"));
        assertEquals("qW8eR6tY4uI", youtubeUtils.getVideoId("https://youtube.com/shorts/qW8eR6tY4uI"));
        assertEquals("qW8eR6tY4uI", youtubeUtils.getVideoId("https://www.youtube.com/embed/qW8eR6tY4uI"));
        // tooShort has 8 characters, not 11, so the pattern finds nothing.
        assertNull(youtubeUtils.getVideoId("https://www.youtube.com/watch?v=tooShort"));
        assertNull(youtubeUtils.getVideoId("https://www.youtube.com/@somechannel"));
    }

    @Test
    public void knowsVideoSiteLinksFromOthers() {
        assertTrue(youtubeUtils.isYoutubeUrl("https://m.youtube.com/watch?v=aB3dE5fG7hJ"));
        assertTrue(youtubeUtils.isYoutubeUrl("http://youtu.be/aB3dE5fG7hJ"));
        // The host must follow // directly, so a longer name ending in youtube.com fails.
        assertFalse(youtubeUtils.isYoutubeUrl("https://notyoutube.com/watch?v=aB3dE5fG7hJ"));
        // No scheme, so the ^https?:// anchor fails.
        assertFalse(youtubeUtils.isYoutubeUrl("youtube.com/watch?v=aB3dE5fG7hJ"));
    }
}
