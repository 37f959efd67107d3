/*
 * Shows a full-screen dialog that cannot be cancelled, with a title, a detail text, an update
 * button and a quit button. onCreateDialog builds a bare transparent dialog, and onCreateView
 * inflates and binds the visible layout. When arguments are present, that layout is filled from
 * them and the update path is hidden. The update button opens the app's store page. The quit
 * button closes the dialog and finishes the host activity.
 */
package com.welravel.ytlove.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welravel.ytlove.R;
import com.welravel.ytlove.base.MyApplication;

import java.util.Objects;

public class ForceUpdateFragment extends AppCompatDialogFragment {

    @BindView(R.id.name)
    @SuppressLint("NonConstantResourceId")
    public TextView name;

    @BindView(R.id.detail)
    @SuppressLint("NonConstantResourceId")
    public TextView detail;

    @BindView(R.id.button_divider)
    @SuppressLint("NonConstantResourceId")
    public View buttonDivider;

    @BindView(R.id.update_button)
    @SuppressLint("NonConstantResourceId")
    public CardView updateButton;

    /**
     * Set in onCreateView and used in onDestroyView, so views and listeners are released once per
     * view created.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_fragment_force_update_popup, container, false);
        // Binding has to come before the argument handling below, which writes to the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // Without arguments the layout's own texts stay and the update button stays visible. With
        // arguments a missing or empty "TITLE" or "DESC" becomes an empty string, and the divider
        // and update button are hidden, leaving only the quit button.
        if (getArguments() != null) {

            Bundle bundle = getArguments();
            this.name.setText(!TextUtils.isEmpty(bundle.getString("TITLE")) ? bundle.getString("TITLE") : "");
            this.detail.setText(!TextUtils.isEmpty(bundle.getString("DESC")) ? bundle.getString("DESC") : "");

            buttonDivider.setVisibility(View.GONE);
            updateButton.setVisibility(View.GONE);

        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and detaches the click listeners once the view is gone.
        unbinder.unbind();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The dialog's own content is an empty match-parent layout on a
        // transparent window background. The fragment's view from onCreateView supplies what is
        // shown.
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(relativeLayout);
        // Back presses and outside touches cannot dismiss the dialog, so the quit button is the
        // only way out.
        setCancelable(false);
        // requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and the layout is
        // then skipped.
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void openPlayStore() {
        // The store is asked for this app's own package name.
        String appPackageName = MyApplication.getInstance().getPackageName();

        try {
            // The market scheme is tried first. If no activity handles it,
            // ActivityNotFoundException leads to the same details page opened as a web URL.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                    "market://details?id=" + appPackageName
            )));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


    @OnClick(R.id.update_button)
    @SuppressLint("NonConstantResourceId")
    public void onUpdateButtonClicked() {
        openPlayStore();
    }

    @OnClick(R.id.quit_button)
    @SuppressLint("NonConstantResourceId")
    public void onQuitButtonClicked() {
        // Quitting closes the dialog and then finishes the host activity as well.
        dismiss();
        requireActivity().finish();
    }
}
