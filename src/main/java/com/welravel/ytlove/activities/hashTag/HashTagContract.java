/*
 * Declares the view role that HashTagPresenter.attachView takes, with no methods to implement.
 */
package com.welravel.ytlove.activities.hashTag;

public interface HashTagContract {
    interface HashTagView {
    }
}
