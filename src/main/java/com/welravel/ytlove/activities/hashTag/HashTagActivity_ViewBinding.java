/*
 * ButterKnife binding for HashTagActivity: it finds each view by id under a root view, stores it
 * in the activity's public fields, and attaches debounced click handlers to four views.
 * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type,
 * so layout changes must keep these ids and types. unbind reverses the work and can run only once.
 */
package com.welravel.ytlove.activities.hashTag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.welravel.ytlove.R;

public class HashTagActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private HashTagActivity target;
    /**
     * Views kept only so unbind can detach their click listeners.
     */
    private View addBtnView;
    private View selectAllView;
    private View copyAllView;
    private View backView;

    @UiThread
    public HashTagActivity_ViewBinding(HashTagActivity hashTagActivity) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(hashTagActivity, hashTagActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        HashTagActivity hashTagActivity = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (hashTagActivity == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;
        hashTagActivity.urlEt = null;
        hashTagActivity.pointTv = null;
        hashTagActivity.addBtn = null;
        hashTagActivity.hashTagLiner = null;
        hashTagActivity.videoInfo = null;
        hashTagActivity.contentHashTag = null;
        hashTagActivity.chipgrup = null;
        hashTagActivity.selectAll = null;
        hashTagActivity.copyAll_Tv = null;
        hashTagActivity.videoTitle = null;
        hashTagActivity.errorHashtag = null;
        hashTagActivity.copyAll = null;
        hashTagActivity.Thumbnail = null;
        hashTagActivity.adView = null;
        // Each listener is removed before its reference is dropped, so the view no longer calls
        // back into the activity.
        this.addBtnView.setOnClickListener(null);
        this.addBtnView = null;
        this.selectAllView.setOnClickListener(null);
        this.selectAllView = null;
        this.copyAllView.setOnClickListener(null);
        this.copyAllView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }

    @UiThread
    public HashTagActivity_ViewBinding(final HashTagActivity hashTagActivity, View view) {
        this.target = hashTagActivity;
        hashTagActivity.urlEt = Utils.findRequiredViewAsType(view, R.id.url_et, "field 'urlEt'", EditText.class);
        hashTagActivity.pointTv = Utils.findRequiredViewAsType(view, R.id.point_tv, "field 'pointTv'", TextView.class);
        // One view serves as both the addBtn field and the click source; the description string
        // names both for the error message.
        View addBtn = Utils.findRequiredView(view, R.id.add_btn, "field 'addBtn' and method 'onButtonsClicked'");
        hashTagActivity.addBtn = addBtn;
        this.addBtnView = addBtn;
        // DebouncingOnClickListener ignores a rapid second click, so a double tap starts only one
        // validation and fetch.
        addBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                hashTagActivity.onButtonsClicked();
            }
        });
        hashTagActivity.hashTagLiner = Utils.findRequiredViewAsType(view, R.id.hashTagLiner, "field 'hashTagLiner'", LinearLayout.class);
        hashTagActivity.videoInfo = Utils.findRequiredViewAsType(view, R.id.video_info, "field 'videoInfo'", LinearLayout.class);
        hashTagActivity.contentHashTag = Utils.findRequiredViewAsType(view, R.id.content_hashTag, "field 'contentHashTag'", LinearLayout.class);
        hashTagActivity.chipgrup = Utils.findRequiredViewAsType(view, R.id.chip_group, "field 'chipgrup'", ChipGroup.class);
        View selectAll = Utils.findRequiredView(view, R.id.selectall, "field 'selectAll' and method 'onSelectAllClicked'");
        // findRequiredView returns a plain View, and castView checks and casts it for the typed
        // field; the uncast view is kept for the listener.
        hashTagActivity.selectAll = Utils.castView(selectAll, R.id.selectall, "field 'selectAll'", TextView.class);
        this.selectAllView = selectAll;
        selectAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                hashTagActivity.onSelectAllClicked();
            }
        });
        hashTagActivity.copyAll_Tv = Utils.findRequiredViewAsType(view, R.id.copyall_tv, "field 'copyAll_Tv'", TextView.class);
        hashTagActivity.videoTitle = Utils.findRequiredViewAsType(view, R.id.video_title, "field 'videoTitle'", TextView.class);
        hashTagActivity.errorHashtag = Utils.findRequiredViewAsType(view, R.id.errorHashTag, "field 'errorHashtag'", TextView.class);
        View copyAll = Utils.findRequiredView(view, R.id.copyall, "field 'copyAll' and method 'onCopyButtonsClicked'");
        hashTagActivity.copyAll = Utils.castView(copyAll, R.id.copyall, "field 'copyAll'", CardView.class);
        this.copyAllView = copyAll;
        copyAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                hashTagActivity.onCopyButtonsClicked();
            }
        });
        hashTagActivity.Thumbnail = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'Thumbnail'", ImageView.class);
        hashTagActivity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", RelativeLayout.class);
        // The back view has no field in the activity; it is looked up only to attach the
        // onBackClicked handler.
        View back = Utils.findRequiredView(view, R.id.back_iv, "method 'onBackClicked'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                hashTagActivity.onBackClicked();
            }
        });
    }
}
