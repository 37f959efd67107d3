/*
 * Binds the views of one intro list row to the public fields of an IntroAdapter.ViewHolder, and
 * clears those fields again on unbind. The constructor looks up all four fields in the row view,
 * and a binding object can be unbound only once.
 */
package com.welravel.ytlove.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.ytlove.R;

public class IntroAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IntroAdapter.ViewHolder target;

    @UiThread
    public IntroAdapter$ViewHolder_ViewBinding(IntroAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field in the quoted text if the row
        // layout lacks the id or holds a view of another type, so a layout change shows up when
        // the row is created.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the owner must call unbind at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleTv = null;
        target.descTv = null;
        target.bottomContainer = null;
    }
}
