/*
 * Drives the app in Robolectric from the launcher screen to Caller_Start_Activity, and fails if it
 * never gets there. It registers MediaStoreProvider and starts the ad-settings server, then builds
 * the splash. It then loops, answering each new permission request and building every started
 * activity from its intent. When nothing has been started it idles the main looper in 20 ms steps,
 * until the start screen is current or 60 seconds pass. The server is stopped in a finally block
 * whether the run passes or throws.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.talvaza.setjiocallertune.Caller_SplashScreen;
import com.talvaza.setjiocallertune.Caller_Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

import replacement.AdSettingsServer;
import replacement.MediaStoreProvider;

/**
 * Starts the app in its host, Robolectric, as Android would: the ad-settings server replacement
 * with its data file, then the launcher screen. It grants the storage permission when the app asks,
 * as a user would, follows each activity that is started, prints its class name, and stops once
 * the start screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This runs before any activity is built, so every query the screens make to the "media"
        // authority reaches MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        AdSettingsServer server = AdSettingsServer.start("stubs/ad-settings.json");
        try {
            Activity activity = Robolectric.buildActivity(Caller_SplashScreen.class).setup().get();
            System.out.println(activity.getClass().getSimpleName());
            // Holds the last request answered. The shadow keeps returning the same request object
            // on later passes, so the identity check grants each request only once.
            ShadowActivity.PermissionsRequest answered = null;
            long end = System.currentTimeMillis() + 60_000;
            while (!(activity instanceof Caller_Start_Activity) && System.currentTimeMillis() < end) {
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null && request != answered) {
                    // Granting through the application shadow makes later permission checks pass.
                    // onRequestPermissionsResult then hands the screen the result, all granted,
                    // with the original request code.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    int[] granted = new int[request.requestedPermissions.length];
                    Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                    answered = request;
                }
                Intent next = shadowOf(activity).getNextStartedActivity();
                // An intent without a component is consumed by getNextStartedActivity and skipped.
                // Only a null intent leads to sleeping and idling.
                if (next != null && next.getComponent() != null) {
                    // Class.forName resolves the class name in the intent. asSubclass throws
                    // ClassCastException if that class is not an Activity.
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    System.out.println(activity.getClass().getSimpleName());
                } else if (next == null) {
                    // The real sleep gives background threads time to progress, while idleFor
                    // moves the main looper's clock on by the same 20 ms.
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                }
            }
            if (!(activity instanceof Caller_Start_Activity)) {
                throw new AssertionError("the start screen did not show");
            }
        } finally {
            server.stop();
        }
    }
}
