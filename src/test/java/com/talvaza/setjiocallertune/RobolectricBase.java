package com.talvaza.setjiocallertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import replacement.AdSettingsServer;
import replacement.MediaStoreProvider;

/**
 * What the host does for every test: a fresh settings list, the media store, the length of the
 * tunes, and the ad-settings server when a test starts one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricBase {

    protected AdSettingsServer server;

    @Before
    public void host() {
        Caller_MyApplication.xnsvideo_data.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * An entry of the ad settings with every slot in {@code mode}, the rest named after its key.
     */
    protected static JSONObject entryJson(String mode, String idPrefix) throws Exception {
        JSONObject entry = new JSONObject();
        for (Field field : AdItem.class.getFields()) {
            String name = field.getName();
            entry.put(name, field.getType() == boolean.class ? false : name.endsWith("mode") ? mode : idPrefix + name);
        }
        return entry;
    }

    /**
     * The entry that the screens read first, as the splash would have stored it.
     */
    protected static void entry(String mode) throws Exception {
        AdItem item = new AdItem();
        JSONObject json = entryJson(mode, "");
        for (Field field : AdItem.class.getFields()) {
            if (field.getType() == String.class) {
                field.set(item, json.getString(field.getName()));
            }
        }
        Caller_MyApplication.xnsvideo_data.add(item);
    }

    /**
     * Lets time pass on the main thread, and in the background, until {@code done} holds.
     */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * The screen that {@code from} started last, after checking that it is {@code screen}.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
