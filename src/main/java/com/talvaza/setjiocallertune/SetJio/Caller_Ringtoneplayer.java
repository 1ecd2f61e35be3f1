/*
 * Plays the bundled ringtones one at a time and lets the user set the current one as a system
 * sound. The shared index PlaySelection.songpos1 picks the resource, name and file name from
 * Caller_Ringtoneactivity's arrays, and the previous and next buttons move it with wrap-around.
 * Two Handler loops keep the seek bar and the elapsed-time label in step with mediaPlayer. The set
 * button may first show an interstitial chosen by the first xnsvideo_data entry's settunemode, and
 * the dialog then opens either at once or from that ad's close callback. The dialog copies the raw
 * file to external storage and registers it through MediaStore and RingtoneManager, or opens
 * Caller_SetCallerActivity.
 */
package com.talvaza.setjiocallertune.SetJio;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.talvaza.setjiocallertune.AdConfig;
import com.talvaza.setjiocallertune.Caller_MyApplication;
import com.talvaza.setjiocallertune.Caller_SplashScreen;
import com.talvaza.setjiocallertune.R;
import com.talvaza.setjiocallertune.data.PlaySelection;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class Caller_Ringtoneplayer extends AppCompatActivity {

    ImageView iv_Forward,iv_BackWord,iv_PlayPause,iv_Singer;
    TextView textView2;
    SeekBar seekBar;
    TextView tv_Name;
    ImageView set_callertune,back;
    MediaPlayer mediaPlayer;
    /**
     * currentPosition and duration hold milliseconds read from the player, stored as doubles;
     * timeUpdater rewrites currentPosition on every tick.
     */
    public double currentPosition = 0;
    /**
     * run calls updateSeekBar, which posts run again, so once started the seek bar refreshes every
     * second until seekHandler's callbacks are removed.
     */
    Runnable run = () -> updateSeekBar();

    public double duration = 0;
    /**
     * Each loop has its own handler, so the seek loop and the time loop can be cleared apart;
     * onBackPressed clears only seekHandler and onDestroy clears both.
     */
    Handler seekHandler = new Handler();
    public Handler timerHandler = new Handler();
    /**
     * Shows whole minutes and leftover seconds: at 125400 ms toMinutes gives 2 and toSeconds gives
     * 125, less 120, so the label reads "2 min, 5 sec". The repost to itself every 100 ms sits
     * inside the try, so any exception ends the loop.
     */
    public Runnable timeUpdater = new Runnable() {

        @Override
        public void run() {
            try {
                currentPosition = mediaPlayer.getCurrentPosition();
                textView2.setText(String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
                        TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))
                ));

                timerHandler.postDelayed(this, 100);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Must run after setContentView, because it looks up views and starts playback at once;
     * songpos1 must be a valid index into myring1 and myringname1.
     */
    private void initViews() {
        iv_Singer = findViewById(R.id.iv_Singer);
        tv_Name = findViewById(R.id.tv_Name);
        tv_Name.setText(Caller_Ringtoneactivity.myringname1[PlaySelection.songpos1]);

        textView2 = findViewById(R.id.textView2);
        // The label shows songposdur1 only until the first timeUpdater tick, 100 ms later,
        // replaces it with the elapsed time.
        textView2.setText(PlaySelection.songposdur1);

        iv_PlayPause = findViewById(R.id.iv_PlayPause);

        seekBar = findViewById(R.id.seekBar);
        // No change listener is attached, so the seek bar only displays progress and dragging it
        // does not move playback.
        seekBar.setClickable(false);

        set_callertune = findViewById(R.id.set_callertune);

        iv_BackWord = findViewById(R.id.iv_BackWord);

        back = findViewById(R.id.back);
        back.setOnClickListener(view -> onBackPressed());

        iv_Forward = findViewById(R.id.iv_Forward);

        // MediaPlayer.create returns an already prepared player. Setting the max to the track
        // length in ms lets progress take getCurrentPosition directly.
        mediaPlayer = MediaPlayer.create(Caller_Ringtoneplayer.this, Caller_Ringtoneactivity.myring1[PlaySelection.songpos1]);
        seekBar.setMax(mediaPlayer.getDuration());
        mediaPlayer.start();
        iv_PlayPause.setImageResource(R.drawable.ic_pause_song);
        // The icon is chosen again from isPlaying, so if start did not take effect the play icon
        // shows instead of pause.
        if(mediaPlayer.isPlaying()){
            iv_PlayPause.setImageResource(R.drawable.ic_pause_song);
        }else{
            iv_PlayPause.setImageResource(R.drawable.ic_playsong);
        }


        // Pause keeps the position, so the next start resumes from the same point.
        iv_PlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                } else {
                    iv_PlayPause.setImageResource(R.drawable.ic_pause_song);
                    mediaPlayer.start();
                }
            }
        });

        // Starts both loops: the time label's first tick comes 100 ms from now, while
        // updateSeekBar sets progress now and then once a second.
        duration = mediaPlayer.getDuration();
        currentPosition = mediaPlayer.getCurrentPosition();
        timerHandler.postDelayed(timeUpdater,100);
        updateSeekBar();

        // The old player is stopped and released before the index moves, and the new one replaces
        // the field, so the loops, the toggle and the set button all use it from then on. Errors
        // from stop or release are printed and ignored so the switch always goes ahead.
        iv_BackWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Positions wrap within the indexes of myring1. Stepping back from 0 lands on its
                // last index.
                PlaySelection.songpos1 = PlaySelection.songpos1 - 1;
                if (PlaySelection.songpos1 < 0) {
                    PlaySelection.songpos1 = Caller_Ringtoneactivity.myring1.length - 1;
                }

                mediaPlayer = MediaPlayer.create(Caller_Ringtoneplayer.this, Caller_Ringtoneactivity.myring1[PlaySelection.songpos1]);
                // The max is set again because each track has its own length.
                seekBar.setMax(mediaPlayer.getDuration());
                mediaPlayer.start();

                tv_Name.setText(Caller_Ringtoneactivity.myringname1[PlaySelection.songpos1]);
                // timeUpdater is still scheduled, so within 100 ms it replaces this text with the
                // new player's position.
                textView2.setText(PlaySelection.songposdur1);
                iv_PlayPause.setImageResource(R.drawable.ic_pause_song);
            }});

                // Same steps as the backward button, with the index moving the other way.
                iv_Forward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Stepping forward past the last index wraps to 0, mirroring the backward
                        // button.
                        PlaySelection.songpos1 = PlaySelection.songpos1 + 1;
                        if (PlaySelection.songpos1 > Caller_Ringtoneactivity.myring1.length - 1) {
                            PlaySelection.songpos1 = 0;
                        }

                        mediaPlayer = MediaPlayer.create(Caller_Ringtoneplayer.this, Caller_Ringtoneactivity.myring1[PlaySelection.songpos1]);
                        seekBar.setMax(mediaPlayer.getDuration());
                        mediaPlayer.start();

                        tv_Name.setText(Caller_Ringtoneactivity.myringname1[PlaySelection.songpos1]);
                        textView2.setText(PlaySelection.songposdur1);
                        iv_PlayPause.setImageResource(R.drawable.ic_pause_song);
                    }
                });

        // The mode is read from the first xnsvideo_data entry. If an interstitial is ready it is
        // shown and the dialog opens from its close callback; otherwise the player is stopped and
        // the dialog opens at once. A mode matching none of the four strings does nothing.
        set_callertune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("admob")) {
                // Only when ADMOB_FETCH_IDS is set does initAdMobInterstitial give the ad a unit
                // id and load it; otherwise this branch goes straight to the dialog.
                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    }else{
                        // Stopping first matters, because showSetTuneDialog prepares the stopped
                        // player again so it can be replayed.
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showSetTuneDialog();
                    }
                } else {
                    mediaPlayer.stop();
                    iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                    showSetTuneDialog();
                }
                } else if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("fb")) {
                    // fbinterstitialAd stays null unless onCreate called loadFacebookInterstitial,
                    // which needs a network, isActive_adMob and the fb mode.
                    if (fbinterstitialAd != null) {
                        if(fbinterstitialAd.isAdLoaded()) {
                            fbinterstitialAd.show();
                        }else {
                            mediaPlayer.stop();
                            iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                            showSetTuneDialog();
                        }
                    }else{
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showSetTuneDialog();
                    }
                 } else if (Caller_SplashScreen.xnsvideo_data.get(0).settunemode.equals("appnext")) {
                    if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                        interstitial_Ad.showAd();
                    }
                    else {
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showSetTuneDialog();
                    }
                } else if (Caller_SplashScreen.xnsvideo_data.get(0).settunemode.equals("off")) {
                    mediaPlayer.stop();
                    iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                    showSetTuneDialog();
                }
            }
        });

    }


    /**
     * Loads the next AdMob interstitial into mInterstitialAd1. It is called once during setup and
     * again after each close, so a fresh ad can be waiting for the next tap; mInterstitialAd1 must
     * already exist.
     */
    private void buildAdRequest() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        mInterstitialAd1.loadAd(adRequest);
    }

    // Registers the file in the media store and makes it the default sound of the given type.
    private void setAsDefaultSound(String sourcePath, int type,
                                   String contactId, String contactUri, String newname) {
        Uri uri = null;
        File sourceFile = new File(sourcePath);
        ContentValues values = new ContentValues();
        // DATA holds the absolute path, which is also the key used below to find an existing row;
        // IS_ALARM is set for every type.
        values.put(MediaStore.MediaColumns.DATA, sourceFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, sourceFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.IS_ALARM, true);

        // The last four characters of newname are dropped, so newname needs at least four;
        // "tune.mp3" gives "tune is set as your default Ringtone". Notification adds
        // IS_NOTIFICATION, while ringtone and any other type add IS_RINGTONE.
        String message;
        if (type == RingtoneManager.TYPE_ALARM) {
            message = newname.substring(0, newname.length() - 4)
                    + " is set as your default Alarm";
        } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            message = newname.substring(0, newname.length() - 4)
                    + " is set as your default Notification";
        } else if (type == RingtoneManager.TYPE_RINGTONE) {
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            message = newname.substring(0, newname.length() - 4)
                    + " is set as your default Ringtone";
        } else {
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            message = newname.substring(0, newname.length() - 4)
                    + " is set as your default Alarm";
        }
        // The toast is shown before the media store is touched, so it appears even when no row or
        // URI is found later.
        Toast.makeText(Caller_Ringtoneplayer.this, message, Toast.LENGTH_SHORT)
                .show();
        // getContentUriForPath picks the external or the internal audio table according to where
        // the path lies.
        Uri baseUri = MediaStore.Audio.Media
                .getContentUriForPath(sourceFile.getAbsolutePath());
        if (getContentResolver() != null) {
            // An existing row with the same path is updated rather than inserted again, so
            // repeated sets do not add duplicates. A null cursor leaves uri null and nothing is
            // set.
            Cursor cursor = getContentResolver().query(baseUri, null,
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{sourceFile.getAbsolutePath()}, null);
            if (cursor == null) {
                uri = null;
            } else if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                getContentResolver().update(baseUri, values,
                        MediaStore.MediaColumns.DATA + "=?",
                        new String[]{sourceFile.getAbsolutePath()});

                // The row URI is the base URI with the value of the cursor's first column
                // appended.
                uri = Uri.withAppendedPath(baseUri, cursor.getString(0));
                cursor.close();

            } else {
                uri = getContentResolver().insert(baseUri, values);
                cursor.close();

            }
            if (uri != null) {
                // For a type of 100 the sound URI is written as the custom ringtone of the contact
                // row whose _id equals contactId, and uri then points at the contacts table.
                if (type == 100) {
                    values.put(ContactsContract.Contacts.CUSTOM_RINGTONE,
                            uri.toString());
                    uri = ContactsContract.Contacts.CONTENT_URI;
                    getContentResolver().update(
                            uri, values,
                            "_id = " + contactId, null);
                }
                // The default for the given type is set to uri; a NumberFormatException is
                // printed, and other exceptions pass on to the caller.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            Caller_Ringtoneplayer.this, type, uri);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * The copied file is named from ringnm at songpos1, but the path passed on is built from
     * filename, so both name the same file only when the caller passes that same entry, as every
     * option in showSetTuneDialog does.
     */
    public void copyRawAndSetSound(String filename, int set_option,
                                   String contactId, String contactUri) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/system/";
        File systemFolder = new File(path);
        // The result of mkdirs is not checked; if a folder cannot be made, opening the output
        // stream throws IOException and the method returns early.
        if (!systemFolder.exists()) {
            systemFolder.mkdirs();
        }
        File picxFolder = new File(path + "/picx");
        if (!picxFolder.exists()) {
            picxFolder.mkdirs();
        }

        File mediaFile = new File(path + "/picx", Caller_Ringtoneactivity.ringnm[PlaySelection.songpos1]);

        // The raw resource is copied only when the file does not already exist. Any existing file
        // at that path is reused as is. A failed copy leaves no file behind.
        if (!mediaFile.exists()) {

            // Try-with-resources closes both streams before the catch runs, including on failure.
            try (InputStream inputStream = getResources().openRawResource(
                        Caller_Ringtoneactivity.myring1[PlaySelection.songpos1]);
                 FileOutputStream fileOutputStream = new FileOutputStream(
                        mediaFile)) {
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                byte buf[] = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) > 0) {
                    fileOutputStream.write(buf, 0, len);
                }
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file is removed and nothing is set from it.
                mediaFile.delete();
                return;
            }
        }

        setAsDefaultSound(path + "/picx/" + filename, set_option,
                contactId, contactUri, filename);
    }

//*********************************************************  INTERSTITIAL ADS ******* ***************************

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;

    /**
     * mInterstitialAd1 is always created, so later checks see a non-null object. A unit id, the
     * close listener and the first load are set only when isActive_adMob and ADMOB_FETCH_IDS both
     * hold, and any exception during setup is swallowed.
     */
    public void initAdMobInterstitial(){
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(Caller_Ringtoneplayer.this);
        if (AdConfig.isActive_adMob) {
            try {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    mInterstitialAd1.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                    mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }
                        @Override
                        public void onAdClosed() {
                            // Both branches do the same thing: stop the player, show the play icon
                            // and open the dialog.
                            if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                                mediaPlayer.stop();
                                iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                                showSetTuneDialog();
                            } else {
                                mediaPlayer.stop();
                                iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                                showSetTuneDialog();
                            }
                            // Reloading after each close keeps one ad ready for the next tap on
                            // the set button.
                            buildAdRequest();
                        }
                    });
                    buildAdRequest();
                }
            } catch (Exception e) {

            }}}

    /**
     * Builds a BANNER-size AdMob view with a plain request and adds it to l_adview. Failures are
     * swallowed, so the screen still opens without a banner.
     */
    public void addAdMobBanner() {
        try {
            if (AdConfig.ADMOB_FETCH_IDS) {

                com.google.android.gms.ads.AdView  ad = new com.google.android.gms.ads.AdView(getApplicationContext());
                com.google.android.gms.ads.AdRequest  request = new com.google.android.gms.ads.AdRequest.Builder().build();

                ad.setAdUnitId(AdConfig.ADMOB_BANNER_AD);
                ad.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                ad.loadAd(request);
                ((LinearLayout) findViewById(R.id.l_adview)).addView(ad);

            }
        } catch (Exception e) {

        }

    }

    /**
     * Created only in appnext mode. Its placement comes from fb_settuneinter, the same field the
     * Facebook interstitial uses.
     */
    Interstitial interstitial_Ad;
    public void loadAppnextInterstitial() {
        interstitial_Ad = new Interstitial(Caller_Ringtoneplayer.this, Caller_MyApplication.xnsvideo_data.get(0).fb_settuneinter);
        interstitial_Ad.loadAd();
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                mediaPlayer.stop();
                iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                showSetTuneDialog();
            }
        });
        // Load errors are ignored; while no ad is loaded, the set button takes the direct path to
        // the dialog.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @SuppressLint("WrongConstant")
            @Override
            public void adError(String s) {

            }
        });
    }


    BannerView bannerView2;
    /**
     * The placement comes from fb_playerbannerad, and the view is made visible before any ad
     * arrives. Any exception is swallowed.
     */
    public void loadAppnextBanner() {
        try {
            bannerView2 = findViewById(R.id.banner2);
            bannerView2.setPlacementId(Caller_SplashScreen.xnsvideo_data.get(0).fb_playerbannerad);
            bannerView2.loadAd(new BannerAdRequest());
            bannerView2.setVisibility(View.VISIBLE);
            bannerView2.setBannerListener(new BannerListener(){
                @Override
                public final void onError(AppnextError error) {
                    super.onError(error);
                }
            });
        }
        catch (Exception e) {
        }
    }

    /**
     * True only when an active network exists that is both available and connected; any exception
     * is logged and returns false.
     */
    public boolean isNetworkAvailable() {
        try {
            final ConnectivityManager connectivityManager = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        }
        catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    /**
     * Adds a 320x50 Facebook banner to adViewContainer and then loads it. All callbacks are empty,
     * so a failed load leaves the container with an empty view.
     */
    public void loadFacebookBanner(){
        try {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            AdView adView = new AdView(Caller_Ringtoneplayer.this, Caller_SplashScreen.xnsvideo_data.get(0).fb_playerbannerad, AdSize.BANNER_320_50);
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            adContainer.addView(adView);
            adView.loadAd();
        }catch (Exception e){

        }
    }

    /**
     * The ad object is created outside the try, so fbinterstitialAd is non-null after this call
     * even if setting the listener or loading throws. Each dismissal stops the player, opens the
     * dialog and loads the next ad.
     */
    public void loadFacebookInterstitial() {
        fbinterstitialAd = new InterstitialAd(Caller_Ringtoneplayer.this, Caller_MyApplication.xnsvideo_data.get(0).fb_settuneinter);
        try {
            fbinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showSetTuneDialog();
                    } else {
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showSetTuneDialog();
                    }
                    fbinterstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Load a new interstitial
            fbinterstitialAd.loadAd();
        }catch (Exception e){

        }
    }

    /**
     * Sets progress to the current position in ms and queues run one second later. initViews calls
     * it once; each further call would queue another loop running alongside.
     */
    public void updateSeekBar(){
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
        seekHandler.postDelayed(run, 1000);
    }
    /**
     * Null until loadFacebookInterstitial runs.
     */
    private InterstitialAd fbinterstitialAd;
    public void showSetTuneDialog() {
        // Every caller has just stopped the player. Preparing it again lets the play button start
        // it once the dialog is gone.
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A full-screen translucent dialog: back cancels it, but touches outside do not.
        final Dialog dialog = new Dialog(Caller_Ringtoneplayer.this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.caller_set_callertunedialog);
        LinearLayout ring_info_phone = dialog.findViewById(R.id.ring_info_phone);
        LinearLayout ring_info_notifill = dialog.findViewById(R.id.ring_info_notifill);
        LinearLayout ring_info_alerm = dialog.findViewById(R.id.ring_info_alerm);
        LinearLayout ring_caller = dialog.findViewById(R.id.ring_caller);


        // The three sound options pass the ringnm entry for songpos1, which matches the file
        // copyRawAndSetSound writes. Contact arguments are null because only a type of 100 uses
        // them.
        ring_info_phone.setOnClickListener(v -> {
            copyRawAndSetSound(Caller_Ringtoneactivity.ringnm[PlaySelection.songpos1],
                    RingtoneManager.TYPE_RINGTONE, null,
                    null);
            dialog.dismiss();
        });
        ring_info_notifill.setOnClickListener(v -> {
            copyRawAndSetSound(Caller_Ringtoneactivity.ringnm[PlaySelection.songpos1],
                    RingtoneManager.TYPE_NOTIFICATION, null,
                    null);
            dialog.dismiss();
        });




        ring_info_alerm.setOnClickListener(v -> {
            copyRawAndSetSound(Caller_Ringtoneactivity.ringnm[PlaySelection.songpos1],
                    RingtoneManager.TYPE_ALARM, null, null);
            dialog.dismiss();
        });
        // Swaps in a fresh, prepared player for when the user returns, then opens
        // Caller_SetCallerActivity. The new player is not started, matching the play icon set
        // before the dialog.
        ring_caller.setOnClickListener(v -> {
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(Caller_Ringtoneplayer.this, Caller_Ringtoneactivity.myring1[PlaySelection.songpos1]);
            startActivity(new Intent(Caller_Ringtoneplayer.this, Caller_SetCallerActivity.class));
            dialog.dismiss();
        });
        dialog.show();

    }

    /**
     * super finishes the activity first. Here only the seek loop is cleared and the player is
     * stopped and released; onDestroy later clears the time loop.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        seekHandler.removeCallbacksAndMessages(null);
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also reached when the screen goes without back, such as on rotation, so both loops end and
     * no old player keeps playing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        seekHandler.removeCallbacksAndMessages(null);
        timerHandler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }

    /**
     * Ads load only with a network and isActive_adMob. The interstitial follows settunemode and
     * the banner follows playerbannermode, and "off" hides playerbannerlay. initViews runs last in
     * every case. The ad close callbacks use mediaPlayer and iv_PlayPause, which initViews sets
     * before any ad can be shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_activity_my_player);
        if (isNetworkAvailable()) {
            if (AdConfig.isActive_adMob) {
                if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("fb")) {
                    loadFacebookInterstitial();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("admob")) {
                    initAdMobInterstitial();
                }else if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("appnext")) {
                    loadAppnextInterstitial();
                }
                if (Caller_MyApplication.xnsvideo_data.get(0).playerbannermode.equals("fb")) {
                    loadFacebookBanner();
                }else if (Caller_MyApplication.xnsvideo_data.get(0).playerbannermode.equals("admob")) {
                    addAdMobBanner();
                }else if (Caller_MyApplication.xnsvideo_data.get(0).playerbannermode.equals("appnext")) {
                    loadAppnextBanner();
                }else if (Caller_MyApplication.xnsvideo_data.get(0).playerbannermode.equals("off")) {
                    findViewById(R.id.playerbannerlay).setVisibility(View.GONE);
                }
            }
        }
        initViews();
    }
}
