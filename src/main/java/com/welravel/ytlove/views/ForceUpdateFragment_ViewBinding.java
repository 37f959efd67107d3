/*
 * Wires ForceUpdateFragment to its inflated view. The constructor fills four fields and sets
 * debouncing click listeners on the update and quit buttons, and these listeners call the
 * fragment's handlers. The two button views are also kept here so that unbind can detach their
 * listeners. unbind nulls the fields and can run only once.
 */
package com.welravel.ytlove.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravel.ytlove.R;

public class ForceUpdateFragment_ViewBinding implements Unbinder {
    private ForceUpdateFragment target;

    /**
     * quitButtonView is kept only here because the fragment has no field for that button.
     */
    private View updateButtonView;
    private View quitButtonView;

    @UiThread
    public ForceUpdateFragment_ViewBinding(ForceUpdateFragment target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        // buttonDivider is a plain View, so no cast step is needed.
        target.buttonDivider = Utils.findRequiredView(source, R.id.button_divider, "field 'buttonDivider'");
        View view;
        view = Utils.findRequiredView(source, R.id.update_button, "field 'updateButton' and method 'onUpdateButtonClicked'");
        target.updateButton = Utils.castView(view, R.id.update_button, "field 'updateButton'", CardView.class);
        updateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no argument, so the clicked view is not passed on.
                target.onUpdateButtonClicked();
            }
        });
        // The quit button is found only so it can get a listener; a missing id still throws.
        view = Utils.findRequiredView(source, R.id.quit_button, "method 'onQuitButtonClicked'");
        quitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQuitButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForceUpdateFragment target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.detail = null;
        target.buttonDivider = null;
        target.updateButton = null;

        // Detaching the listeners removes each button's reference back to the fragment.
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        quitButtonView.setOnClickListener(null);
        quitButtonView = null;
    }
}
