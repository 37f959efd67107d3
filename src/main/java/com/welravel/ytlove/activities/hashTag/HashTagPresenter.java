/*
 * Keeps the Context it is built with and whichever HashTagView attachView last passed; until
 * attachView runs, the view field is null.
 */
package com.welravel.ytlove.activities.hashTag;

import android.content.Context;

public class HashTagPresenter {
    private final Context context;
    private HashTagContract.HashTagView view;

    public HashTagPresenter(Context context) {
        this.context = context;
    }

    public void attachView(HashTagContract.HashTagView view) {
        this.view = view;
    }
}
