/*
 * Shows the splash screen, fetches this app's ad configuration from a server and then opens
 * Caller_Start_Activity. onCreate checks storage permission. If it is held, or once
 * onRequestPermissionsResult grants it, the config request is sent and a 7-second timer is started
 * that moves on if nothing else does first. A successful response rebuilds the shared static list
 * xnsvideo_data, copies index 0's ids into AdConfig and cancels the timer. Index 0's splashmode
 * then picks a Facebook, AdMob or Appnext interstitial, or an immediate move on. A failed request
 * stores one entry of empty settings and moves on at once, and every ad's close or error callback
 * opens the start screen and finishes this activity.
 */
package com.talvaza.setjiocallertune;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen. Once storage permission is held, it fetches the ad configuration for this package
 * and puts it in xnsvideo_data in place of earlier entries. It then either shows the splash
 * interstitial chosen by splashmode or moves on to Caller_Start_Activity, with a 7-second timer as
 * the fallback.
 */
public class Caller_SplashScreen extends AppCompatActivity {
    /**
     * The mode string fields below are assigned only while a successful response is parsed, once
     * per data entry, so after the loop they hold the last entry's values. The splash branching
     * reads index 0 of xnsvideo_data instead of these fields.
     */
    String callerbannermode;
    String callertuneitemmode;
    String callernativemode;
    /**
     * Overwritten for each parsed entry in the same way as the mode fields; the ad callbacks read
     * check_localad from index 0 of the list, not from this field.
     */
    boolean check_localad;
    /**
     * Set to this activity in onCreate. The permission checks, the package name sent with the
     * config request and the Facebook loading dialog all read it.
     */
    private Context mContext;
    String evensimmode;
    String exitnativeadmode;
    String exityesmode;
    String guidebannermode;
    String guidenativemode;
    String mainbannermode;
    String mainnativemode;
    String oddsimmode;
    String playerbannermode;
    String ringbannermode;
    String ringnativemode;
    String ringtoneitemmode;
    String settunemode;
    String simbannermode;
    String simnativemode;
    String splashmode;
    String startappmode;
    String startonebannermode;
    String startonenativemode;
    String starttwobannermode;
    String starttwonativemode;
    String taptostartbackmode;
    String taptostarttwomode;
    String tatostartmode;
    String threebtnmode;
    /**
     * Sends the single config POST made by fetchSplashConfig.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Created only when the Facebook interstitial has loaded, and dismissed by the worker thread
     * after it calls show().
     */
    private Dialog progressDialog;
    /**
     * Overlay shown for 2000 ms between the AdMob ad loading and being shown.
     */
    RelativeLayout admob_showing;
    AlertDialog alertDialog;
    /**
     * Null until startSplashTimer runs; every cancel site checks for null before cancelling.
     */
    private Timer timer;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAd;
    /**
     * Tag passed to requestPermissions; onRequestPermissionsResult ignores results carrying any
     * other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Overlay shown for 3000 ms before the Appnext ad is displayed.
     */
    private LinearLayout showingAd;
    private Interstitial appnextinterstitial;
    private Activity activity;
    /**
     * The list is static, so it outlives this activity. Every reader uses index 0, which comes
     * from the latest fetch, whether from the server or from the failure fallback: each fetch
     * clears the entries of earlier ones before it adds its own.
     * It is the one list that Caller_MyApplication.xnsvideo_data names too.
     */
    public static ArrayList<AdItem> xnsvideo_data = Caller_MyApplication.xnsvideo_data;
    /**
     * Requests the AdMob splash interstitial with the unit id from index 0. onAdClosed and
     * onAdFailedToLoad each move on to the start screen.
     */
    @SuppressLint("MissingPermission")
    private void loadAdMobInterstitial() {
        // Any exception thrown here is dropped without a log, and in that case neither listener
        // callback runs.
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            // With AdConfig.isActive_adMob false, no ad is requested and no listener is attached.
            if (AdConfig.isActive_adMob) {
                // The unit id is the admob_interid of the latest fetch's first entry; the failure
                // fallback stores an empty string there.
                mInterstitialAd.setAdUnitId(xnsvideo_data.get(0).admob_interid);
                mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                            // The start screen opens without a transition. Both branches do the
                            // same thing, so check_localad does not change the target. finish()
                            // removes the splash from the back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                        if (xnsvideo_data.get(0).check_localad) {
                            Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdLoaded() {

                        // admob_showing stays visible for 2000 ms. After that HideAdTask hides it
                        // and calls show().
                        admob_showing.setVisibility(View.VISIBLE);
                        // The no-argument Handler binds to the calling thread's looper, so
                        // HideAdTask runs on the same thread as this callback.
                        new Handler().postDelayed(new HideAdTask(), 2000);
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    // Declared inside the anonymous listener so it can reach both the activity's
                    // overlay and its interstitial field.
                    class HideAdTask implements Runnable {
                        @Override
                        public void run() {
                            admob_showing.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }

                });
            }
        } catch (Exception e) {
        }
    }

    ImageView start;


    /**
     * Asks for both storage permissions in one dialog, write first and read second. The answer
     * comes back to onRequestPermissionsResult with code 1.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE },
                PERMISSION_REQUEST_CODE);
    }

    /**
     * Returns true when at least one of the two permissions is granted. For example, write denied
     * and read granted gives true, and onCreate goes straight to the fetch.
     */
    private boolean hasStoragePermission() {
        int writePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        return writePermission == PackageManager.PERMISSION_GRANTED ||
                readPermission == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Uses fb_splash_inter from index 0 as the placement id. A dismissed ad or an error opens the
     * start screen. A loaded ad is shown after a 2000 ms wait behind a loading dialog.
     */
    public void loadFacebookInterstitial() {
        interstitialAd = new InterstitialAd(getApplicationContext(), xnsvideo_data.get(0).fb_splash_inter);
        interstitialAd.loadAd();
        // The try covers only setAdListener; the construction and loadAd above it are outside the
        // catch.
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                if (xnsvideo_data.get(0).check_localad){
                    Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
                else {
                    Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();

                }

                    // Drops the reference after the start screen has been launched.
                    interstitialAd = null;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (xnsvideo_data.get(0).check_localad)
                    {
                        Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The dialog is built with mContext, the activity, which a Dialog window
                    // needs.
                    progressDialog = new Dialog(mContext);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progressDialog.setContentView(R.layout.caller_fb_loading);
                    // Not cancelable, so the back key cannot close it during the 2000 ms wait.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The 2000 ms sleep runs on a new thread so that the calling thread is not
                    // blocked.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Sits outside the try, so the dialog is dismissed even when show()
                            // throws.
                            progressDialog.dismiss();
                        }
                    });
                    thread.start();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        } catch (Exception e) {
            Log.d("Chack290", "Error Aave Che");
        }
    }

    /**
     * The Appnext placement id is taken from fb_splash_inter of index 0, the same field the
     * Facebook interstitial uses. Close and error both move on to the start screen.
     */
    public void loadAppnextInterstitial() {
        appnextinterstitial = new Interstitial(this, xnsvideo_data.get(0).fb_splash_inter);
        try {
            appnextinterstitial.setOnAdClickedCallback (new OnAdClicked() {
                @Override
                public void adClicked() {

                }
            });
            appnextinterstitial.setOnAdClosedCallback (new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            appnextinterstitial.setOnAdErrorCallback (new OnAdError() {
                @SuppressLint("WrongConstant")
                @Override
                public void adError(String error) {

                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            appnextinterstitial.setOnAdLoadedCallback (new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerId, AppnextAdCreativeType adType) {

                    showingAd.setVisibility(View.VISIBLE);

                    // Keeps the overlay up for 3000 ms, then hides it and shows the ad; the
                    // Handler posts back to the thread running adLoaded.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            showingAd.setVisibility(View.GONE);
                            appnextinterstitial.showAd();

                        }
                    }, 3000);
                }
            });
            // Called after every callback is registered, so the load result reaches them.
            appnextinterstitial.loadAd();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Moves on to the start screen if no ad has taken over within 7 seconds
    public void startSplashTimer() {
        // TimerTask runs on the Timer's own background thread, not the main thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Set before navigating, so a config response arriving after this point sees true
                // and skips loading an ad.
                isTimerStarted = true;
                Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        };
        timer = new Timer();
        // One-shot: fires once, 7000 ms after scheduling, unless cancel() runs first.
        timer.schedule(timerTask, 7000);
    }
    /**
     * POSTs the package name and handles both outcomes. The JSON success path rebuilds
     * xnsvideo_data from the data array. Either failure path stores one fallback entry and moves
     * on immediately.
     */
    private void fetchSplashConfig() {
        RequestParams params = new RequestParams();
        // The package name is the only parameter, so the server returns the configuration for this
        // app.
        params.put("packagename", mContext.getPackageName());
        client_snaptube.post("https://ads-config.example/new2021/config.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // No connection, or an error status with a JSON body: handled as the failure below.
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Request failed: continue with empty ad settings
                AdItem adItem = new AdItem();
                // check_localad is true and every id and mode below is empty, so screens reading
                // index 0 get empty ids rather than a stale entry.
                adItem.setCheck_localad(true);
                adItem.setCheck_gamezop_btn("");
                adItem.setGamezop_url("");
                adItem.setStartappmode("");
                adItem.setAdmob_interid("");
                adItem.setAdmob_bannerid("");
                adItem.setAdmob_nativeid("");
                adItem.setStartonenativemode("");
                adItem.setMainnativemode("");
                adItem.setCallernativemode("");
                adItem.setStartonebannermode("");
                adItem.setStarttwobannermode("");
                adItem.setStarttwonativemode("");
                adItem.setGuidenativemode("");
                adItem.setRingnativemode("");
                adItem.setSimnativemode("");
                adItem.setSplashmode("");
                adItem.setCallertuneitemmode("");
                adItem.setTatostartmode("");
                adItem.setTaptostarttwomode("");
                adItem.setTaptostartbackmode("");
                adItem.setThreebtnmode("");
                adItem.setSettunemode("");
                adItem.setRingtoneitemmode("");
                adItem.setOddsimmode("");
                adItem.setEvensimmode("");
                adItem.setExityesmode("");
                adItem.setExitnativeadmode("");
                adItem.setMainbannermode("");
                adItem.setCallerbannermode("");
                adItem.setGuidebannermode("");
                adItem.setPlayerbannermode("");
                adItem.setRingbannermode("");
                adItem.setSimbannermode("");
                adItem.setFb_startonenativead("");
                adItem.setFb_mainnativead("");
                adItem.setFb_callernativead("");
                adItem.setFb_guidenativead("");
                adItem.setFb_ringnativead("");
                adItem.setFb_simnativead("");
                adItem.setStartappid("");
                adItem.setFb_startonebannerad("");
                adItem.setFb_starttwobannerad("");
                adItem.setFb_mainbannerad("");
                adItem.setFb_callerbannerad("");
                adItem.setFb_guidebannerad("");
                adItem.setFb_playerbannerad("");
                adItem.setFb_ringbannerad("");
                adItem.setFb_simbannerad("");
                adItem.setFb_exitnativead("");
                adItem.setFb_splash_inter("");
                adItem.setFb_callertuneiteminter("");
                adItem.setFb_tatostartinter("");
                adItem.setFb_taptostartbackinter("");
                adItem.setFb_threebtninter("");
                adItem.setFb_settuneinter("");
                adItem.setFb_oddsiminter("");
                adItem.setFb_evensiminter("");
                adItem.setFb_ringtoneiteminter("");
                adItem.setFb_starttwonativead("");
                adItem.setFb_taptostarttwointer("");
                adItem.setFb_exityesinter("");
                adItem.setMoreapps("");
                adItem.setPrivacypolicy("");
                // Clearing first leaves the fallback as the single entry, at index 0.
                xnsvideo_data.clear();
                xnsvideo_data.add(adItem);
                // Moves on right away instead of waiting for the timer, which is cancelled first.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
                Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();


                // finish() only marks the activity to close, so this log still runs after it.
                Log.e("Response : ", responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // Rebuilds an object from the response text; the keys below are read from this
                    // new object.
                    JSONObject jsonObj = new JSONObject(String.valueOf(response));
                    // getInt throws JSONException if "success" is missing, and that is caught at
                    // the end. Any value other than 1 leaves the list and the timer untouched, so
                    // the timer moves on after 7 s.
                    success = jsonObj.getInt("success");
                    if (success == 1) {
                        // Cleared before the loop so that entries from an earlier fetch cannot
                        // stay at index 0, since the list is static.
                        xnsvideo_data.clear();
                        JSONArray array = jsonObj.getJSONArray("data");
                        // Each element of data becomes one AdItem, added in array order.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            Log.i("ARRAY : ", "" + obj);
                            // getBoolean and getString throw JSONException for a missing key. One
                            // missing key ends the loop, and the entries added so far stay in the
                            // list.
                            check_localad = obj.getBoolean("check_localad");
                            String check_gamezop_btn = obj.getString("check_gamezop_btn");
                            String gamezop_url = obj.getString("gamezop_url");
                            String admob_interid = obj.getString("admob_interid");
                            String admob_bannerid = obj.getString("admob_bannerid");
                            String admob_nativeid = obj.getString("admob_nativeid");
                            startappmode = obj.getString("startappmode");
                            String startappid = obj.getString("startappid");
                            startonenativemode = obj.getString("startonenativemode");
                            String fb_startonenativead = obj.getString("fb_startonenativead");
                            starttwonativemode = obj.getString("starttwonativemode");
                            String fb_starttwonativead = obj.getString("fb_starttwonativead");
                            mainnativemode = obj.getString("mainnativemode");
                            String fb_mainnativead = obj.getString("fb_mainnativead");
                            callernativemode = obj.getString("callernativemode");
                            String fb_callernativead = obj.getString("fb_callernativead");
                            guidenativemode = obj.getString("guidenativemode");
                            String fb_guidenativead = obj.getString("fb_guidenativead");
                            ringnativemode = obj.getString("ringnativemode");
                            String fb_ringnativead = obj.getString("fb_ringnativead");
                            simnativemode = obj.getString("simnativemode");
                            String fb_simnativead = obj.getString("fb_simnativead");
                            exitnativeadmode = obj.getString("exitnativeadmode");
                            String fb_exitnativead = obj.getString("fb_exitnativead");

                            startonebannermode = obj.getString("startonebannermode");
                            String fb_startonebannerad = obj.getString("fb_startonebannerad");
                            starttwobannermode = obj.getString("starttwobannermode");
                            String fb_starttwobannerad = obj.getString("fb_starttwobannerad");
                            mainbannermode = obj.getString("mainbannermode");
                            String fb_mainbannerad = obj.getString("fb_mainbannerad");
                            callerbannermode = obj.getString("callerbannermode");
                            String fb_callerbannerad = obj.getString("fb_callerbannerad");
                            guidebannermode = obj.getString("guidebannermode");
                            String fb_guidebannerad = obj.getString("fb_guidebannerad");
                            playerbannermode = obj.getString("playerbannermode");
                            String fb_playerbannerad = obj.getString("fb_playerbannerad");
                            ringbannermode = obj.getString("ringbannermode");
                            String fb_ringbannerad = obj.getString("fb_ringbannerad");
                            simbannermode = obj.getString("simbannermode");
                            String fb_simbannerad = obj.getString("fb_simbannerad");

                            splashmode = obj.getString("splashmode");
                            String fb_splash_inter = obj.getString("fb_splash_inter");
                            tatostartmode = obj.getString("tatostartmode");
                            String fb_tatostartinter = obj.getString("fb_tatostartinter");
                            taptostarttwomode = obj.getString("taptostarttwomode");
                            String fb_taptostarttwointer = obj.getString("fb_taptostarttwointer");
                            taptostartbackmode = obj.getString("taptostartbackmode");
                            String fb_taptostartbackinter = obj.getString("fb_taptostartbackinter");
                            threebtnmode = obj.getString("threebtnmode");
                            String fb_threebtninter = obj.getString("fb_threebtninter");
                            callertuneitemmode = obj.getString("callertuneitemmode");
                            String fb_callertuneiteminter = obj.getString("fb_callertuneiteminter");
                            settunemode = obj.getString("settunemode");
                            String fb_settuneinter = obj.getString("fb_settuneinter");
                            ringtoneitemmode = obj.getString("ringtoneitemmode");
                            String fb_ringtoneiteminter = obj.getString("fb_ringtoneiteminter");
                            oddsimmode = obj.getString("oddsimmode");
                            String fb_oddsiminter = obj.getString("fb_oddsiminter");
                            evensimmode = obj.getString("evensimmode");
                            String fb_evensiminter = obj.getString("fb_evensiminter");
                            exityesmode = obj.getString("exityesmode");
                            String fb_exityesinter = obj.getString("fb_exityesinter");

                            String moreapps = obj.getString("moreapps");
                            String privacypolicy = obj.getString("privacypolicy");





                            AdItem adItem = new AdItem();
                            adItem.setCheck_localad(check_localad);
                            adItem.setCheck_gamezop_btn(check_gamezop_btn);
                            adItem.setGamezop_url(gamezop_url);
                            adItem.setStartappmode(startappmode);
                            adItem.setAdmob_interid(admob_interid);
                            adItem.setAdmob_bannerid(admob_bannerid);
                            adItem.setAdmob_nativeid(admob_nativeid);
                            adItem.setStartonenativemode(startonenativemode);
                            adItem.setMainnativemode(mainnativemode);
                            adItem.setCallernativemode(callernativemode);
                            adItem.setStartonebannermode(startonebannermode);
                            adItem.setStarttwobannermode(starttwobannermode);
                            adItem.setStarttwonativemode(starttwonativemode);
                            adItem.setGuidenativemode(guidenativemode);
                            adItem.setRingnativemode(ringnativemode);
                            adItem.setSimnativemode(simnativemode);
                            adItem.setSplashmode(splashmode);
                            adItem.setCallertuneitemmode(callertuneitemmode);
                            adItem.setTatostartmode(tatostartmode);
                            adItem.setTaptostarttwomode(taptostarttwomode);
                            adItem.setTaptostartbackmode(taptostartbackmode);
                            adItem.setThreebtnmode(threebtnmode);
                            adItem.setSettunemode(settunemode);
                            adItem.setRingtoneitemmode(ringtoneitemmode);
                            adItem.setOddsimmode(oddsimmode);
                            adItem.setEvensimmode(evensimmode);
                            adItem.setExityesmode(exityesmode);

                            adItem.setExitnativeadmode(exitnativeadmode);
                            adItem.setMainbannermode(mainbannermode);
                            adItem.setCallerbannermode(callerbannermode);
                            adItem.setGuidebannermode(guidebannermode);
                            adItem.setPlayerbannermode(playerbannermode);
                            adItem.setRingbannermode(ringbannermode);
                            adItem.setSimbannermode(simbannermode);
                            adItem.setFb_startonenativead(fb_startonenativead);
                            adItem.setFb_mainnativead(fb_mainnativead);
                            adItem.setFb_callernativead(fb_callernativead);
                            adItem.setFb_guidenativead(fb_guidenativead);
                            adItem.setFb_ringnativead(fb_ringnativead);
                            adItem.setFb_simnativead(fb_simnativead);
                            adItem.setStartappid(startappid);

                            adItem.setFb_startonebannerad(fb_startonebannerad);
                            adItem.setFb_starttwobannerad(fb_starttwobannerad);
                            adItem.setFb_mainbannerad(fb_mainbannerad);
                            adItem.setFb_callerbannerad(fb_callerbannerad);
                            adItem.setFb_guidebannerad(fb_guidebannerad);
                            adItem.setFb_playerbannerad(fb_playerbannerad);
                            adItem.setFb_ringbannerad(fb_ringbannerad);
                            adItem.setFb_simbannerad(fb_simbannerad);
                            adItem.setFb_exitnativead(fb_exitnativead);
                            adItem.setFb_splash_inter(fb_splash_inter);
                            adItem.setFb_callertuneiteminter(fb_callertuneiteminter);
                            adItem.setFb_tatostartinter(fb_tatostartinter);
                            adItem.setFb_taptostartbackinter(fb_taptostartbackinter);
                            adItem.setFb_threebtninter(fb_threebtninter);
                            adItem.setFb_settuneinter(fb_settuneinter);
                            adItem.setFb_oddsiminter(fb_oddsiminter);
                            adItem.setFb_evensiminter(fb_evensiminter);
                            adItem.setFb_ringtoneiteminter(fb_ringtoneiteminter);

                            adItem.setFb_starttwonativead(fb_starttwonativead);
                            adItem.setFb_taptostarttwointer(fb_taptostarttwointer);
                            adItem.setFb_exityesinter(fb_exityesinter);
                            adItem.setMoreapps(moreapps);
                            adItem.setPrivacypolicy(privacypolicy);

                            // Only the first entry fills AdConfig, so the global ids match index
                            // 0, the entry every reader uses. For example, with two entries
                            // AdConfig gets entry 0's ids, the list holds both, and the mode
                            // fields end with entry 1's values.
                            if (i == 0) {
                                AdConfig.ADMOB_INTER_AD = admob_interid;
                                AdConfig.ADMOB_BANNER_AD = admob_bannerid;
                                AdConfig.ADMOB_NATIVE_AD = admob_nativeid;
                                AdConfig.MOREAPPS = moreapps;
                                AdConfig.STARTAPPAD = startappid;
                                AdConfig.PRIVACY_POLICY = privacypolicy;
                                AdConfig.ADMOB_FETCH_IDS = true;
                            }
                            xnsvideo_data.add(adItem);
                        }

                        // An exact, case-sensitive match on index 0's splashmode. "admob" cancels
                        // the timer and loads AdMob. "Admob" or an empty value matches no branch,
                        // so the timer stays scheduled and moves on after 7 s.
                        if (xnsvideo_data.get(0).splashmode.equals("fb")) {
                            // Cancelling drops the pending 7-second task, so the ad callbacks
                            // alone decide when the start screen opens.
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            // True means the timer already fired and the start screen is opening,
                            // so no ad is loaded over it.
                            if (!isTimerStarted) {
                                loadFacebookInterstitial();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("admob")) {
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            if (!isTimerStarted) {
                                loadAdMobInterstitial();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("appnext")) {
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            if (!isTimerStarted) {
                                loadAppnextInterstitial();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("off")) {
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            if (!isTimerStarted) {
                                Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // After a parse error the timer is still scheduled, because cancel calls come
                    // after the loop, so the app moves on after 7 s.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * volatile because the Timer's thread writes it and the thread running the response callback
     * reads it.
     */
    volatile boolean isTimerStarted;
    /**
     * Holds the last parsed "success" value; it stays 0 until a successful response is parsed.
     */
    int success = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passed as both the value and the mask.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before the two findViewById calls below, or they find nothing.
        setContentView(R.layout.caller_activity_splash);
        // Must be set before hasStoragePermission, which reads mContext.
        mContext = this;
        activity = this;

        // Both overlays are looked up here, before any ad callback can make them visible.
        showingAd = findViewById(R.id.showingAd);

        admob_showing = findViewById(R.id.admob_showing);

        try {
            // Only above API 21. On API 21 and lower neither the fetch nor the timer is started
            // here.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (hasStoragePermission()) {
                    // The fetch is started before the timer is created; the null checks on timer
                    // in the callbacks cover a response that arrives before the timer exists.
                    fetchSplashConfig();
                    startSplashTimer();
                } else {
                    // Without either permission the fetch waits for the user's answer in
                    // onRequestPermissionsResult.
                    requestStoragePermission();
                }
            }
        } catch (Exception e) {

        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Needs both entries granted, in the order asked for: index 0 is write and index 1 is
            // read. If either is denied, the splash closes without opening the start screen.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                fetchSplashConfig();
                startSplashTimer();
            } else {
                finish();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, including the first one after onCreate, so a response handled
        // afterwards acts as if the timer has not fired.
        isTimerStarted = false;
    }


}
