/*
 * Points AppPrefs at a local VideoPageServer first, then builds MainActivity under Robolectric's
 * native graphics mode, so drawing gives real pixels. The decor view is written as a PNG of its
 * own size.
 */
package com.welravel.ytlove;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welravel.ytlove.activities.main.MainActivity;
import com.welravel.ytlove.base.AppPrefs;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import videosite.VideoPageServer;

/**
 * The start example (README): launches the app as Android would, with the video page stand-in
 * behind it, and saves a picture of the screen as target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        VideoPageServer server = new VideoPageServer();
        // Stored before the activity is built, because the server's port is known only once the
        // server has started.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).setVideoPageUrl(server.getUrl());
        // setup runs the lifecycle through resume and makes the window visible, so the decor view
        // has been measured and has a size.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist; PNG is lossless, so the quality value of 100 is
        // ignored.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }
}
