/*
 * Wires DrawerView to its inflated layout. The constructor finds each view by id, stores it in the
 * matching public field of the drawer, and gives the clickable ones a debouncing listener that
 * calls onViewClicked. It keeps its own references to every clickable view so that unbind can
 * detach their listeners. That includes four views that have no field in the drawer. unbind nulls
 * both the drawer's fields and these references and can run only once.
 */
package com.welravel.ytlove.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravel.ytlove.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawerView_ViewBinding implements Unbinder {
    private DrawerView target;

    /**
     * These are kept only so unbind can remove the listeners it attached.
     */
    private View buyCoinView;
    private View beVipView;
    private View watchAdView;
    private View shareView;
    private View fqaView;
    private View rateView;
    private View feedbackView;
    private View privacyView;
    private View logoutView;
    private View winView;
    private View harbyView;
    private View howView;
    private View instaLoveView;
    private View hashtagView;

    /**
     * Used when the drawer itself is the root to search, as with ButterKnife.bind(this).
     */
    @UiThread
    public DrawerView_ViewBinding(DrawerView target) {
        this(target, target);
    }

    @UiThread
    public DrawerView_ViewBinding(DrawerView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field from the quoted text, if the
        // id is missing or the view has another type.
        target.profileIv = Utils.findRequiredViewAsType(source, R.id.profile_iv, "field 'profileIv'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        // One local is reused for every view that needs both a field and a listener.
        View view;
        // Lookup and cast are split because the same view also receives a listener. The quoted
        // text names both the field and the method, so a missing id reports what depended on it.
        view = Utils.findRequiredView(source, R.id.buy_coin_btn, "field 'buyCoinBtn' and method 'onViewClicked'");
        target.buyCoinBtn = Utils.castView(view, R.id.buy_coin_btn, "field 'buyCoinBtn'", LinearLayout.class);
        buyCoinView = view;
        // ButterKnife's debouncing listener ignores further clicks until a re-enable step it posts
        // to the main thread after each handled click has run. A quick double tap therefore
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can choose its action by the
                // view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.be_vip_btn, "field 'beVipBtn' and method 'onViewClicked'");
        target.beVipBtn = Utils.castView(view, R.id.be_vip_btn, "field 'beVipBtn'", LinearLayout.class);
        beVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.watch_ad_btn, "field 'watchAdBtn' and method 'onViewClicked'");
        target.watchAdBtn = Utils.castView(view, R.id.watch_ad_btn, "field 'watchAdBtn'", LinearLayout.class);
        watchAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
        target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", LinearLayout.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fqa_btn, "field 'fqaBtn' and method 'onViewClicked'");
        target.fqaBtn = Utils.castView(view, R.id.fqa_btn, "field 'fqaBtn'", LinearLayout.class);
        fqaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rate_btn, "field 'rateBtn' and method 'onViewClicked'");
        target.rateBtn = Utils.castView(view, R.id.rate_btn, "field 'rateBtn'", LinearLayout.class);
        rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_btn, "field 'feedbackBtn' and method 'onViewClicked'");
        target.feedbackBtn = Utils.castView(view, R.id.feedback_btn, "field 'feedbackBtn'", LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_btn, "field 'privacyBtn' and method 'onViewClicked'");
        target.privacyBtn = Utils.castView(view, R.id.privacy_btn, "field 'privacyBtn'", LinearLayout.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
        target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", LinearLayout.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.win_btn, "field 'win_btn' and method 'onViewClicked'");
        target.win_btn = Utils.castView(view, R.id.win_btn, "field 'win_btn'", LinearLayout.class);
        winView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two images only fill fields and get no listener.
        target.crownIv = Utils.findRequiredViewAsType(source, R.id.crown_iv, "field 'crownIv'", ImageView.class);
        target.instaLoveIv = Utils.findRequiredViewAsType(source, R.id.instaLove_app_img, "field 'instaLoveIv'", ImageView.class);
        // This view and the three after it only get a click listener and have no field in
        // DrawerView, so the local references below are their only handle for unbinding.
        view = Utils.findRequiredView(source, R.id.harby_iv, "method 'onViewClicked'");
        harbyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.how_btn, "method 'onViewClicked'");
        howView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the clickable container id, separate from instaLove_app_img, which only fills
        // instaLoveIv.
        view = Utils.findRequiredView(source, R.id.instaLove_app, "method 'onViewClicked'");
        instaLoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hashtag_btn, "method 'onViewClicked'");
        hashtagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawerView target = this.target;
        // target is cleared right after this check, so a second unbind reaches it and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields makes use of the drawer's views after unbind fail fast with
        // NullPointerException instead of touching detached views.
        target.profileIv = null;
        target.nameTv = null;
        target.emailTv = null;
        target.versionTv = null;
        target.buyCoinBtn = null;
        target.beVipBtn = null;
        target.watchAdBtn = null;
        target.shareBtn = null;
        target.fqaBtn = null;
        target.rateBtn = null;
        target.feedbackBtn = null;
        target.privacyBtn = null;
        target.logoutBtn = null;
        target.win_btn = null;
        target.crownIv = null;
        target.instaLoveIv = null;

        // Each listener holds the drawer as target, so clearing the listeners removes the views'
        // references back to it.
        buyCoinView.setOnClickListener(null);
        buyCoinView = null;
        beVipView.setOnClickListener(null);
        beVipView = null;
        watchAdView.setOnClickListener(null);
        watchAdView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        fqaView.setOnClickListener(null);
        fqaView = null;
        rateView.setOnClickListener(null);
        rateView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        winView.setOnClickListener(null);
        winView = null;
        harbyView.setOnClickListener(null);
        harbyView = null;
        howView.setOnClickListener(null);
        howView = null;
        instaLoveView.setOnClickListener(null);
        instaLoveView = null;
        hashtagView.setOnClickListener(null);
        hashtagView = null;
    }
}
