/*
 * Robolectric checks of the caller-tune and ringtone lists and their players, with playback run by
 * Robolectric's ShadowMediaPlayer. listPlayAndSet runs one scenario for either pair of list and
 * player screens. It opens the last row and checks the player's timer, play/pause and skipping
 * with wrap-around. It then sets the tune as ringtone, notification and alarm and passes on to the
 * set-caller screen. A separate test checks that destroying each player releases its MediaPlayer
 * and its handler callbacks.
 */
package com.talvaza.setjiocallertune.SetJio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talvaza.setjiocallertune.R;
import com.talvaza.setjiocallertune.RobolectricBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class TunesTest extends RobolectricBase {

    @Test
    public void callerTunesAreListedPlayedAndSet() throws Exception {
        // The string arguments are the duration texts each list is expected to show for its last
        // row.
        listPlayAndSet(Caller_CallertuneActivity.class, R.id.myring_list, "0.29", Caller_MyPlayerActivity.class,
                Caller_CallertuneActivity.myringname, Caller_CallertuneActivity.ringnm);
    }

    @Test
    public void ringtonesAreListedPlayedAndSet() throws Exception {
        listPlayAndSet(Caller_Ringtoneactivity.class, R.id.ringtone_list, "00.30", Caller_Ringtoneplayer.class,
                Caller_Ringtoneactivity.myringname1, Caller_Ringtoneactivity.ringnm);
    }

    /**
     * names are the titles shown and files the file names, one name per file; the scenario starts
     * at the last index so that skipping forward has to wrap.
     */
    private void listPlayAndSet(Class<? extends Activity> listScreen, int listId, String lastDuration,
                                Class<? extends Activity> playerScreen, String[] names, String[] files) throws Exception {
        entry("off");
        int last = names.length - 1;
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        ListView songs = list.findViewById(listId);
        assertEquals(files.length, songs.getAdapter().getCount());
        // getView with a null convertView builds the last row directly, without scrolling the
        // list.
        View row = songs.getAdapter().getView(last, null, songs);
        assertEquals(names[last], ((TextView) row.findViewById(R.id.song_name)).getText().toString());
        assertEquals(lastDuration, ((TextView) row.findViewById(R.id.song_duration)).getText().toString());
        // performItemClick passes last as both position and id.
        songs.performItemClick(row, last, last);

        Activity player = next(list, playerScreen);
        TextView name = player.findViewById(R.id.tv_Name);
        ImageView playPause = player.findViewById(R.id.iv_PlayPause);
        assertEquals(names[last], name.getText().toString());
        assertTrue(mediaPlayer(player).isPlaying());
        assertEquals(R.drawable.ic_pause_song, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        // Advances the main looper's clock 5,500 ms; the checks expect whole seconds, so the label
        // reads 5 sec and the seekbar 5,000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_500));
        assertEquals("0 min, 5 sec", ((TextView) player.findViewById(R.id.textView2)).getText().toString());
        assertEquals(5_000, ((SeekBar) player.findViewById(R.id.seekBar)).getProgress());

        playPause.performClick();
        assertFalse(mediaPlayer(player).isPlaying());
        assertEquals(R.drawable.ic_playsong, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        playPause.performClick();
        assertTrue(mediaPlayer(player).isPlaying());
        assertEquals(R.drawable.ic_pause_song, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        // Worked path: forward from last wraps to 0, back wraps to last, back again gives last -
        // 1, and two forwards give last and then 0, with playback still running.
        player.findViewById(R.id.iv_Forward).performClick();
        assertEquals(names[0], name.getText().toString());
        player.findViewById(R.id.iv_BackWord).performClick();
        assertEquals(names[last], name.getText().toString());
        player.findViewById(R.id.iv_BackWord).performClick();
        assertEquals(names[last - 1], name.getText().toString());
        player.findViewById(R.id.iv_Forward).performClick();
        player.findViewById(R.id.iv_Forward).performClick();
        assertTrue(mediaPlayer(player).isPlaying());

        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        int[] options = {R.id.ring_info_phone, R.id.ring_info_notifill, R.id.ring_info_alerm};
        String[] words = {"Ringtone", "Notification", "Alarm"};
        // One more forward moves from index 0 to 1, which is why the copy and title below use
        // files[1].
        player.findViewById(R.id.iv_Forward).performClick();
        // From here, calls the shadow player receives in a wrong state follow Robolectric's
        // EMULATE behavior.
        shadowOf(mediaPlayer(player)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Setting a sound is expected to copy the tune's file into system/picx under external
        // storage.
        File copy = new File(Environment.getExternalStorageDirectory(), "system/picx/" + files[1]);
        // The title drops the last four characters, a dot and a three-letter extension: a file
        // named tune.mp3 gives tune.
        String title = files[1].substring(0, files[1].length() - 4);
        for (int i = 0; i < types.length; i++) {
            // A fresh dialog is opened for each option; openSetDialog also checks that opening it
            // paused playback.
            openSetDialog(player, playPause).findViewById(options[i]).performClick();
            assertTrue(copy.exists());
            // Each type's default must point to a MediaStore row whose _ID is the URI's last
            // segment and whose DATA is the copy's path.
            Uri sound = RingtoneManager.getActualDefaultRingtoneUri(player, types[i]);
            try (Cursor cursor = player.getContentResolver().query(sound, null, null, null, null)) {
                assertTrue(cursor.moveToFirst());
                assertEquals(sound.getLastPathSegment(), cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
                assertEquals(copy.getAbsolutePath(), cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
            }
            assertEquals(title + " is set as your default " + words[i], ShadowToast.getTextOfLatestToast());
        }
        // Opening the dialog paused the tune, so it is resumed first; the caller option must then
        // lead to the set-caller screen.
        playPause.performClick();
        assertTrue(mediaPlayer(player).isPlaying());
        openSetDialog(player, playPause).findViewById(R.id.ring_caller).performClick();
        next(player, Caller_SetCallerActivity.class);
    }

    @Test
    public void aPlayerLetsItsTuneGoWhenItsScreenIsDestroyed() throws Exception {
        entry("off");
        ActivityController<Caller_MyPlayerActivity> tunes = Robolectric.buildActivity(Caller_MyPlayerActivity.class).setup();
        Caller_MyPlayerActivity tune = tunes.get();
        tunes.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tune.mediaPlayer).getState());
        assertFalse(tune.seekHandler.hasCallbacks(tune.run) || tune.timerHandler.hasCallbacks(tune.timeUpdater));
        ActivityController<Caller_Ringtoneplayer> ringtones = Robolectric.buildActivity(Caller_Ringtoneplayer.class).setup();
        Caller_Ringtoneplayer ringtone = ringtones.get();
        ringtones.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringtone.mediaPlayer).getState());
        assertFalse(ringtone.seekHandler.hasCallbacks(ringtone.run) || ringtone.timerHandler.hasCallbacks(ringtone.timeUpdater));
    }

    /**
     * Clicks the set button, expects the tune to pause and the play icon to show, and returns the
     * dialog Robolectric recorded as shown last.
     */
    private static Dialog openSetDialog(Activity player, ImageView playPause) throws Exception {
        player.findViewById(R.id.set_callertune).performClick();
        assertFalse(mediaPlayer(player).isPlaying());
        assertEquals(R.drawable.ic_playsong, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * getDeclaredField looks only at the player's own class and setAccessible is not called, so
     * the field must be declared there and be readable from this package.
     */
    private static MediaPlayer mediaPlayer(Activity player) throws Exception {
        return (MediaPlayer) player.getClass().getDeclaredField("mediaPlayer").get(player);
    }
}
