/*
 * Robolectric checks of Caller_SplashScreen and Caller_MyApplication.loadAdsWithListener against a
 * local AdSettingsServer. The server serves a JSON object that maps a package name to an array of
 * ad entries. serve replaces any running server, and splash builds the splash screen with or
 * without storage permission granted beforehand. assertOpensStart waits for the start screen to
 * launch and the splash to finish. The tests cover each splash mode, a server that cannot be
 * reached, entries for another package, an unknown mode, the permission answer and the load
 * listener.
 */
package com.talvaza.setjiocallertune;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talvaza.setjiocallertune.SetJio.Caller_CallertuneActivity;
import com.talvaza.setjiocallertune.SetJio.Caller_Ringtoneactivity;
import com.talvaza.setjiocallertune.SetJio.Caller_SetCallerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import replacement.AdSettingsServer;

public class SplashTest extends RobolectricBase {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Stops the running server before a new one takes its place; the body served is {packageName:
     * [entries...]}.
     */
    private void serve(String packageName, JSONObject... entries) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new AdSettingsServer(new JSONObject().put(packageName, new JSONArray(entries)));
    }

    private void serve(JSONObject... entries) throws Exception {
        serve("com.talvaza.setjiocallertune", entries);
    }

    /**
     * Granting before the build lets the splash find storage permission at creation; with false it
     * has to ask.
     */
    private static Caller_SplashScreen splash(boolean permitted) {
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        return Robolectric.buildActivity(Caller_SplashScreen.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent that peek leaves in place, so a later peek sees
     * only later starts.
     */
    private static void assertOpensStart(Activity splash) throws InterruptedException {
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent start = shadowOf(splash).getNextStartedActivity();
        assertEquals(Caller_Start_Activity.class.getName(), start.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOffPutsEveryNewEntryInPlaceOfEarlierOnesAndOpensTheStartScreenAtOnce() throws Exception {
        entry("fb");
        serve(entryJson("off", "a-"), entryJson("off", "b-"));
        Caller_SplashScreen splash = splash(true);
        assertOpensStart(splash);
        assertEquals(2, Caller_SplashScreen.xnsvideo_data.size());
        assertEquals("b-admob_interid", Caller_MyApplication.xnsvideo_data.get(1).admob_interid);
        assertEquals("a-admob_interid", AdConfig.ADMOB_INTER_AD);
        assertEquals("a-moreapps", AdConfig.MOREAPPS);
    }

    @Test
    public void eachNetworksSplashAdLoadsShowsAndClosesBeforeTheStartScreen() throws Exception {
        // For each network the test waits until its ad is on screen: a dialog for fb, a visible
        // admob_showing view for admob, or a visible showingAd view for appnext. Until the ad
        // closes, no screen may have started.
        String[] modes = {"fb", "admob", "appnext"};
        for (String mode : modes) {
            Caller_MyApplication.xnsvideo_data.clear();
            serve(entryJson(mode, ""));
            Caller_SplashScreen splash = splash(true);
            View admobShowing = splash.findViewById(R.id.admob_showing);
            View appnextShowing = splash.findViewById(R.id.showingAd);
            BooleanSupplier adShows = mode.equals("fb") ? () -> ShadowDialog.getLatestDialog() != null
                    : mode.equals("admob") ? () -> admobShowing.getVisibility() == View.VISIBLE
                    : () -> appnextShowing.getVisibility() == View.VISIBLE;
            waitFor(adShows);
            assertNull(shadowOf(splash).peekNextStartedActivity());
            assertOpensStart(splash);
        }
    }

    @Test
    public void unreachableServerAddsTheFallbackAndTheScreensOpenWithoutAds() throws Exception {
        // No serve call comes before this build, yet the splash must still open the start screen;
        // 7,500 ms of real time and an idle main looper then check that no second start follows.
        Caller_SplashScreen splash = splash(true);
        assertOpensStart(splash);
        Thread.sleep(7_500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The fallback entry is marked check_localad and holds empty strings for its mode and ids;
        // each of the three screens then keeps its three ad containers empty.
        AdItem fallback = Caller_MyApplication.xnsvideo_data.get(0);
        assertTrue(fallback.check_localad);
        assertEquals("", fallback.splashmode);
        assertEquals("", fallback.fb_exityesinter);
        Class<?>[] screens = {Caller_CallertuneActivity.class, Caller_Ringtoneactivity.class, Caller_SetCallerActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adViewContainer)).getChildCount());
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.l_adview)).getChildCount());
        }
    }

    @Test
    public void withoutSuccessNothingIsKeptAndTheTimerOpensTheStartScreen() throws Exception {
        // Entries under another package name are not taken: the list stays empty and the start
        // screen still opens.
        serve("another.package", entryJson("off", ""));
        Caller_SplashScreen splash = splash(true);
        assertOpensStart(splash);
        assertTrue(Caller_MyApplication.xnsvideo_data.isEmpty());
    }

    @Test
    public void anUnknownSplashModeChoosesNothing() throws Exception {
        // With a mode other than off, fb, admob or appnext, the entry is stored but the splash
        // neither starts a screen nor finishes.
        serve(entryJson("other", ""));
        Caller_SplashScreen splash = splash(true);
        waitFor(() -> Caller_MyApplication.xnsvideo_data.size() == 1);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void storagePermissionIsAskedForAndTheAnswerDecides() throws Exception {
        serve(entryJson("off", ""));
        Caller_SplashScreen denied = splash(false);
        // The splash is expected to request both storage permissions in STORAGE's order; a denial
        // must finish it without storing any entry.
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        denied.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
        assertTrue(Caller_MyApplication.xnsvideo_data.isEmpty());

        // The second splash reuses the first request's code, so both are expected to use the same
        // one.
        Caller_SplashScreen granted = splash(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        granted.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Drains every start queued so far, so assertOpensStart needs a start of the start screen
        // that comes after it.
        while (shadowOf(granted).getNextStartedActivity() != null) {
            // the system's permission dialogs
        }
        assertOpensStart(granted);
    }

    @Test
    public void loadAdsWithListenerReplacesTheEntriesAndCallsTheListenerOnceWhateverTheAnswer() throws Exception {
        entry("off");
        serve(entryJson("fb", "a-"), entryJson("off", "b-"));
        AtomicInteger calls = new AtomicInteger();
        Caller_MyApplication application = (Caller_MyApplication) RuntimeEnvironment.getApplication();
        application.loadAdsWithListener(calls::incrementAndGet);
        waitFor(() -> calls.get() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, calls.get());
        assertEquals(2, Caller_MyApplication.xnsvideo_data.size());
        assertEquals("fb", Caller_MyApplication.xnsvideo_data.get(0).splashmode);
        assertEquals("b-fb_splash_inter", Caller_MyApplication.xnsvideo_data.get(1).fb_splash_inter);
        assertEquals("a-admob_nativeid", AdConfig.ADMOB_NATIVE_AD);

        // For another package the listener still runs, and the two entries from the last load
        // stay.
        serve("another.package", entryJson("off", ""));
        AtomicInteger refused = new AtomicInteger();
        application.loadAdsWithListener(refused::incrementAndGet);
        waitFor(() -> refused.get() > 0);
        assertEquals(2, Caller_MyApplication.xnsvideo_data.size());
        // Setting server to null makes serve skip stopping it again; with nothing listening, the
        // listener must still be called once.
        server.stop();
        server = null;
        AtomicInteger unreachable = new AtomicInteger();
        application.loadAdsWithListener(unreachable::incrementAndGet);
        waitFor(() -> unreachable.get() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, unreachable.get());
    }
}
