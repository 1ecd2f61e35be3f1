/*
 * Plays one bundled audio resource chosen by the shared index PlaySelection.songpos into
 * Caller_CallertuneActivity's parallel arrays myring, myringname and ringnm, lets the user pause
 * it or step through the list, and lets them set it as a ringtone, notification or alarm sound or
 * open the caller tune screen. onCreate first picks interstitial and banner providers from the
 * first entry of Caller_MyApplication.xnsvideo_data, but only when a network is up and
 * AdConfig.isActive_adMob is true, then initViews builds the player. The set button shows a loaded
 * interstitial, whose close callback opens showRingtoneDialog; with no loaded ad, the button opens
 * the dialog itself. The dialog copies the raw resource to external storage through
 * setRingtoneFromResource and registers it with MediaStore in setAsRingtone. Two handler loops
 * refresh the seek bar and the elapsed time, and onDestroy removes the callbacks of both.
 */
package com.talvaza.setjiocallertune.SetJio;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

public class Caller_MyPlayerActivity extends AppCompatActivity {

    ImageView iv_Singer;
    TextView tv_Name, textView2;
    ImageView iv_PlayPause;
    SeekBar seekBar;
    ImageView set_callertune;
    ImageView iv_BackWord;
    ImageView iv_Forward;
    /**
     * Last playback position in milliseconds, written by timeUpdater on each tick and cast to long
     * for formatting.
     */
    public double currentPosition = 0.0;
    MediaPlayer mediaPlayer;
    ImageView back;
    /**
     * Posted by updateSeekBar, and it calls updateSeekBar again, so the two form a loop that runs
     * once a second until seekHandler's callbacks are removed.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();
        }
    };
    BannerView bannerView2;
    Interstitial interstitial_Ad;
    private InterstitialAd fbinterstitialAd;
    /**
     * Length of the first track in milliseconds, set once in initViews.
     */
    public double duration = 0.0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so posted runnables can touch views.
     */
    Handler seekHandler = new Handler();
    public Handler timerHandler = new Handler();
    /**
     * Every 100 ms it writes the elapsed time as whole minutes plus the seconds left over. For
     * example, 125300 ms gives toMinutes 2 and toSeconds 125, minus 120, so the text is "2 min, 5
     * sec". The repost comes after the player call, so a tick that throws ends in the catch and
     * the loop stops.
     */
    public Runnable timeUpdater = new Runnable() {
        public void run() {
            try {
                currentPosition = mediaPlayer.getCurrentPosition();
                textView2.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) currentPosition), TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))));
                timerHandler.postDelayed(this, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Google interstitial, created only in initAdmobInterstitial. In the other modes it stays
     * null, and the set button checks for that before calling isLoaded.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_activity_my_player);
        // Without a connection, or with isActive_adMob false, no ad objects are built; the set
        // button then finds them null or not loaded and opens the dialog directly.
        if (isNetworkAvailable()) {

            if (AdConfig.isActive_adMob) {
                // settunemode picks the interstitial provider used by the set button; any other
                // value loads none.
                if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("fb")) {
                    loadFacebookInterstitial();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("admob")) {
                    initAdmobInterstitial();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("appnext")) {
                    loadAppnextInterstitial();
                }


                // playerbannermode picks the banner provider; "off" hides the banner container
                // instead.
                if (Caller_MyApplication.xnsvideo_data.get(0).playerbannermode.equals("fb")) {
                    loadFacebookBanner();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).playerbannermode.equals("admob")) {
                    loadAdmobBanner();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).playerbannermode.equals("appnext")) {
                    loadAppnextBanner();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).playerbannermode.equals("off")) {
                    findViewById(R.id.playerbannerlay).setVisibility(View.GONE);
                }
            }
        }
        // Runs after setContentView whatever the ad setup did, so every findViewById in initViews
        // resolves against the inflated layout.
        initViews();
    }

    private void initViews() {

        iv_Singer = findViewById(R.id.iv_Singer);
        tv_Name = findViewById(R.id.tv_Name);
        // songpos must already hold a valid index when this screen starts, since it indexes
        // myringname here and myring below.
        tv_Name.setText(Caller_CallertuneActivity.myringname[PlaySelection.songpos]);
        textView2 = findViewById(R.id.textView2);
        // Shows the stored duration text until the first timeUpdater tick replaces it 100 ms
        // later.
        textView2.setText(PlaySelection.songposdur);
        iv_PlayPause = findViewById(R.id.iv_PlayPause);
        seekBar = findViewById(R.id.seekBar);
        // No change listener is attached, so the bar only shows the position and dragging it does
        // not seek.
        seekBar.setClickable(false);
        set_callertune = findViewById(R.id.set_callertune);
        iv_BackWord = findViewById(R.id.iv_BackWord);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_Forward = findViewById(R.id.iv_Forward);

        // MediaPlayer.create returns a player already prepared for the raw resource id, so start
        // can follow directly. The seek bar maximum is in milliseconds, the same unit
        // getCurrentPosition gives to updateSeekBar.
        mediaPlayer = MediaPlayer.create(this, Caller_CallertuneActivity.myring[PlaySelection.songpos]);
        seekBar.setMax(mediaPlayer.getDuration());


        mediaPlayer.start();
        iv_PlayPause.setImageResource(R.drawable.ic_pause_song);


        // Sets the icon from the player's reported state once start has returned.
        if (mediaPlayer.isPlaying()) {
            iv_PlayPause.setImageResource(R.drawable.ic_pause_song);
        } else {
            iv_PlayPause.setImageResource(R.drawable.ic_playsong);

        }
        iv_PlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One button toggles both ways, and the icon shows the action the next tap will
                // take.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    iv_PlayPause.setImageResource(R.drawable.ic_playsong);

                } else {
                    iv_PlayPause.setImageResource(R.drawable.ic_pause_song);
                    mediaPlayer.start();

                }

            }
        });


        duration = mediaPlayer.getDuration();
        currentPosition = mediaPlayer.getCurrentPosition();


        // Starts the elapsed-time loop; updateSeekBar below starts the seek bar loop with an
        // immediate first update.
        timerHandler.postDelayed(timeUpdater, 100);

        updateSeekBar();
        iv_BackWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current player is stopped and released before a new one is created; the try
                // lets the step go on if the player cannot be stopped in its present state.
                try {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Wraps from the first track to the last index of myring, so back and forward
                // cycle through all tracks of the parallel arrays myring, myringname and ringnm.
                PlaySelection.songpos -= 1;
                if (PlaySelection.songpos < 0) {

                    PlaySelection.songpos = Caller_CallertuneActivity.myring.length - 1;
                }

                // Both refresh loops read the mediaPlayer field on every tick, so they follow the
                // new instance from here on.
                mediaPlayer = MediaPlayer.create(Caller_MyPlayerActivity.this, Caller_CallertuneActivity.myring[PlaySelection.songpos]);
                seekBar.setMax(mediaPlayer.getDuration());
                mediaPlayer.start();
                tv_Name.setText(Caller_CallertuneActivity.myringname[PlaySelection.songpos]);
                textView2.setText(PlaySelection.songposdur);
                iv_PlayPause.setImageResource(R.drawable.ic_pause_song);

            }
        });
        iv_Forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                PlaySelection.songpos += 1;
                // Mirror of the back wrap: one past the last index returns to 0.
                if (PlaySelection.songpos > Caller_CallertuneActivity.myring.length - 1) {
                    PlaySelection.songpos = 0;
                }
                // As in the back handler, the new player replaces the field and its duration
                // resets the seek bar range.
                mediaPlayer = MediaPlayer.create(Caller_MyPlayerActivity.this, Caller_CallertuneActivity.myring[PlaySelection.songpos]);
                seekBar.setMax(mediaPlayer.getDuration());
                mediaPlayer.start();
                tv_Name.setText(Caller_CallertuneActivity.myringname[PlaySelection.songpos]);
                textView2.setText(PlaySelection.songposdur);
                iv_PlayPause.setImageResource(R.drawable.ic_pause_song);
            }
        });

        // Branches on settunemode. When an interstitial is loaded, only the ad is shown here, and
        // its close callback stops playback and opens the dialog. A mode matching no branch does
        // nothing.
        set_callertune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                            mInterstitialAd1.show();
                        } else {
                            // Stopping leaves the player needing prepare before it can start
                            // again, which showRingtoneDialog does first.
                            mediaPlayer.stop();
                            iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                            showRingtoneDialog();
                        }
                    } else {
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showRingtoneDialog();
                    }
                } else if (Caller_MyApplication.xnsvideo_data.get(0).settunemode.equals("fb")) {

                    if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                        fbinterstitialAd.show();
                    } else {
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showRingtoneDialog();
                    }


                } else if (Caller_SplashScreen.xnsvideo_data.get(0).settunemode.equals("appnext")) {
                    if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                        interstitial_Ad.showAd();
                    } else {
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showRingtoneDialog();
                    }
                } else if (Caller_SplashScreen.xnsvideo_data.get(0).settunemode.equals("off")) {
                    mediaPlayer.stop();
                    iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                    showRingtoneDialog();
                }
            }
        });
    }

    /**
     * mInterstitialAd1 must already exist with its ad unit id set. The request is made once at
     * setup and again after each close, so a fresh ad is ready for the next tap.
     */
    private void loadAdmobInterstitialRequest() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Writes MediaStore audio flags for filePath, updating the row that already has that DATA path
     * or inserting a new one. It then makes the resulting uri the system default for `which`, a
     * RingtoneManager type.
     */
    private void setAsRingtone(final String filePath, final int which, final String trimOriginalFilePath, final String originalFilePath, String songName) {


        File file = new File(filePath);
        ContentValues content = new ContentValues();
        // The absolute path is stored as DATA and used below as the key to find an existing row.
        content.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        content.put(MediaStore.MediaColumns.TITLE, file.getName());
        content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        String message = "";
        // Any which value outside the three types marks the row as a ringtone and leaves the
        // message empty.
        switch (which) {
            case RingtoneManager.TYPE_RINGTONE:

                content.put(MediaStore.Audio.Media.IS_RINGTONE, true);

                message = " is set as your default Ringtone";

                break;
            case RingtoneManager.TYPE_NOTIFICATION:

                content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);

                message = " is set as your default Notification";

                break;
            case RingtoneManager.TYPE_ALARM:
                message = " is set as your default Alarm";
                break;
            default:

                content.put(MediaStore.Audio.Media.IS_RINGTONE, true);

                break;
        }
        // IS_ALARM is set for every type, and the alarm case relies on this line alone.
        content.put(MediaStore.Audio.Media.IS_ALARM, true);
        // Drops the last four characters of songName, so "tune.mp3" becomes "tune", and adds the
        // type's message. A songName shorter than four characters throws
        // StringIndexOutOfBoundsException.
        Toast.makeText(Caller_MyPlayerActivity.this, songName.substring(0, songName.length() - 4) + message, Toast.LENGTH_SHORT).show();

        // getContentUriForPath picks the internal or external audio table according to the file's
        // path.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        if (getContentResolver() != null) {

            Cursor cursor = getContentResolver().query(uri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null);

            // With no cursor the uri is cleared, and nothing below is written.
            if (cursor == null) {
                uri = null;
            } else if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The first column of the matched row is appended to the table uri to address that
                // row, and the update writes the new flags onto it.
                String _id = cursor.getString(0);
                getContentResolver().update(uri, content, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                uri = Uri.withAppendedPath(uri, _id);
                cursor.close();
            } else {


                try {
                    uri = getContentResolver().insert(uri, content);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing was stored, so no default is set.
                    uri = null;
                }
                cursor.close();

            }

            if (uri != null) {
                // When which is 100, the uri is also written as CUSTOM_RINGTONE on the contact row
                // whose _ID equals trimOriginalFilePath. The three dialog callers pass
                // TYPE_RINGTONE, TYPE_NOTIFICATION or TYPE_ALARM with nulls, so they never enter
                // this branch.
                if (which == 100) {
                    content.put(ContactsContract.Contacts.CUSTOM_RINGTONE, uri.toString());
                    uri = ContactsContract.Contacts.CONTENT_URI;
                    getContentResolver().update(uri, content, ContactsContract.Contacts._ID + " = " + trimOriginalFilePath, null);
                }
                try {
                    // Changing a system default needs the WRITE_SETTINGS permission to be granted
                    // to the app.
                    RingtoneManager.setActualDefaultRingtoneUri(Caller_MyPlayerActivity.this, which, uri);
                } catch (NumberFormatException e) {

                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies the current track's raw resource into a folder on external storage and hands that
     * copy's path to setAsRingtone. The copy is named ringnm[songpos] while the path passed on is
     * built from songName; the dialog passes that same ringnm entry as songName, so both name the
     * same file.
     */
    public void setRingtoneFromResource(String songName, int which, String trimOriginalFilePath, String originalFilePath) {

        // Both folder levels are created if absent, and mkdirs also builds any missing parents.
        String songPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/system/";
        File file1 = new File(songPath);
        if (!file1.exists())
            file1.mkdirs();
        File file2 = new File(songPath + "/picx");
        if (!file2.exists())
            file2.mkdirs();
        String folder = songPath + "/picx";
        Log.e("====", "set: " + folder);
        // copy the raw resource to external storage once
        File dummyFile = new File(folder, Caller_CallertuneActivity.ringnm[PlaySelection.songpos]);
        // A file already present under that name is reused, so each track is copied at most once.
        if (!dummyFile.exists()) {
            try (InputStream inputStream = Caller_MyPlayerActivity.this.getResources().openRawResource(Caller_CallertuneActivity.myring[PlaySelection.songpos]);
                 FileOutputStream outputStream = new FileOutputStream(dummyFile)) {

                // read returns -1 at end of stream, and the loop stops on any count of zero or
                // less; each pass writes only the bytes actually read.
                byte buffer[] = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file would be reused by every later attempt, and nothing is
                // set from it.
                dummyFile.delete();
                return;
            }
        }


        // trimOriginalFilePath and originalFilePath are only passed through; setAsRingtone uses
        // the first one only in its contact branch.
        String localRingPath = folder + "/" + songName;
        Log.e("====", "set Ring: " + localRingPath + " ::: " + trimOriginalFilePath + " ::: " + originalFilePath + " ::: " + songName);
        setAsRingtone(localRingPath, which, trimOriginalFilePath, originalFilePath, songName);
    }

    /**
     * The onAdClosed override stops playback, opens the dialog and requests the next ad; both
     * check_localad branches do the same. Nothing is loaded unless ADMOB_FETCH_IDS is true.
     */
    public void initAdmobInterstitial() {
        // The instance exists even when nothing is loaded, so isLoaded can be asked later without
        // a null check failing.
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        if (AdConfig.isActive_adMob) {
            try {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    mInterstitialAd1.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                    mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdClosed() {

                            if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                                mediaPlayer.stop();
                                iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                                showRingtoneDialog();
                            } else {
                                mediaPlayer.stop();
                                iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                                showRingtoneDialog();
                            }
                            loadAdmobInterstitialRequest();
                        }

                        @Override
                        public void onAdLoaded() {

                        }
                    });
                    loadAdmobInterstitialRequest();

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a standard BANNER-size view and adds it to the l_adview container, but only when
     * ADMOB_FETCH_IDS is true. Any exception is dropped so the player still opens.
     */
    public void loadAdmobBanner() {
        try {
            if (AdConfig.ADMOB_FETCH_IDS) {
                com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                mAdView.setAdUnitId(AdConfig.ADMOB_BANNER_AD);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                mAdView.loadAd(adRequest);
                LinearLayout adContainer = findViewById(R.id.l_adview);
                adContainer.addView(mAdView);
            }
        } catch (Exception e) {
        }
    }

    public void loadAppnextInterstitial() {
        // Uses fb_settuneinter from the config entry as the placement id for this provider as
        // well.
        interstitial_Ad = new Interstitial(this, Caller_MyApplication.xnsvideo_data.get(0).fb_settuneinter);
        interstitial_Ad.loadAd();

        // Closing the ad stops playback and opens the dialog. No new ad is requested here, so
        // later taps find it not loaded and open the dialog directly.
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                mediaPlayer.stop();
                iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                showRingtoneDialog();
            }
        });

        // The error callback does nothing, so a failed load only leaves isAdLoaded false and the
        // set button takes its direct path.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @SuppressLint("WrongConstant")
            @Override
            public void adError(String s) {
            }
        });
    }

    public void loadAppnextBanner() {
        try {

            // Uses the banner2 view already in the layout, with fb_playerbannerad from the config
            // entry as its placement id.
            bannerView2 = findViewById(R.id.banner2);
            bannerView2.setPlacementId(Caller_SplashScreen.xnsvideo_data.get(0).fb_playerbannerad);
            bannerView2.loadAd(new BannerAdRequest());
            bannerView2.setVisibility(View.VISIBLE);
            bannerView2.setBannerListener(new BannerListener() {
                public final void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when an active network exists and reports both available and connected.
     * Otherwise it returns false, including after a logged exception.
     */
    public boolean isNetworkAvailable() {
        boolean networkStatus = false;
        try {
            ConnectivityManager conMngr = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conMngr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()
                    && networkInfo.isConnected()) {
                networkStatus = true;
            }

        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return networkStatus;
    }

    public void loadFacebookBanner() {
        try {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            // BANNER_320_50 is a fixed 320 by 50 size; all listener callbacks are empty, so load
            // failures show nothing.
            final AdView adView = new AdView(Caller_MyPlayerActivity.this, Caller_MyApplication.xnsvideo_data.get(0).fb_playerbannerad, AdSize.BANNER_320_50);
            AdListener adListener = new AdListener() {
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
            };
            adView.setAdListener(adListener);
            // The view is added to adViewContainer before loadAd, so it takes its place once an ad
            // arrives.
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    public void loadFacebookInterstitial() {
        // Built outside the try, so fbinterstitialAd is non-null even if the listener setup below
        // throws.
        fbinterstitialAd = new InterstitialAd(Caller_MyPlayerActivity.this, Caller_MyApplication.xnsvideo_data.get(0).fb_settuneinter);
        try {


            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Both check_localad branches stop playback and open the dialog. A new ad is
                    // then requested for the next tap.
                    if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showRingtoneDialog();
                    } else {
                        mediaPlayer.stop();
                        iv_PlayPause.setImageResource(R.drawable.ic_playsong);
                        showRingtoneDialog();
                    }
                    fbinterstitialAd.loadAd();

                }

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
            };
            fbinterstitialAd.setAdListener(adListener);
            fbinterstitialAd.loadAd();
        } catch (Exception ignored) {
        }
    }

    /**
     * One tick of the seek loop: it copies the position in milliseconds into the bar and posts
     * run, which calls this method again after 1000 ms.
     */
    public void updateSeekBar() {
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
        seekHandler.postDelayed(run, 1000);
    }

    public void showRingtoneDialog() {
        // Every caller has just stopped the player. Preparing it again lets the play button start
        // it once the dialog is gone.
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fullscreen translucent theme with no title. Back dismisses it, but a touch outside it
        // does not.
        final Dialog dialog = new Dialog(Caller_MyPlayerActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.caller_set_callertunedialog);
        // Each of the three options copies the current track and sets it as the default of one
        // RingtoneManager type; the contact arguments are null.
        dialog.findViewById(R.id.ring_info_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRingtoneFromResource(Caller_CallertuneActivity.ringnm[PlaySelection.songpos], RingtoneManager.TYPE_RINGTONE, null, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ring_info_notifill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRingtoneFromResource(Caller_CallertuneActivity.ringnm[PlaySelection.songpos], RingtoneManager.TYPE_NOTIFICATION, null, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ring_info_alerm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRingtoneFromResource(Caller_CallertuneActivity.ringnm[PlaySelection.songpos], RingtoneManager.TYPE_ALARM, null, null);
                dialog.dismiss();
            }
        });
        // Replaces the player with a fresh, unstarted one for the same track before opening
        // Caller_SetCallerActivity, so both refresh loops still have a live player to read.
        dialog.findViewById(R.id.ring_caller).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Caller_MyPlayerActivity.this, Caller_CallertuneActivity.myring[PlaySelection.songpos]);

                startActivity(new Intent(Caller_MyPlayerActivity.this, Caller_SetCallerActivity.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity first; the seek loop is then removed and the player
        // released. The time loop is left to onDestroy, and any tick that fails on the released
        // player ends in its catch without reposting.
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

}
