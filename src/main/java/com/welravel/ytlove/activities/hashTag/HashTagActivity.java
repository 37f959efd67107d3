/*
 * Screen that takes a video link, downloads the desktop watch page for the video id it extracts,
 * and lists the page's meta keywords as checkable chips that can be copied to the clipboard as one
 * comma-joined string. A click on the add button checks the input and clears old chips. It then
 * either shows a Unity interstitial, whose finish callback starts the download, or starts the
 * download after a 200 ms delay; a preference counter that flips between 0 and 1 picks the branch.
 * KeywordsFetchTask reads the page off the main thread and fills the chip group, title and
 * thumbnail in onPostExecute. The chip group holds the shared state: select-all, copy and the copy
 * count all walk its children, so every child must be a Chip.
 */
package com.welravel.ytlove.activities.hashTag;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.welravel.ytlove.R;
import com.welravel.ytlove.base.MyApplication;
import com.welravel.ytlove.base.BaseActivity;
import com.welravel.ytlove.base.AppPrefs;
import com.welravel.ytlove.utils.YoutubeUtils;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;

public class HashTagActivity extends BaseActivity implements HashTagContract.HashTagView {
    /**
     * Values taken from the last parsed page; videoId is set on each accepted click and read
     * later, when the delayed or post-ad fetch builds its URL.
     */
    private String keywords, thumbnailUrl, videoId;
    /**
     * Rebuilt from the keywords meta content on each successful parse; only the chips made from it
     * are read afterwards.
     */
    private ArrayList<String> tagList;
    @BindView(R.id.adView) @SuppressLint("NonConstantResourceId") public RelativeLayout adView;
    @BindView(R.id.add_btn) @SuppressLint("NonConstantResourceId") public View addBtn;
    @BindView(R.id.chip_group) @SuppressLint("NonConstantResourceId") public ChipGroup chipgrup;
    @BindView(R.id.content_hashTag) @SuppressLint("NonConstantResourceId") public LinearLayout contentHashTag;
    @BindView(R.id.copyall) @SuppressLint("NonConstantResourceId") public CardView copyAll;
    @BindView(R.id.copyall_tv) @SuppressLint("NonConstantResourceId") public TextView copyAll_Tv;
    @BindView(R.id.errorHashTag) @SuppressLint("NonConstantResourceId") public TextView errorHashtag;
    @BindView(R.id.hashTagLiner) @SuppressLint("NonConstantResourceId") public LinearLayout hashTagLiner;
    @BindView(R.id.point_tv) @SuppressLint("NonConstantResourceId") public TextView pointTv;
    @BindView(R.id.selectall) @SuppressLint("NonConstantResourceId") public TextView selectAll;
    @BindView(R.id.url_et) @SuppressLint("NonConstantResourceId") public EditText urlEt;
    @BindView(R.id.video_info) @SuppressLint("NonConstantResourceId") public LinearLayout videoInfo;
    @BindView(R.id.video_title) @SuppressLint("NonConstantResourceId") public TextView videoTitle;
    @BindView(R.id.image_view) @SuppressLint("NonConstantResourceId") public ImageView Thumbnail;
    @Inject
    public YoutubeUtils youtubeUtils;
    /**
     * Created and loaded in onCreate; bannerListener makes the container visible once a banner
     * arrives.
     */
    public BannerView adBanner;
    /**
     * Scratch list refilled on each copy click from the chips that are checked at that moment.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * Kept in a field so onDestroy can remove the same instance that onCreate registered.
     */
    private UnityAdsListener adsListener;
    public HashTagPresenter presenter;
    /**
     * Built at construction so it exists before onCreate hands it to the banner.
     */
    public BannerListener bannerListener = new BannerListener();

    /**
     * Builds one filter-style, checkable chip for a tag and appends it to the group. Its close
     * icon removes it, and a tap on its body recounts the checked chips for the copy label.
     */
    private void addChip(String tag) {
        final Chip chip = new Chip(this, null, R.style.Widget_MaterialComponents_Chip_Filter);

        chip.setChipDrawable(ChipDrawable.createFromAttributes(this, null, 0, R.style.Widget_MaterialComponents_Chip_Filter));

        // shows the label
        chip.setText(tag);

        // Makes it clickable
        chip.setClickable(true);

        // Makes it checkable
        chip.setCheckable(true);

        // Width fits the text and height is fixed to the spacing_xxxlarge dimension, so all chips
        // share one row height.
        ViewGroup.LayoutParams groupParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.spacing_xxxlarge));
        chip.setLayoutParams(groupParam);

        chip.setTextColor(getResources().getColor(R.color.grey_60));
        chip.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.grey_10)));
        chip.setChipIconTint(ColorStateList.valueOf(getResources().getColor(R.color.grey_60)));
        chip.setIconStartPaddingResource(R.dimen.spacing_medium);
        chip.setCloseIconVisible(true);
        chip.setCloseIconTint(ColorStateList.valueOf(getResources().getColor(R.color.grey_40)));
        chip.setCloseIconEndPaddingResource(R.dimen.spacing_medium);
        // removeChip recounts after the removal, so the removed chip no longer counts toward the
        // copy label.
        chip.setOnCloseIconClickListener(view -> removeChip(chip, view));
        chip.setOnClickListener(view -> updateCopyCount(view));

        chipgrup.addView(chip);
    }

    private void fetchTagsAfterAd() {
        // The URL is the page prefix from preferences, then the id, then "?app=desktop"; for id
        // abc it ends in "abc?app=desktop".
        String youtubeUrl = AppPrefs.getInstance(this).getVideoPageUrl() + videoId + "?app=desktop";
        new KeywordsFetchTask().execute(youtubeUrl);
    }

    private void fetchTagsDirect() {
        // Builds the same URL as fetchTagsAfterAd and starts its own task; each AsyncTask instance
        // can run only once, so a new one is made per fetch.
        String youtubeUrl = AppPrefs.getInstance(this).getVideoPageUrl() + videoId + "?app=desktop";
        new KeywordsFetchTask().execute(youtubeUrl);
    }

    @OnClick(R.id.back_iv) @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.add_btn) @SuppressLint("NonConstantResourceId")
    public void onButtonsClicked() {
        // Input is rejected when it is empty, when both the URL check and the id extraction fail,
        // or when it is a site link with no video id in it, such as a channel page.
        boolean invalidInput = false;
        if (TextUtils.isEmpty(urlEt.getText().toString())) {
            urlEt.setError(getString(R.string.url_cant));
            invalidInput = true;
        } else if (!youtubeUtils.isYoutubeUrl(urlEt.getText().toString()) && youtubeUtils.getVideoId(urlEt.getText().toString()) == null) {
            urlEt.setError(getString(R.string.not_valid_url));
            invalidInput = true;
        } else if (youtubeUtils.getVideoId(urlEt.getText().toString()) == null) {
            urlEt.setError(getString(R.string.not_valid_url));
            invalidInput = true;
        }
        if (!invalidInput) {
            // The id is stored before any ad or delay, because the deferred fetch reads this field
            // when it runs.
            videoId = youtubeUtils.getVideoId(urlEt.getText().toString());

            // Chips from the previous video are removed before new ones come, so the two lists
            // never mix.
            if (chipgrup.getChildCount() > 0) {
                chipgrup.clearCheck();
                chipgrup.removeAllViews();
            }

            if (AppPrefs.getInstance(this).getAdCounter() == 0) {
                // Every other search shows an interstitial first
                AppPrefs.getInstance(this).setAdCounter(1);
                // When the interstitial is ready, the fetch waits for
                // UnityAdsListener.onUnityAdsFinish. When it is not ready, the fetch runs after
                // the same 200 ms delay as the no-ad branch.
                if (UnityAds.isReady("Android_Interstitial")) {
                    UnityAds.show(this, "Android_Interstitial");
                } else {
                    new Handler().postDelayed(() -> {
                        fetchTagsAfterAd();
                    }, 200);
                    // Guarding on isLoading keeps a second dialog from opening if one is already
                    // up.
                    if (!isLoading()) {
                        showLoading();
                    }
                }
            } else {
                // Resetting to 0 makes the next accepted search take the ad branch, so the two
                // branches alternate.
                AppPrefs.getInstance(this).setAdCounter(0);
                new Handler().postDelayed(() -> {
                    fetchTagsDirect();
                }, 200);
                if (!isLoading()) {
                    showLoading();
                }
            }
        }
    }

    /**
     * Gathers the texts of the checked chips in group order and copies them as one string; nothing
     * is copied and no toast shows when no chip is checked.
     */
    @OnClick(R.id.copyall) @SuppressLint({"NonConstantResourceId", "ObsoleteSdkInt"})
    public void onCopyButtonsClicked() {
        if (selectedTags.size() > 0) {
            selectedTags.clear();
        }
        for (int i = 0; i < chipgrup.getChildCount(); i++) {
            Chip chip = (Chip) chipgrup.getChildAt(i);
            if (chip.isChecked()) {
                selectedTags.add(String.valueOf(chip.getText()));
            }
        }

        // List.toString gives "[a, b]", the substring drops the brackets to leave "a, b", and the
        // replace below turns it into "a,b". An empty list gives "[]" and then "", which skips the
        // copy.
        String allTags = selectedTags.toString();
        allTags = allTags.substring(1, allTags.length() - 1);
        if (!allTags.isEmpty()) {
            // Tags came from a split on commas and were trimmed, so the only ", " pairs are the
            // separators added by toString.
            String clipText = allTags.replace(", ", ",");
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Youtube Tags", clipText.trim());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggles the whole group: if every chip is checked, all are unchecked, otherwise all are
     * checked. The label then shows the new checked count.
     */
    @OnClick(R.id.selectall) @SuppressLint("NonConstantResourceId")
    public void onSelectAllClicked() {
        int count = 0;
        if (chipgrup.getChildCount() > 0) {
            for (int i = 0; i < chipgrup.getChildCount(); i++) {
                Chip chip = (Chip) chipgrup.getChildAt(i);
                if (chip.isChecked()) {
                    count++;
                }
            }
            // Example: 3 chips with 2 checked fails this test, so all get checked and the label
            // reads 3; clicking again finds 3 of 3 and unchecks all, giving 0.
            if (count == chipgrup.getChildCount()) {
                count = 0;
                for (int i2 = 0; i2 < chipgrup.getChildCount(); i2++) {
                    Chip chip2 = (Chip) chipgrup.getChildAt(i2);
                    chip2.setChecked(false);
                    if (chip2.isChecked()) {
                        count++;
                    }
                }
            } else {
                count = 0;
                for (int i3 = 0; i3 < chipgrup.getChildCount(); i3++) {
                    Chip chip3 = (Chip) chipgrup.getChildAt(i3);
                    chip3.setChecked(true);
                    if (chip3.isChecked()) {
                        count++;
                    }
                }
            }
            copyAll_Tv.setText(getString(R.string.copy, String.valueOf(count)));
        }
    }

    /**
     * Binding runs before any bound field is used. Injection supplies youtubeUtils, which is first
     * read on the add click.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hashtag);
        ButterKnife.bind(this);
        this.presenter = new HashTagPresenter(this);
        this.presenter.attachView(this);
        MyApplication.getInstance().getAppComponent().inject(this);

        // The listener receives interstitial events, including the finish event that starts the
        // deferred fetch. The load call fetches the first interstitial so isReady can be true at
        // the first search.
        adsListener = new UnityAdsListener();
        UnityAds.addListener(adsListener);
        UnityAds.load("Android_Interstitial", new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId) {

            }
        });

        // A 320x50 banner goes into the adView container, which BannerListener shows only when the
        // banner loads.
        adBanner = new BannerView(this, "Android_Banner", new UnityBannerSize(320, 50));
        adBanner.setListener(bannerListener);
        adView.addView(adBanner);
        adBanner.load();

        // "#0" with US symbols prints the points with no grouping separators and no fraction
        // digits, so 12345 prints as "12345".
        String pattern = "#0";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        decimalFormat.setDecimalFormatSymbols(symbols);
        pointTv.setText(decimalFormat.format(AppPrefs.getInstance(this).getUser().getPoints()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onCreate, so later ad events no longer reach this
        // finished activity.
        UnityAds.removeListener(adsListener);
    }

    /**
     * The chip leaves the group before the recount, so the label counts only the remaining checked
     * chips.
     */
    private void removeChip(Chip chip, View view) {
        chipgrup.removeView(chip);
        updateCopyCount(view);
    }

    /**
     * Recounts checked chips across the whole group instead of adjusting a stored number, so
     * removals and toggles can't drift the label.
     */
    private void updateCopyCount(View v) {
        int count = 0;
        for (int i = 0; i < chipgrup.getChildCount(); i++) {
            Chip chip = (Chip) chipgrup.getChildAt(i);
            if (chip.isChecked()) {
                count++;
            }
        }
        copyAll_Tv.setText(getString(R.string.copy, String.valueOf(count)));
    }

    /**
     * Inner, non-static task: the result handler touches the activity's views and fields directly,
     * so it runs on the activity that started it.
     */
    @SuppressLint("StaticFieldLeak")
    public class KeywordsFetchTask extends AsyncTask<String, Void, Document> {
        public Document document;

        public KeywordsFetchTask() {
        }

        @Override
        public Document doInBackground(String... youtubeUrl) {
            // try-with-resources closes the stream on both exits; the close in the loop's end
            // branch comes before it.
            try (InputStream inputStream = new URL(youtubeUrl[0]).openConnection().getInputStream()) {
                // The reader uses the platform's default charset, and lines are appended with no
                // separator, so line breaks in the page disappear before parsing.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();
                while (true) {
                    String readLine = reader.readLine();
                    if (readLine != null) {
                        stringBuilder.append(readLine);
                    } else {
                        inputStream.close();
                        // The document is also kept in the task's field, which is what the
                        // IOException branch returns.
                        this.document = Jsoup.parse(stringBuilder.toString());
                        return this.document;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // After an IOException the returned document is still null, and onPostExecute then
                // closes the loading dialog and shows the fetch error.
                return this.document;
            }
        }

        /**
         * Runs on the main thread. A null result only ends the loading dialog and shows a toast.
         * Otherwise it scans every meta element once and then switches the result panels into
         * view.
         */
        @Override
        public void onPostExecute(Document result) {
            if (result == null) {
                if (isLoading()) {
                    hideLoading();
                }
                Toast.makeText(HashTagActivity.this, getString(R.string.fetch_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Each occurrence removes 8 characters, the length of "keywords"; a page where it
                // appears 3 times shrinks by 24, and 24 / 8 = 3.
                String tagString = result.toString();
                // Number of times "keywords" occurs in the page
                int keywordsCount = (tagString.length() - tagString.replaceAll("keywords", "").length()) / 8;
                // One meta element can match only one branch, checked in order: name, then
                // property, then itemprop.
                for (Node tag : result.getElementsByTag("meta")) {
                    String name = tag.attr("name");
                    String property = tag.attr("property");
                    String itemprop = tag.attr("itemprop");

                    if (name.equals("keywords")) {
                        // Chips are added only when the word occurs at least twice in the page
                        // text; with a single occurrence the keyword list is skipped and the error
                        // text is shown below.
                        if (keywordsCount > 1) {
                            keywords = tag.attr("content");
                            // Example: content "cats, funny cats,pets" splits into three parts,
                            // and each is trimmed into the chips "cats", "funny cats" and "pets".
                            tagList = new ArrayList<>(Arrays.asList(keywords.split(",")));
                            for (String keyword : tagList) {
                                addChip(keyword.trim());
                            }
                        }
                    } else if (property.equals("og:image")) {
                        // Only stored here; Glide loads it after the loop, once all meta elements
                        // are read.
                        thumbnailUrl = tag.attr("content");
                    } else if (itemprop.equals("name")) {
                        videoTitle.setText(tag.attr("content"));
                    }
                }

                if (isLoading()) {
                    hideLoading();
                }

                // The result panels replace the initial content panel; this happens even when no
                // tags were found.
                hashTagLiner.setVisibility(View.VISIBLE);
                contentHashTag.setVisibility(View.GONE);
                videoInfo.setVisibility(View.VISIBLE);

                // Uses the same count test as the chip creation above, so the copy and select-all
                // controls appear exactly when chips could have been added.
                if (keywordsCount > 1) {

                    selectAll.setVisibility(View.VISIBLE);
                    copyAll.setVisibility(View.VISIBLE);
                    errorHashtag.setVisibility(View.GONE);

                } else {
                    selectAll.setVisibility(View.GONE);
                    copyAll.setVisibility(View.GONE);
                    errorHashtag.setVisibility(View.VISIBLE);
                }

                // Chips start unchecked, so the label restarts at 0.
                copyAll_Tv.setText(getString(R.string.copy, String.valueOf(0)));

                Glide.with(HashTagActivity.this).load(thumbnailUrl).into(Thumbnail);

            } catch (NullPointerException e) {

                // A NullPointerException anywhere in the parse ends the handler here, leaving the
                // views as far as they were updated.
                e.printStackTrace();


            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Receives global interstitial events; only the finish callback does any work.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        private UnityAdsListener() {
        }

        /**
         * Builds the same watch-page URL as the activity's fetch methods, from the videoId stored
         * at click time.
         */
        private void fetchTagsFromVideo() {
            String youtubeUrl = AppPrefs.getInstance(HashTagActivity.this).getVideoPageUrl() + videoId + "?app=desktop";
            new KeywordsFetchTask().execute(youtubeUrl);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        }

        /**
         * The finish state and placement id are not checked, so a completed, skipped or errored
         * show all lead to the fetch.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            new Handler().postDelayed(() -> {
                fetchTagsFromVideo();
            }, 200);
            if (!isLoading()) {
                showLoading();
            }

            // Requests the next interstitial so that a later search in the ad branch may find one
            // ready.
            UnityAds.load("Android_Interstitial", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {

                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId) {

                }
            });
        }

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }
    }

    public class BannerListener implements BannerView.IListener {
        private BannerListener() {
        }

        @Override
        public void onBannerLoaded(BannerView bannerView) {
            // The container stays in its layout visibility until a banner loads; a failed load
            // changes nothing.
            adView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
        }
    }

    /**
     * Static factory for callers that need an Intent aimed at this screen.
     */
    public static Intent createIntent(Context callingActivity) {
        return new Intent(callingActivity, HashTagActivity.class);
    }
}
