/*
 * Dagger component with injection points for HashTagActivity and DrawerView; MyApplication builds
 * it once in onCreate.
 */
package com.welravel.ytlove.base;

import com.welravel.ytlove.activities.hashTag.HashTagActivity;
import com.welravel.ytlove.views.DrawerView;

import dagger.Component;

@Component
public interface AppComponent {
    void inject(HashTagActivity hashTagActivity);

    void inject(DrawerView drawerView);
}
