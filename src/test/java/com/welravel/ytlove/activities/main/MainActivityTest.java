/*
 * Robolectric tests of MainActivity. launch writes a name, an email and a VIP flag into app_prefs,
 * then builds the activity through setup with an optional starting intent. Each test checks one
 * of: the drawer's texts and buttons, the intent each row starts, the intro pages, or the update
 * dialog. tap clicks a view by id and idles the main looper before the next check.
 */
package com.welravel.ytlove.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welravel.ytlove.R;
import com.welravel.ytlove.activities.hashTag.HashTagActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void launch(boolean vip, Intent intent) {
        // Points and photo are never written, so getUser gives 0 points and an empty photo
        // address; commit stores the values before setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putString("user_name", "Ada Lovelace").putString("user_email", "ada@example.org").putBoolean("user_vip", vip).commit();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // runs the re-enable that ButterKnife's debouncing click listener posts, so the next test's clicks count
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes any root view, because dialog views and unattached page holders are outside the
     * activity's content.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerShowsTheStoredUser() {
        launch(false, null);
        // These texts come from the DrawerView that onCreate added with the stored name and email.
        assertEquals("Ada Lovelace", text(activity.getWindow().getDecorView(), R.id.name_tv));
        assertEquals("ada@example.org", text(activity.getWindow().getDecorView(), R.id.email_tv));
        assertEquals(activity.getString(R.string.version_name) + ": 2.8.4", text(activity.getWindow().getDecorView(), R.id.version_tv));
        // The stored photo address is empty, yet the profile image must still have a drawable.
        assertNotNull(((CircleImageView) activity.findViewById(R.id.profile_iv)).getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.be_vip_btn).getVisibility());
        // Destroyed before the second launch, which writes VIP true over the same keys.
        controller.destroy();

        launch(true, null);
        assertEquals(View.GONE, activity.findViewById(R.id.be_vip_btn).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.golden), ((CircleImageView) activity.findViewById(R.id.profile_iv)).getBorderColor());
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        launch(false, null);
        tap(R.id.hashtag_btn);
        assertEquals(HashTagActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(R.id.rate_btn);
        // The rate row's ACTION_VIEW data is the store details address ending in the app's package
        // name.
        assertEquals("https://play.google.com/store/apps/details?id=com.welravel.ytlove", shadowOf(activity).getNextStartedActivity().getDataString());

        tap(R.id.share_btn);
        // getNextStartedActivity returns the chooser, so the send intent is unwrapped from
        // EXTRA_INTENT to read its text.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.welravel.ytlove", share.getStringExtra(Intent.EXTRA_TEXT));

        // MainActivity's onWatchAdClicked is empty, so this toast does not come from it. The test
        // only requires no toast for six taps and noadswarning on the seventh.
        for (int i = 0; i < 6; i++) {
            tap(R.id.watch_ad_btn);
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(R.id.watch_ad_btn);
        assertEquals(activity.getString(R.string.noadswarning), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void introPagerShowsOnePagePerItem() {
        launch(false, null);
        ViewPager2 pager = activity.findViewById(R.id.intro_pager);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) pager.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // ViewPager2's first child is its inner RecyclerView, which serves as the parent for a
        // holder of view type 0.
        RecyclerView.ViewHolder page = adapter.createViewHolder((RecyclerView) pager.getChildAt(0), 0);
        // Position 2 is the third IntroItem that onCreate adds, the copy page.
        adapter.bindViewHolder(page, 2);
        assertEquals(activity.getString(R.string.intro_copy_title), text(page.itemView, R.id.title_tv));
        assertEquals(activity.getString(R.string.intro_copy_desc), text(page.itemView, R.id.desc_tv));
        assertNotNull(((ImageView) page.itemView.findViewById(R.id.image_view)).getDrawable());
    }

    @Test
    public void updateDialogWithAMessageOnlyQuits() {
        launch(false, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("FORCE_UPDATE", true).putExtra("TITLE", "Service paused").putExtra("DESC", "Back soon."));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("force_update");
        assertEquals("Service paused", text(dialog.requireView(), R.id.name));
        assertEquals("Back soon.", text(dialog.requireView(), R.id.detail));
        // With TITLE set, the dialog shows the message and hides both update_button and its
        // divider.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.update_button).getVisibility());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.button_divider).getVisibility());

        // Back on the dialog itself leaves it showing, so only quit closes the screen.
        dialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        dialog.requireView().findViewById(R.id.quit_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateDialogWithoutArgumentsOpensTheStorePage() {
        // No TITLE, so MainActivity passes no arguments and the dialog offers update.
        launch(false, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("FORCE_UPDATE", true));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("force_update");
        View update = dialog.requireView().findViewById(R.id.update_button);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        // Update opens the store through the market scheme for the package and leaves the activity
        // running.
        assertEquals("market://details?id=com.welravel.ytlove", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());
    }
}
