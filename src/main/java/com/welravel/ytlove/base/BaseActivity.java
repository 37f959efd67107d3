/*
 * Keeps the last ProgressDialog that showLoading opened; isLoading is true only while that dialog
 * is showing, and hideLoading dismisses it.
 */
package com.welravel.ytlove.base;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a plain progress dialog while a screen waits for its data.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public boolean isLoading() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void showLoading() {
        // Indeterminate and not cancelable, so back cannot close it while a screen waits.
        progressDialog = ProgressDialog.show(this, null, null, true, false);
    }

    public void hideLoading() {
        progressDialog.dismiss();
    }
}
