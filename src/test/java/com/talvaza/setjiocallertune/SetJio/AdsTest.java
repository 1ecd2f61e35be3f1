/*
 * Checks how the screens fill their ad slots, and how they move from list to player to dialog, for
 * each ad mode. Each pass clears the settings list, stores one entry in which every slot has the
 * same mode, opens screens through Robolectric and checks their views by id. Helpers check a
 * native or banner slot for a mode, lay a screen out at 480 by 740, and decide whether a view lies
 * inside every parent's bounds. Other tests cover the interstitials before a player, the set
 * button while offline, and the template's background.
 */
package com.talvaza.setjiocallertune.SetJio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.ads.AdChoicesView;
import com.talvaza.setjiocallertune.Caller_MyApplication;
import com.talvaza.setjiocallertune.Caller_TemplateView;
import com.talvaza.setjiocallertune.R;
import com.talvaza.setjiocallertune.RobolectricBase;
import com.talvaza.setjiocallertune.TemplateStyle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends RobolectricBase {

    /**
     * "off" falls to the default branches of the slot checks, which expect the slot to be hidden.
     * Any unknown string would land there too.
     */
    private static final String[] MODES = {"fb", "admob", "appnext", "off"};

    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * slot is the view that is hidden when the mode is off, template is the AdMob view and appnext
     * is the AppNext view. Each id is only looked up in its own mode.
     */
    private static void assertNativeSlot(Activity screen, String mode, int slot, int template, int appnext) {
        ViewGroup container = screen.findViewById(R.id.native_ad_container);
        switch (mode) {
            case "fb":
                // For fb the container must hold exactly two children, and the first must be an
                // AdChoicesView.
                assertEquals(2, container.getChildCount());
                assertTrue(container.getChildAt(0) instanceof AdChoicesView);
                break;
            case "admob":
                assertEquals(View.VISIBLE, screen.findViewById(template).getVisibility());
                break;
            case "appnext":
                assertEquals(View.VISIBLE, screen.findViewById(appnext).getVisibility());
                break;
            default:
                assertEquals(View.GONE, screen.findViewById(slot).getVisibility());
        }
    }

    /**
     * Checks the banner slot and gives the banner, or null where the slot is hidden.
     */
    private static View assertBannerSlot(Activity screen, String mode, int slot) {
        switch (mode) {
            case "fb":
                // getChildAt(0) returns null for an empty container, and the instanceof check then
                // fails.
                View fb = ((ViewGroup) screen.findViewById(R.id.adViewContainer)).getChildAt(0);
                assertTrue(fb instanceof com.facebook.ads.AdView);
                return fb;
            case "admob":
                View admob = ((ViewGroup) screen.findViewById(R.id.l_adview)).getChildAt(0);
                assertTrue(admob instanceof com.google.android.gms.ads.AdView);
                return admob;
            case "appnext":
                assertEquals(View.VISIBLE, screen.findViewById(R.id.banner2).getVisibility());
                return screen.findViewById(R.id.banner2);
            default:
                assertEquals(View.GONE, screen.findViewById(slot).getVisibility());
                return null;
        }
    }

    /**
     * Lays the screen's views out at a phone's size, 480 by 740 pixels, and gives their root.
     */
    private static View layOut(Activity screen) {
        // The first child of android.R.id.content is the view the screen passed to setContentView.
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // EXACTLY specs force the root to 480 by 740 whatever size it asks for, so the result does
        // not depend on the host's display.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 740);
        return root;
    }

    /**
     * Whether all of the view shows on the laid-out screen, inside each of its parents.
     */
    private static boolean shown(View view, View root) {
        // top and bottom start in the view's own coordinates and are moved into each parent's
        // coordinates in turn.
        int top = 0;
        int bottom = view.getHeight();
        for (View child = view; child != root; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            // Each step adds the child's offset and subtracts the parent's scroll. For example, a
            // 100 px view at top 700 in an unscrolled 740 px parent gives a bottom of 800, which
            // is over 740, so the view does not show.
            top += child.getTop() - parent.getScrollY();
            bottom += child.getTop() - parent.getScrollY();
            if (top < 0 || bottom > parent.getHeight()) {
                return false;
            }
        }
        // This rejects a zero-height view, which would otherwise pass every bounds check.
        return bottom > top;
    }

    private static void assertRowsShow(Activity list, int listId) {
        layOut(list);
        // ListView only creates children for rows it lays out, so at least three rows have to fit
        // in the 740 px height.
        assertTrue(((ListView) list.findViewById(listId)).getChildCount() >= 3);
    }

    private static void assertPlayerShows(Activity player, String mode) {
        View banner = assertBannerSlot(player, mode, R.id.playerbannerlay);
        View root = layOut(player);
        for (int control : new int[] {R.id.seekBar, R.id.iv_BackWord, R.id.iv_PlayPause, R.id.iv_Forward, R.id.set_callertune}) {
            assertTrue(shown(player.findViewById(control), root));
        }
        // A hidden banner, null in off mode, passes. Any banner that is returned must fit on the
        // screen together with the controls.
        assertTrue(banner == null || shown(banner, root));
    }

    @Test
    public void everySlotOfEveryScreenIsFilledFromItsNetworkOrHidden() throws Exception {
        for (String mode : MODES) {
            // entry appends to the list, so clearing it here leaves exactly one entry for each
            // pass.
            Caller_MyApplication.xnsvideo_data.clear();
            entry(mode);
            Activity tunes = open(Caller_CallertuneActivity.class);
            assertNativeSlot(tunes, mode, R.id.callernativelay, R.id.my_template, R.id.banner1);
            assertBannerSlot(tunes, mode, R.id.callerbannerlay);
            assertRowsShow(tunes, R.id.myring_list);
            Activity ringtones = open(Caller_Ringtoneactivity.class);
            assertNativeSlot(ringtones, mode, R.id.ringnativelay, R.id.my_template, R.id.banner1);
            assertBannerSlot(ringtones, mode, R.id.ringbannerlay);
            assertRowsShow(ringtones, R.id.ringtone_list);
            assertPlayerShows(open(Caller_MyPlayerActivity.class), mode);
            assertPlayerShows(open(Caller_Ringtoneplayer.class), mode);
            Activity cards = open(Caller_SetCallerActivity.class);
            assertNativeSlot(cards, mode, R.id.simnativelay, R.id.my_mid_template, R.id.na_view);
            assertBannerSlot(cards, mode, R.id.simbannerlay);
            assertTrue(shown(cards.findViewById(R.id.jio), layOut(cards)));
            // Only in appnext mode must the card screen's progress bar be gone after setup.
            if (mode.equals("appnext")) {
                assertEquals(View.GONE, cards.findViewById(R.id.progressBar).getVisibility());
            }
        }
    }

    @Test
    public void eachNetworksInterstitialShowsAndClosesBeforeAListOrAPlayerGoesOn() throws Exception {
        // Only the three networks run here; "off" is not part of this check.
        for (String mode : new String[] {"fb", "admob", "appnext"}) {
            Caller_MyApplication.xnsvideo_data.clear();
            entry(mode);
            tapThenSet(Caller_CallertuneActivity.class, R.id.myring_list, Caller_MyPlayerActivity.class);
            tapThenSet(Caller_Ringtoneactivity.class, R.id.ringtone_list, Caller_Ringtoneplayer.class);
        }
    }

    private static void tapThenSet(Class<? extends Activity> listScreen, int listId, Class<? extends Activity> playerScreen) throws Exception {
        Activity list = open(listScreen);
        ((ListView) list.findViewById(listId)).performItemClick(null, 1, 1);
        // Just after the tap (the second row, passed without a row view) no screen may have
        // started yet. The player only starts once waitFor has let time pass.
        assertNull(shadowOf(list).peekNextStartedActivity());
        // peek leaves the intent queued, so next() can still take it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity player = next(list, playerScreen);
        // getDeclaredField without setAccessible means the player class must itself declare a
        // field named mediaPlayer that this package can read.
        MediaPlayer mediaPlayer = (MediaPlayer) playerScreen.getDeclaredField("mediaPlayer").get(player);
        Dialog before = ShadowDialog.getLatestDialog();
        player.findViewById(R.id.set_callertune).performClick();
        // The click must not open a dialog at once, and playback keeps going until a dialog does
        // appear.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertTrue(mediaPlayer.isPlaying());
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // By the time the new dialog shows, playback has stopped.
        assertFalse(mediaPlayer.isPlaying());
    }

    @Test
    public void offlineTheCallerTunePlayersSetButtonOpensTheDialogWithoutAnAd() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With a null active network, any code that asks ConnectivityManager sees the device as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (String mode : new String[] {"admob", "appnext"}) {
            Caller_MyApplication.xnsvideo_data.clear();
            entry(mode);
            Activity player = open(Caller_MyPlayerActivity.class);
            Dialog before = ShadowDialog.getLatestDialog();
            player.findViewById(R.id.set_callertune).performClick();
            // Offline, a new dialog opens straight away on the click, unlike the online case,
            // where the dialog comes later.
            assertNotSame(before, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void theTemplateTakesTheStylesBackgroundOnlyWhenOneIsSet() {
        Caller_TemplateView template = new Caller_TemplateView(RuntimeEnvironment.getApplication(), null);
        Drawable own = template.getBackground();
        template.setStyles(new TemplateStyle.Builder().build());
        // A style with no background leaves the template's own background object, compared by
        // identity.
        assertSame(own, template.getBackground());
        ColorDrawable background = new ColorDrawable(Color.DKGRAY);
        template.setStyles(new TemplateStyle.Builder().withMainBackgroundColor(background).build());
        // The drawable passed in becomes the background itself, again compared by identity.
        assertSame(background, template.getBackground());
    }
}
