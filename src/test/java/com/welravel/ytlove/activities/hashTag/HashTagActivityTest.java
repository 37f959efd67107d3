/*
 * Robolectric tests of HashTagActivity against one local VideoPageServer that the whole class
 * shares. Before each test, 1500 points and the server's address are stored and a fresh activity
 * is built. search types a link, taps the add button and pumps the main looper until loading ends;
 * chips reads back the tags shown. close idles the looper before destroying the activity.
 */
package com.welravel.ytlove.activities.hashTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.welravel.ytlove.R;
import com.welravel.ytlove.base.AppPrefs;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import videosite.VideoPageServer;

@RunWith(RobolectricTestRunner.class)
public class HashTagActivityTest {
    /**
     * Static, so one server on one random port serves every test; it starts once before the class
     * and stops once after.
     */
    private static VideoPageServer server;
    private ActivityController<HashTagActivity> controller;
    private HashTagActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new VideoPageServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // AppPrefs has no setter for points, so the key is written straight into the same file;
        // commit completes before setup.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putInt("user_points", 1500).commit();
        AppPrefs.getInstance(context).setVideoPageUrl(server.getUrl());
        controller = Robolectric.buildActivity(HashTagActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // runs the re-enable that ButterKnife's debouncing click listener posts, so the next test's clicks count
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }

    /** Types the link, taps search and idles until the page's result is shown. */
    private void search(String link) throws InterruptedException {
        activity.urlEt.setText(link);
        activity.addBtn.performClick();
        // i == 0 forces one round even before the dialog appears. Each round advances the looper
        // clock 200 ms and sleeps 20 ms of real time, so the HTTP exchange with the server can
        // progress. 250 rounds cap the wait.
        for (int i = 0; i < 250 && (i == 0 || activity.isLoading()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    private List<String> chips() {
        List<String> tags = new ArrayList<>();
        // Kept in child order, so the lists can be compared with the order the tags had on the
        // page.
        for (int i = 0; i < activity.chipgrup.getChildCount(); i++) {
            tags.add(((Chip) activity.chipgrup.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    @Test
    public void opensWithPointsAndBanner() {
        assertEquals("1500", activity.pointTv.getText().toString());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void showsTheTagsOfAVideoInPageOrder() throws Exception {
        // The &t=10 after the id ends the eleven-character match at &, so the id comes through
        // unchanged.
        search("https://www.youtube.com/watch?v=aB3dE5fG7hJ&t=10");
        assertEquals(List.of("sourdough", "bread", "baking", "starter"), chips());
        assertEquals("Making sourdough at home", activity.videoTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.selectAll.getVisibility());
        assertEquals(View.VISIBLE, activity.copyAll.getVisibility());
        assertEquals(View.GONE, activity.errorHashtag.getVisibility());

        // The server sends no keywords for this id: the earlier chips are cleared, errorHashtag
        // shows and copyAll hides.
        search("https://youtu.be/qW8eR6tY4uI");
        assertTrue(chips().isEmpty());
        assertEquals(View.VISIBLE, activity.errorHashtag.getVisibility());
        assertEquals(View.GONE, activity.copyAll.getVisibility());
    }

    @Test
    public void rejectsAnEmptyFieldAndTextThatIsNoVideoLink() throws Exception {
        // Empty text gets url_cant; text that isYoutubeUrl rejects gets not_valid_url. Neither
        // case starts loading.
        search("");
        assertEquals(activity.getString(R.string.url_cant), activity.urlEt.getError().toString());
        search("just some words");
        assertEquals(activity.getString(R.string.not_valid_url), activity.urlEt.getError().toString());
        assertFalse(activity.isLoading());
        assertEquals(View.GONE, activity.hashTagLiner.getVisibility());
    }

    @Test
    public void aFailedFetchClosesTheDialogAndSaysSo() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so the fetch cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppPrefs.getInstance(activity).setVideoPageUrl("http://127.0.0.1:" + closedPort + "/");
        search("https://youtu.be/aB3dE5fG7hJ");
        // A failed fetch must still dismiss the loading dialog and toast fetch_failed.
        assertFalse(activity.isLoading());
        assertEquals(activity.getString(R.string.fetch_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyOtherSearchShowsTheInterstitialFirst() throws Exception {
        int[] adsStarted = {0};
        IUnityAdsListener counter = new IUnityAdsListener() {
            @Override public void onUnityAdsReady(String placementId) {}
            @Override public void onUnityAdsStart(String placementId) { adsStarted[0]++; }
            @Override public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {}
            @Override public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {}
        };
        // UnityAds keeps listeners in a static set, so the finally block removes this one before
        // other tests run.
        UnityAds.addListener(counter);
        try {
            search("https://youtu.be/xY9_kL-2mN4");
            // UnityAds.show calls onUnityAdsStart once per listener, so one start means the first
            // search showed one interstitial.
            assertEquals(1, adsStarted[0]);
            assertEquals(List.of("running", "rain", "city"), chips());

            search("https://m.youtube.com/shorts/aB3dE5fG7hJ");
            // Still 1: the second search shows no interstitial, yet its four chips still arrive.
            assertEquals(1, adsStarted[0]);
            assertEquals(4, chips().size());
        } finally {
            UnityAds.removeListener(counter);
        }
    }

    @Test
    public void selectAllTogglesEveryChipAndTheCount() throws Exception {
        search("https://youtu.be/aB3dE5fG7hJ");
        // The first tap checks all four chips, and the copy label counts 4.
        activity.selectAll.performClick();
        assertEquals(activity.getString(R.string.copy, "4"), activity.copyAll_Tv.getText().toString());
        assertTrue(((Chip) activity.chipgrup.getChildAt(3)).isChecked());
        // Idles so the debounced click listener re-enables itself; otherwise the next tap would be
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();

        activity.selectAll.performClick();
        assertEquals(activity.getString(R.string.copy, "0"), activity.copyAll_Tv.getText().toString());
        assertFalse(((Chip) activity.chipgrup.getChildAt(0)).isChecked());

        activity.chipgrup.getChildAt(1).performClick();
        assertEquals(activity.getString(R.string.copy, "1"), activity.copyAll_Tv.getText().toString());
    }

    @Test
    public void copiesTheCheckedTagsAndNothingWhenNoneIsChecked() throws Exception {
        search("https://youtu.be/aB3dE5fG7hJ");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.copyAll.performClick();
        // With nothing checked, copy puts no clip on the clipboard.
        assertFalse(clipboard.hasPrimaryClip());
        shadowOf(Looper.getMainLooper()).idle();

        activity.chipgrup.getChildAt(0).performClick();
        activity.chipgrup.getChildAt(2).performClick();
        activity.copyAll.performClick();
        // Checked tags are joined by a comma with no space, in chip order, so positions 0 and 2
        // give sourdough then baking.
        assertEquals("sourdough,baking", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChipsCloseIconRemovesItAndBackClosesTheScreen() throws Exception {
        search("https://youtu.be/xY9_kL-2mN4");
        Chip rain = (Chip) activity.chipgrup.getChildAt(1);
        assertTrue(rain.isCloseIconVisible());
        // Clicking the close icon removes that chip from chipgrup, and back_iv then finishes the
        // activity.
        rain.performCloseIconClick();
        assertEquals(List.of("running", "city"), chips());

        activity.findViewById(R.id.back_iv).performClick();
        assertTrue(activity.isFinishing());
    }
}
