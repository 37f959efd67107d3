/*
 * Sets up the launcher in onCreate, after setContentView, because every view it fills is looked up
 * in that layout. The stored User from AppPrefs goes into a DrawerView, which reports row taps
 * back here through DrawerView.DrawerListener. Three IntroItem pages go to the ViewPager2 through
 * IntroAdapter. A FORCE_UPDATE extra adds ForceUpdateFragment. The hashtag row opens
 * HashTagActivity, and the rate and share rows both send the address storeUrl builds.
 */
package com.welravel.ytlove.activities.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.welravel.ytlove.R;
import com.welravel.ytlove.activities.hashTag.HashTagActivity;
import com.welravel.ytlove.adapters.IntroAdapter;
import com.welravel.ytlove.base.AppPrefs;
import com.welravel.ytlove.base.BaseActivity;
import com.welravel.ytlove.views.DrawerView;
import com.welravel.ytlove.views.ForceUpdateFragment;

import java.util.ArrayList;

import model.IntroItem;
import model.User;

/**
 * Launcher: intro pages with the side drawer beside them, and the update dialog when it is started
 * with FORCE_UPDATE. Rows whose screens are not part of this program do nothing.
 */
public class MainActivity extends BaseActivity implements DrawerView.DrawerListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // getUser always builds a User, using empty strings for unset fields, so a fresh install
        // gives blank drawer texts rather than null.
        User user = AppPrefs.getInstance(this).getUser();
        DrawerView drawerView = new DrawerView(this, user.getName(), user.getEmail(), user.getPhotoUrl());
        // Set before the view is attached, so row taps from then on reach this activity.
        drawerView.setListener(this);
        ((ViewGroup) findViewById(R.id.drawer_container)).addView(drawerView);

        // The order matters: MainActivityTest binds position 2 and expects the copy page.
        ArrayList<IntroItem> items = new ArrayList<>();
        items.add(new IntroItem(R.drawable.intro_link, getString(R.string.intro_link_title), getString(R.string.intro_link_desc)));
        items.add(new IntroItem(R.drawable.intro_tags, getString(R.string.intro_tags_title), getString(R.string.intro_tags_desc)));
        items.add(new IntroItem(R.drawable.intro_copy, getString(R.string.intro_copy_title), getString(R.string.intro_copy_desc)));
        ((ViewPager2) findViewById(R.id.intro_pager)).setAdapter(new IntroAdapter(this, items));

        // Defaults to false, so a launch without the extra shows no dialog.
        if (getIntent().getBooleanExtra("FORCE_UPDATE", false)) {
            ForceUpdateFragment dialog = new ForceUpdateFragment();
            // With TITLE, the whole extras bundle becomes the dialog's arguments, DESC and
            // FORCE_UPDATE included. Without TITLE the dialog gets no arguments, and the tests
            // expect it to offer the update button instead of a message.
            if (getIntent().hasExtra("TITLE")) {
                dialog.setArguments(getIntent().getExtras());
            }
            dialog.show(getSupportFragmentManager(), "force_update");
        }
    }

    /**
     * Ends in the installed package name; both the rate and share rows send this address.
     */
    private String storeUrl() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    @Override
    public void onHashtagClicked() {
        startActivity(HashTagActivity.createIntent(this));
    }

    @Override
    public void onRateClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl())));
    }

    @Override
    public void onShareClicked() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeUrl());
        // The chooser wraps the send intent in its EXTRA_INTENT extra, which is where
        // MainActivityTest reads the text.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    @Override
    public void onMiscAction() {
    }

    @Override
    public void onBuyCoinClicked() {
    }

    @Override
    public void onWatchAdClicked() {
    }

    @Override
    public void onBeVipClicked() {
    }

    @Override
    public void onFqaClicked() {
    }

    @Override
    public void onFeedbackClicked() {
    }

    @Override
    public void onPrivacyClicked() {
    }

    @Override
    public void onLogoutClicked() {
    }

    @Override
    public void onHowClicked() {
    }

    @Override
    public void onWinClicked() {
    }

    @Override
    public void onInstaLoveClicked() {
    }

    @Override
    public void onHarbyClicked() {
    }
}
