/*
 * Builds the navigation drawer as a LinearLayout that inflates its layout into itself. It fills in
 * the user's name, email, photo and the app version, and hides the VIP offer for users who are
 * already VIP. Clicks on the drawer items go through ButterKnife to onViewClicked. onViewClicked
 * forwards each click to the DrawerListener set by the host. It also caps how many watch-ad clicks
 * this view forwards.
 */
package com.welravel.ytlove.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.welravel.ytlove.R;
import com.welravel.ytlove.base.AppPrefs;
import com.welravel.ytlove.base.MyApplication;
import com.welravel.ytlove.utils.YoutubeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * The lint warning is suppressed because the only constructor takes the user's details, so this
 * view is meant to be built in code, not from XML.
 */
@SuppressLint("ViewConstructor")
public class DrawerView extends LinearLayout {
    @Inject
    public YoutubeUtils youtubeUtils;

    @BindView(R.id.profile_iv)
    @SuppressLint("NonConstantResourceId")
    public CircleImageView profileIv;

    @BindView(R.id.name_tv)
    @SuppressLint("NonConstantResourceId")
    public TextView nameTv;

    @BindView(R.id.email_tv)
    @SuppressLint("NonConstantResourceId")
    public TextView emailTv;

    @BindView(R.id.version_tv)
    @SuppressLint("NonConstantResourceId")
    public TextView versionTv;


    @BindView(R.id.buy_coin_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout buyCoinBtn;

    @BindView(R.id.be_vip_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout beVipBtn;

    @BindView(R.id.watch_ad_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout watchAdBtn;

    @BindView(R.id.share_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout shareBtn;

    @BindView(R.id.fqa_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout fqaBtn;

    @BindView(R.id.rate_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout rateBtn;

    @BindView(R.id.feedback_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout feedbackBtn;

    @BindView(R.id.privacy_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout privacyBtn;

    @BindView(R.id.logout_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout logoutBtn;

    @BindView(R.id.win_btn)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout win_btn;


    @BindView(R.id.crown_iv)
    @SuppressLint("NonConstantResourceId")
    public ImageView crownIv;

    @BindView(R.id.instaLove_app_img)
    @SuppressLint("NonConstantResourceId")
    public ImageView instaLoveIv;


    private final String photoUrl;
    private final String userName;
    private final String userEmail;
    private Unbinder unbinder;
    private Context context;
    private DrawerListener listener;
    /**
     * Counts the watch-ad clicks this instance has forwarded. It starts at zero in setupViews and
     * is never reset afterwards.
     */
    private int adWatchCount;


    /**
     * The three strings are stored before setupViews runs because setupViews reads them.
     */
    public DrawerView(Context context, String userName, String userEmail, String photoUrl) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.userEmail = userEmail;
        this.photoUrl = photoUrl;
        setupViews();
    }


    @SuppressLint("SetTextI18n")
    private void setupViews() {
        adWatchCount=0;
        // Injection runs before binding and before any click, so youtubeUtils is set for the rest
        // of the view's life.
        MyApplication.getInstance().getAppComponent().inject(this);
        // With this view as the root, the layout's views are added as children here, and the
        // returned view is this view itself.
        View view = LinearLayout.inflate(getContext(), R.layout.drawer_layout, this);
        // Binding runs DrawerView_ViewBinding, which fills every @BindView field and attaches the
        // click listeners, so it must come before the field uses below.
        unbinder = ButterKnife.bind(this, view);
        // The VIP flag is read from the stored user when the view is built; a change to VIP status
        // later does not update an existing drawer.
        if (AppPrefs.getInstance(context).getUser().isVip()) {
            beVipBtn.setVisibility(GONE);
            profileIv.setBorderColor(ContextCompat.getColor(getContext(), R.color.golden));
        }


        nameTv.setText(userName);
        emailTv.setText(userEmail);
        // The version text is the localized label followed by a version written into the code, not
        // one read from the package.
        versionTv.setText(getResources().getString(R.string.version_name) + ": 2.8.4");

        // Glide loads the photo asynchronously and shows the placeholder drawable in profileIv
        // until the image arrives.
        Glide.with(context)
                .load(photoUrl)
                .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.account_with_black_bg))
                .into(profileIv);

        // SRC_IN keeps the image's alpha but replaces its colours with pink.
        instaLoveIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.pink), PorterDuff.Mode.SRC_IN);


    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        unbinder = ButterKnife.bind(this);
    }


    /**
     * The fourteen ids here are the views the binding class gives a click listener, and each
     * routes to this one method.
     */
    @OnClick({R.id.buy_coin_btn, R.id.win_btn, R.id.be_vip_btn, R.id.watch_ad_btn, R.id.feedback_btn, R.id.share_btn, R.id.fqa_btn, R.id.rate_btn, R.id.logout_btn, R.id.privacy_btn, R.id.instaLove_app
            , R.id.hashtag_btn, R.id.harby_iv, R.id.how_btn})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {


        // Every case calls listener without a check, so setListener must be called before the user
        // can tap an item; an id not listed falls through and does nothing.
        switch (view.getId()) {

            case R.id.buy_coin_btn:
                listener.onBuyCoinClicked();
                break;

            case R.id.win_btn:
                listener.onWinClicked();
                break;

            case R.id.harby_iv:
                listener.onHarbyClicked();
                break;

            case R.id.how_btn:
                listener.onHowClicked();
                break;

            case R.id.be_vip_btn:
                listener.onBeVipClicked();
                break;

            case R.id.watch_ad_btn:

                // With the count starting at 0, clicks made at counts 0 through 5 are forwarded
                // and raise the count to 6, so six clicks reach the listener. From the seventh
                // click on, a warning toast is shown and nothing is forwarded.
                if (adWatchCount>5){
                    Toast.makeText(context,context.getString(R.string.noadswarning),Toast.LENGTH_SHORT).show();
                }
                else {
                    listener.onWatchAdClicked();
                    adWatchCount = adWatchCount + 1;
                }

                break;

            case R.id.instaLove_app:
                listener.onInstaLoveClicked();
                break;

            case R.id.share_btn:

                listener.onShareClicked();

                break;

            case R.id.logout_btn:
                listener.onLogoutClicked();
                break;

            case R.id.hashtag_btn:
                listener.onHashtagClicked();
                break;

            case R.id.fqa_btn:
                listener.onFqaClicked();
                break;

            case R.id.feedback_btn:
                listener.onFeedbackClicked();
                break;

            case R.id.rate_btn:
                listener.onRateClicked();
                break;

            case R.id.privacy_btn:
                listener.onPrivacyClicked();
                break;

        }
    }


    /**
     * A later call replaces the listener, so only the most recent host receives clicks.
     */
    public void setListener(DrawerListener listener) {
        this.listener = listener;
    }


    /**
     * Implemented by the drawer's host; the click handler above calls one of these per tapped
     * item, on the thread that delivers the click.
     */
    public interface DrawerListener {

        void onMiscAction();

        void onRateClicked();

        void onBuyCoinClicked();

        void onWatchAdClicked();

        void onBeVipClicked();

        void onShareClicked();

        void onFqaClicked();

        void onFeedbackClicked();

        void onPrivacyClicked();

        void onLogoutClicked();

        void onHowClicked();

        void onWinClicked();

        void onInstaLoveClicked();

        void onHashtagClicked();

        void onHarbyClicked();
    }

}
