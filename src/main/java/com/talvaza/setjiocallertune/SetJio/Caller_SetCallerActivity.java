/*
 * Shows a grid of eight tappable SIM icons and can put an interstitial ad between a tap and the
 * tune screen, while also filling one native slot and one banner slot. onCreate reads string modes
 * from the first entry of Caller_MyApplication.xnsvideo_data and calls one loader per slot.
 * Interstitials take "fb", "admob" or "appnext"; the native and banner slots also accept "off".
 * The loaders run only when a connection exists and AdConfig.isActive_adMob is set. A tap in
 * onClick stores a code in odd_code (1 to 4) or even_code (5 to 8), then either shows that group's
 * loaded interstitial or starts Caller_SetcallerTuneActivity at once with a "card" drawable extra.
 * Each interstitial's close callback reads the stored code to open the same screen, so the code
 * has to be written before show() is called.
 */
package com.talvaza.setjiocallertune.SetJio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.talvaza.setjiocallertune.AdConfig;
import com.talvaza.setjiocallertune.Caller_MyApplication;
import com.talvaza.setjiocallertune.Caller_SplashScreen;
import com.talvaza.setjiocallertune.Caller_TemplateView;
import com.talvaza.setjiocallertune.R;
import com.talvaza.setjiocallertune.TemplateStyle;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the click listener for all eight icons. setupSimIcons registers it on
 * each icon, and onClick tells them apart by view id, which decides both the code group and the
 * drawable passed on.
 */
public class Caller_SetCallerActivity extends AppCompatActivity implements View.OnClickListener {

    //CARD CLICK EVENTS
    ImageView jio,idea,vodafone,videocon,airtel,bsnl,docomo,mtc;

    //ADS VIEW
    MediaView mediaView;
    /**
     * Appnext banner looked up from R.id.banner2 inside loadAppnextBanner. It stays null whenever
     * that loader does not run, and nothing else in the activity reads it.
     */
    BannerView bannerView2;
    /**
     * Appnext native container, bound in bindAppnextNativeViews. It is made visible and registered
     * for clicks only in the Appnext native load callback, so it keeps its layout visibility until
     * an ad arrives.
     */
    NativeAdView nativeAdView;
    /**
     * Inflated Facebook native layout created in showFbNativeAd. It is a different object from the
     * local banner AdView built in loadFbBanner, despite the similar name.
     */
    private LinearLayout adView;
    /**
     * Container the Facebook native layout and its AdChoices marker are added to. Each call to
     * showFbNativeAd looks it up again before adding to it.
     */
    private LinearLayout nativeAdContainer;
    /**
     * Parts of the Appnext native ad. They are bound in bindAppnextNativeViews before any loader
     * runs, because the Appnext load callback writes the icon, title, rating and description into
     * them.
     */
    Button button;
    ImageView imageView;
    TextView textView,rating,description;
    /**
     * Spinner for the Appnext native slot. Both the success and the error callback of that load
     * hide it, so it shows only while a request is pending or when no Appnext request was made.
     */
    ProgressBar progressBar;
    /**
     * AdMob native template. It is assigned in onCreate before any loader runs, so
     * onUnifiedNativeAdLoaded finds it non-null when it makes it visible and fills it.
     */
    Caller_TemplateView template;

    //ADS OBJECTS
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1_even,mInterstitialAd1_odd;
    /**
     * Appnext interstitials for the two icon groups. Each is null unless its setup method ran, and
     * onClick checks for null before calling isAdLoaded(), so a missing ad simply means direct
     * navigation.
     */
    Interstitial interstitial_Ad_even,interstitial_Ad_odd;
    /**
     * Facebook native ad currently being requested. onAdLoaded compares the callback's ad with
     * this field and ignores any other object.
     */
    private NativeAd nativeAd;

    //BAR
    ColorDrawable background;

    //intent
    Intent intent;
    /**
     * Code of the last tapped icon in each group: odd_code 1 to 4 and even_code 5 to 8. Both start
     * at 0, and a close callback that sees 0 matches no branch and opens nothing. Each keeps its
     * last value across taps, so it is only correct when onClick writes it just before showing the
     * ad.
     */
    int even_code,odd_code;

    /**
     * Facebook interstitials for the even and odd icon groups. They are created in
     * loadFbEvenInterstitial and loadFbOddInterstitial, loaded once at setup and loaded again
     * after each dismissal.
     */
    private InterstitialAd fbinterstitialAd_even;
    private InterstitialAd fbinterstitialAd_odd;

    /**
     * The layout is set first because every findViewById below and in the loaders depends on it.
     * Ad loaders run only when isNetworkAvailable() is true and AdConfig.isActive_adMob holds. The
     * icons are wired either way, and every onClick path falls back to a direct start when its ad
     * object is null, so taps still navigate offline.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_activity_setcaller);

        // Keeps the screen on while this window is shown.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Looked up before the loaders so the AdMob native callback, which may run later, finds a
        // template to make visible and fill.
        template = findViewById(R.id.my_mid_template);
        // Binds the Appnext native views whatever the native mode is, and before
        // loadAppnextNativeAd, whose callbacks write into them.
        bindAppnextNativeViews();
        if(isNetworkAvailable()) {
            if (AdConfig.isActive_adMob) {
                // Odd-group interstitial. Any value other than the three listed loads nothing and
                // leaves every odd ad field null, and onClick then handles that group through its
                // "off" branch or not at all.
                if (Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("fb")) {
                    loadFbOddInterstitial();
                } else if(Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("admob")) {
                    setupOddAdMobInterstitial();
                }else  if(Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("appnext")) {
                    setupAppnextOddInterstitial();
                }
                // Native slot. "off" hides the simnativelay container; a value matching none of
                // the four strings leaves the container as laid out with nothing loaded into it.
                if (Caller_MyApplication.xnsvideo_data.get(0).simnativemode.equals("fb")) {
                    loadFbNativeAd();
                } else if(Caller_MyApplication.xnsvideo_data.get(0).simnativemode.equals("admob")) {
                    loadAdMobNativeAd();
                }else  if(Caller_MyApplication.xnsvideo_data.get(0).simnativemode.equals("appnext")) {
                    loadAppnextNativeAd();
                }else if(Caller_MyApplication.xnsvideo_data.get(0).simnativemode.equals("off")){
                    findViewById(R.id.simnativelay).setVisibility(View.GONE);
                }
                // Banner slot, chosen the same way as the native slot. "off" hides simbannerlay,
                // and an unknown value leaves it as laid out and empty.
                if (Caller_MyApplication.xnsvideo_data.get(0).simbannermode.equals("fb")) {
                    loadFbBanner();
                } else if(Caller_MyApplication.xnsvideo_data.get(0).simbannermode.equals("admob")) {
                    loadAdMobBanner();
                }else  if(Caller_MyApplication.xnsvideo_data.get(0).simbannermode.equals("appnext")) {
                    loadAppnextBanner();
                }else if(Caller_MyApplication.xnsvideo_data.get(0).simbannermode.equals("off")){
                    findViewById(R.id.simbannerlay).setVisibility(View.GONE);
                }
                // Even-group interstitial, chosen from evensimmode by the same three strings as
                // the odd group.
                if (Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("fb")) {
                    loadFbEvenInterstitial();
                } else if(Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("admob")) {
                    setupEvenAdMobInterstitial();
                }else  if(Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("appnext")) {
                    setupAppnextEvenInterstitial();
                }
            }
        }
        // Runs outside the network and config checks, so the icons become clickable even when no
        // ad was requested.
        setupSimIcons();

    }






    /**
     * Returns true only when there is an active network that reports itself both available and
     * connected. A null active network, or any exception while querying, gives false, and the
     * exception's message is logged.
     */
    public boolean isNetworkAvailable() {
        try {

            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getApplicationContext().getSystemService(this.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = null;
            boolean isAvailable = false;

            // getActiveNetworkInfo() returns null when there is no default network; the null check
            // below turns that case into false.
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                    && activeNetworkInfo.isConnected()) {
                isAvailable = true;

            }
            return isAvailable;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }



    /**
     * Builds a Facebook 320x50 banner for the placement in fb_simbannerad, adds it to
     * adViewContainer and then starts the load. Every listener callback is empty, so a failed load
     * leaves the view in the container with nothing shown. Any exception during setup is
     * swallowed, so onCreate carries on with the other slots.
     */
    public void  loadFbBanner() {
        try {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            //How to add banner to a regular ViewGroup
            final AdView adView = new AdView(this, Caller_MyApplication.xnsvideo_data.get(0).fb_simbannerad, AdSize.BANNER_320_50);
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
            // The banner is attached to the container before loadAd, so the ad fills the view in
            // place when it arrives.
            adContainer.addView(adView);
            adView.loadAd();
        }catch (Exception ignored){

        }
    }

    /**
     * Creates the even-group Facebook interstitial from fb_evensiminter and starts its first load.
     * When this ad has been shown, the dismissal callback is the navigation path for even icons:
     * it opens the tune screen for even_code and then loads a new ad. The constructor runs outside
     * the try, so only errors from the listener setup and the load are swallowed.
     */
    public void loadFbEvenInterstitial(){
        fbinterstitialAd_even = new InterstitialAd(this, Caller_MyApplication.xnsvideo_data.get(0).fb_evensiminter);
        try {
            fbinterstitialAd_even.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Maps even_code to a card drawable. Each of 5, 6, 7 and 8 picks the same
                    // drawable its onClick case passes on the direct path, and any other value,
                    // including the initial 0, opens nothing. For example, a tap whose case set
                    // even_code to 6 opens the tune screen with that case's drawable once the ad
                    // is dismissed.
                    if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                        if (even_code == 5) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.idea);
                            startActivity(intent);
                        }
                        if (even_code == 6) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.uninor);
                            startActivity(intent);

                        }
                        if (even_code == 7) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.aircel);
                            startActivity(intent);

                        }
                        if (even_code == 8) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.docomo);
                            startActivity(intent);

                        }
                    } else {
                        if (even_code == 5) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.idea);
                            startActivity(intent);
                        }
                        if (even_code == 6) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.uninor);
                            startActivity(intent);

                        }
                        if (even_code == 7) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.aircel);
                            startActivity(intent);

                        }
                        if (even_code == 8) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.docomo);
                            startActivity(intent);

                        }
                    }
                    // Loads again after navigating, so a later even-group tap can find
                    // isAdLoaded() true and show an ad instead of going straight through.
                    fbinterstitialAd_even.loadAd();
                }
                @Override
                public void onAdClicked(Ad ad) {
                }
            });
            // First load. Until it completes, isAdLoaded() is false and onClick starts the tune
            // screen directly for even icons.
            fbinterstitialAd_even.loadAd();
        }catch (Exception ignored){

        }
    }

    /**
     * Odd-group counterpart of loadFbEvenInterstitial. It uses fb_oddsiminter and odd_code values
     * 1 to 4, and its dismissal callback likewise navigates first and then loads a new ad.
     */
    public void  loadFbOddInterstitial(){
        fbinterstitialAd_odd = new InterstitialAd(this, Caller_MyApplication.xnsvideo_data.get(0).fb_oddsiminter);
        try {
            fbinterstitialAd_odd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Maps odd_code to a card drawable. Codes 1 to 4 each pick the drawable their
                    // onClick case passes on the direct path, and 0 or any other value opens
                    // nothing. For example, odd_code 3 here gives the same extra as the direct
                    // path of the case that sets 3.
                    if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                        if (odd_code == 1) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.jio);
                            startActivity(intent);
                        }
                        if (odd_code == 2) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.vodaphone);
                            startActivity(intent);

                        }
                        if (odd_code == 3) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.bsnl);
                            startActivity(intent);

                        }
                        if (odd_code == 4) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.airtel);
                            startActivity(intent);

                        }
                    } else {
                        if (odd_code == 1) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.jio);
                            startActivity(intent);
                        }
                        if (odd_code == 2) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.vodaphone);
                            startActivity(intent);

                        }
                        if (odd_code == 3) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.bsnl);
                            startActivity(intent);

                        }
                        if (odd_code == 4) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.airtel);
                            startActivity(intent);

                        }
                    }
                    // Loads again so the next odd-group tap can show an ad. Without this, the
                    // field would keep a used ad and later taps would navigate directly.
                    fbinterstitialAd_odd.loadAd();
                }
                @Override
                public void onAdClicked(Ad ad) {
                }
            });
            // First load for the odd group. Taps that arrive before it finishes skip the ad.
            fbinterstitialAd_odd.loadAd();
        }catch (Exception ignored){

        }
    }


    /**
     * Looks up all eight icon views and sets this activity as the listener for each. Every view
     * must exist in caller_activity_setcaller, since a missing id would make the
     * setOnClickListener call fail in onCreate.
     */
    private void setupSimIcons(){
        jio=findViewById(R.id.jio);
        jio.setOnClickListener(this);
        idea=findViewById(R.id.idea);
        idea.setOnClickListener(this);
        vodafone=findViewById(R.id.vodafone);
        vodafone.setOnClickListener(this);
        videocon=findViewById(R.id.videocon);
        videocon.setOnClickListener(this);
        bsnl=findViewById(R.id.bsnl);
        bsnl.setOnClickListener(this);
        mtc=findViewById(R.id.mtc);
        mtc.setOnClickListener(this);
        airtel=findViewById(R.id.airtel);
        airtel.setOnClickListener(this);
        docomo=findViewById(R.id.docomo);
        docomo.setOnClickListener(this);
    }

    /**
     * Requests a Facebook native ad for fb_simnativead. On success the loaded object is handed to
     * showFbNativeAd; on failure only a long toast with the numeric error code appears, and the
     * native container stays empty.
     */
    private void loadFbNativeAd() {
        nativeAd = new NativeAd(this, Caller_MyApplication.xnsvideo_data.get(0).fb_simnativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Concatenating with an empty string turns the int error code into the toast text.
                Toast.makeText(getApplicationContext(),""+error.getErrorCode(),Toast.LENGTH_LONG).show();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for any ad other than the one now held in nativeAd, for
                // example an older request replaced by a later call to this method, and does
                // nothing if the field is null.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                showFbNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }
    // AdMob Interstitial Ads
    private void requestEvenAdMobInterstitial() {
        // Builds a fresh request on each call and loads it into mInterstitialAd1_even, which must
        // already be constructed with an ad unit id. setupEvenAdMobInterstitial calls this once
        // during setup and again after every close.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        mInterstitialAd1_even.loadAd(request);
    }

    /**
     * Odd-group counterpart. setupOddAdMobInterstitial uses it at setup and after each close, with
     * the same builder steps as the even request.
     */
    private void requestOddAdMobInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        mInterstitialAd1_odd.loadAd(request);
    }

    /**
     * Only looks the views up and loads nothing, so it runs whatever the native mode is. The
     * fields it fills are used only by the Appnext native load callback.
     */
    private void bindAppnextNativeViews()  {
        nativeAdView = findViewById(R.id.na_view);
        progressBar = findViewById(R.id.progressBar);
        imageView = findViewById(R.id.na_icon);
        textView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        button = findViewById(R.id.install);
        rating = findViewById(R.id.rating);
        description = findViewById(R.id.description);
    }

    /**
     * Constructs mInterstitialAd1_even before any check, so the field is non-null after this call
     * even when nothing is loaded. The ad unit, listener and first request are set up only when
     * AdConfig.isActive_adMob and AdConfig.ADMOB_FETCH_IDS both hold. Otherwise the object never
     * loads, and onClick's ADMOB_FETCH_IDS check or isLoaded() sends even taps straight to the
     * tune screen. Exceptions during setup are swallowed.
     */
    public void  setupEvenAdMobInterstitial() {
        mInterstitialAd1_even = new com.google.android.gms.ads.InterstitialAd(this);


            if (AdConfig.isActive_adMob) {
                try{
            if (AdConfig.ADMOB_FETCH_IDS) {
            mInterstitialAd1_even.setAdUnitId(AdConfig.ADMOB_INTER_AD);
            mInterstitialAd1_even.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    // onAdClosed() opens the tune screen for the card chosen by even_code, then
                    // requests another ad.
                    if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                        // Uses the same code-to-drawable mapping as the Facebook even callback.
                        // even_code was written by onClick just before show(), so it names the
                        // icon that triggered this ad.
                        if (even_code == 5) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.idea);
                            startActivity(intent);
                        }
                        if (even_code == 6) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.uninor);
                            startActivity(intent);

                        }
                        if (even_code == 7) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.aircel);
                            startActivity(intent);

                        }
                        if (even_code == 8) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.docomo);
                            startActivity(intent);

                        }
                    } else {
                        if (even_code == 5) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.idea);
                            startActivity(intent);
                        }
                        if (even_code == 6) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.uninor);
                            startActivity(intent);

                        }
                        if (even_code == 7) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.aircel);
                            startActivity(intent);

                        }
                        if (even_code == 8) {
                            intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.docomo);
                            startActivity(intent);

                        }
                    }
                    // An AdMob interstitial object can be shown once per load, so this new request
                    // lets the next even-group tap find isLoaded() true.
                    requestEvenAdMobInterstitial();
                }

                @Override
                public void onAdLoaded() {
                }
            });
            // First request. Until it loads, onClick's isLoaded() check fails and even taps
            // navigate directly.
            requestEvenAdMobInterstitial();
        }}catch (Exception ignored){

        }
            }
    }

    /**
     * Odd-group counterpart of setupEvenAdMobInterstitial, with the same order of construction,
     * flag checks, listener and first request. Its close callback uses odd_code 1 to 4.
     */
    public void  setupOddAdMobInterstitial() {
        mInterstitialAd1_odd = new com.google.android.gms.ads.InterstitialAd(this);


            if (AdConfig.isActive_adMob) {
                try {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        mInterstitialAd1_odd.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                        mInterstitialAd1_odd.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdClosed() {
                                // onAdClosed() opens the tune screen for the card chosen by
                                // odd_code, then requests another ad.
                                if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                                    // Maps odd_code to the drawable that the matching onClick case
                                    // passes on its direct path, so showing an ad or skipping it
                                    // leads to the same screen and extra.
                                    if (odd_code == 1) {
                                        intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                                        intent.putExtra("card", R.drawable.jio);
                                        startActivity(intent);
                                    }
                                    if (odd_code == 2) {
                                        intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                                        intent.putExtra("card", R.drawable.vodaphone);
                                        startActivity(intent);

                                    }
                                    if (odd_code == 3) {
                                        intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                                        intent.putExtra("card", R.drawable.bsnl);
                                        startActivity(intent);

                                    }
                                    if (odd_code == 4) {
                                        intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                                        intent.putExtra("card", R.drawable.airtel);
                                        startActivity(intent);

                                    }
                                } else {
                                    if (odd_code == 1) {
                                        intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                                        intent.putExtra("card", R.drawable.jio);
                                        startActivity(intent);
                                    }
                                    if (odd_code == 2) {
                                        intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                                        intent.putExtra("card", R.drawable.vodaphone);
                                        startActivity(intent);

                                    }
                                    if (odd_code == 3) {
                                        intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                                        intent.putExtra("card", R.drawable.bsnl);
                                        startActivity(intent);

                                    }
                                    if (odd_code == 4) {
                                        intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                                        intent.putExtra("card", R.drawable.airtel);
                                        startActivity(intent);

                                    }
                                }
                                // Requests a new ad after navigating, because the one just closed
                                // cannot be shown again.
                                requestOddAdMobInterstitial();
                            }

                            @Override
                            public void onAdLoaded() {
                            }
                        });
                        // First odd-group request. Until it loads, odd taps go straight to the
                        // tune screen.
                        requestOddAdMobInterstitial();
                    }
                } catch (Exception ignored) {

                }
            }

    }




    /**
     * Builds a standard AdMob banner only when AdConfig.ADMOB_FETCH_IDS is set. It uses the
     * application context and AdConfig.ADMOB_BANNER_AD, starts the load and then adds the view to
     * l_adview. With the flag off the container stays empty, and any exception is swallowed.
     */
    public void  loadAdMobBanner() {
        try {
        if (AdConfig.ADMOB_FETCH_IDS) {
            com.google.android.gms.ads.AdView bv = new com.google.android.gms.ads.AdView(getApplicationContext());
            LinearLayout llContainer = findViewById(R.id.l_adview);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            bv.setAdUnitId(AdConfig.ADMOB_BANNER_AD);
            bv.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            bv.loadAd(adRequest);
            llContainer.addView(bv);
        }
        }catch (Exception ignored){

        }
    }

    /**
     * Creates the even-group Appnext interstitial, starts its load and then attaches the close and
     * error callbacks. The close callback opens the tune screen for even_code 5 to 8. The error
     * callback does nothing, so a failed load just keeps isAdLoaded() false and onClick navigates
     * directly.
     */
    public void setupAppnextEvenInterstitial() {
        interstitial_Ad_even = new Interstitial(this, Caller_MyApplication.xnsvideo_data.get(0).fb_evensiminter);
        interstitial_Ad_even.loadAd();
        interstitial_Ad_even.setOnAdClosedCallback(new OnAdClosed() {

            @Override
            public void onAdClosed() {
                // Maps the code the same way as the other even callbacks. Because onClick set
                // even_code before showAd(), a tap whose case wrote 7 leads here to that case's
                // drawable.
                if (even_code == 5) {
                    intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.idea);
                    startActivity(intent);
                }
                if (even_code == 6) {
                    intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.uninor);
                    startActivity(intent);

                }
                if (even_code == 7) {
                    intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.aircel);
                    startActivity(intent);

                }
                if (even_code == 8) {
                    intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.docomo);
                    startActivity(intent);

                }
            }

        });

        // Load errors are ignored. The only effect of a failure is that even taps skip the ad.
        interstitial_Ad_even.setOnAdErrorCallback(new OnAdError() {

            @SuppressLint("WrongConstant")
            @Override
            public void adError(String error) {
                // To do if an error occurs
            }
        });
    }

    /**
     * Odd-group counterpart of setupAppnextEvenInterstitial. It loads first, then registers a
     * close callback that maps odd_code 1 to 4 and an error callback that does nothing.
     */
    public void setupAppnextOddInterstitial() {
        interstitial_Ad_odd = new Interstitial(this, Caller_MyApplication.xnsvideo_data.get(0).fb_oddsiminter);
        interstitial_Ad_odd.loadAd();
        interstitial_Ad_odd.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // An odd_code still at 0, or outside 1 to 4, opens nothing after the ad closes.
                if (odd_code == 1) {
                    intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.jio);
                    startActivity(intent);
                }
                if (odd_code == 2) {
                    intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.vodaphone);
                    startActivity(intent);

                }
                if (odd_code == 3) {
                    intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.bsnl);
                    startActivity(intent);

                }
                if (odd_code == 4) {
                    intent = new Intent(Caller_SetCallerActivity.this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.airtel);
                    startActivity(intent);

                }

            }

        });
        interstitial_Ad_odd.setOnAdErrorCallback(new OnAdError() {

            @SuppressLint("WrongConstant")
            @Override
            public void adError(String error) {
                // To do if an error occurs
            }
        });
    }

    /**
     * Requests one AdMob unified native ad for AdConfig.ADMOB_NATIVE_AD. The template is made
     * visible only inside the load callback, and no failure listener is registered, so after a
     * failed load the template keeps its layout visibility.
     */
    @SuppressLint("MissingPermission")
    public void loadAdMobNativeAd(){

        AdLoader.Builder builder = new AdLoader.Builder(this,AdConfig.ADMOB_NATIVE_AD);
        // onUnifiedNativeAdLoaded() receives the loaded native object. It makes the template
        // visible, applies a style built from background, and then binds the ad.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
               @SuppressLint("NewApi")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                template.setVisibility(View.VISIBLE);

                TemplateStyle.Builder styles = new TemplateStyle.Builder();
                styles.withMainBackgroundColor(background);
                TemplateStyle styles1 = styles.build();
                template.setStyles(styles1);
                template.setNativeAd(nativeAd);
            }
        });
        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
        }


    public void loadAppnextNativeAd()
    {
        com.appnext.nativeads.NativeAd appnextNativeAd = new com.appnext.nativeads.NativeAd(Caller_SetCallerActivity.this,
                Caller_MyApplication.xnsvideo_data.get(0).fb_simnativead);
        appnextNativeAd.setPrivacyPolicyColor(0);

        appnextNativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {
            @Override
            public void adImpression(com.appnext.nativeads.NativeAd ad) {
                super.adImpression(ad);
            }

            @Override
            public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(ad, creativeType);
                // nativeAd is ready for you to bind the ui to it.
                nativeAdView.setVisibility(View.VISIBLE);
                // The container is shown and the spinner hidden before binding, so the loaded
                // content replaces the loading state.
                progressBar.setVisibility(View.GONE);
                // The ad object fetches the image at getIconURL() and shows it in imageView.
                // Title, rating and description are copied as plain text.
                ad.downloadAndDisplayImage(getApplicationContext(), imageView, ad.getIconURL());
                textView.setText(ad.getAdTitle());
                ad.setMediaView(mediaView);

                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());

                // The whole container is registered as clickable, and the same view is then handed
                // to the ad with setNativeAdView.
                ad.registerClickableViews(nativeAdView);
                ad.setNativeAdView(nativeAdView);
            }


            @SuppressLint("WrongConstant")
            @Override
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                // On failure only the spinner is hidden; nativeAdView keeps its layout visibility
                // and shows no content.
                super.onError(ad, error);
                // nativeAd failed to load.
                progressBar.setVisibility(View.GONE);

            }







        });
        // Asks for statically cached creatives of every type, with short, low-quality video when a
        // video creative is served.
        NativeAdRequest request = new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW);
        appnextNativeAd.loadAd(request);
    }

    /**
     * Loads the Appnext banner into the banner2 view.
     */
    public void loadAppnextBanner() {
        // Sets the placement, starts the load and makes the view visible at once, without waiting
        // for a result. The listener is attached after loadAd and only forwards errors to its
        // superclass. Any exception, such as a missing banner2 view, is swallowed.
        try {
            bannerView2 = findViewById(R.id.banner2);
            bannerView2.setPlacementId(Caller_SplashScreen.xnsvideo_data.get(0).fb_simbannerad);

            bannerView2.loadAd(new BannerAdRequest());

            bannerView2.setVisibility(View.VISIBLE);

            bannerView2.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                }
            });
        } catch (Exception ignored) {

        }

    }


    /**
     * Inflates caller_unitad_fb into native_ad_container, fills its text views from the loaded ad
     * and registers it for interaction. The parts are found with the activity's findViewById,
     * which works because the inflated layout is already attached when they are looked up. Each
     * call adds another layout and another AdChoices marker to the container.
     */
    private void showFbNativeAd(NativeAd nativeAd) {
        // Clears any view registration this ad already holds before it is registered again at the
        // end of the method.
        nativeAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Add the Ad view into the ad container.
        adView = (LinearLayout) inflater.inflate(R.layout.caller_unitad_fb, nativeAdContainer, false);
        // inflate was called with attachToRoot false, so it returned the layout itself, and it is
        // attached here by hand.
        nativeAdContainer.addView(adView);

        // Add the AdChoicesView
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 puts the AdChoices marker first in the container, ahead of the inflated ad
        // layout.
        adChoicesContainer.addView(adChoicesView, 0);


        // Look up the ad views.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action. Its text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button respond to clicks. The media and icon views
        // are passed separately to registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Each case first stores its code in odd_code or even_code, then picks a path from the group's
     * mode. For "admob" the AdConfig.ADMOB_FETCH_IDS flag is checked before the ad; for "fb" and
     * "appnext" the ad object must be non-null and loaded. When an ad is shown, navigation waits
     * for that ad's close callback; otherwise the tune screen starts here with the card drawable.
     * A mode matching none of the four strings opens nothing.
     */
    @Override
    public void onClick(View v) {

        // Four cases belong to the odd group and use oddsimmode with the odd interstitials; the
        // other four use evensimmode with the even ones.
        switch (v.getId()){

            // Case for odd_code 1. The code is written before any show() because the close
            // callback reads it to pick the drawable.
            case R.id.jio:
                odd_code=1;
                if (Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                    // When isLoaded() returns true, show() is called and navigation is left to
                    // the listener's onAdClosed(). Otherwise the tune screen opens directly.
                    if (mInterstitialAd1_odd != null && mInterstitialAd1_odd.isLoaded()) {
                        mInterstitialAd1_odd.show();
                    } else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.jio);
                        startActivity(intent);
                    }
                }else{
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.jio);
                    startActivity(intent);
                }

                } else if(Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("fb")) {
                    // Facebook path. A null field, meaning loadFbOddInterstitial never ran, is
                    // treated the same as an ad that has not loaded.
                    if (fbinterstitialAd_odd != null && fbinterstitialAd_odd.isAdLoaded()) {
                        fbinterstitialAd_odd.show();
                    } else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.jio);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).oddsimmode.equals("appnext")){
                    // Appnext path, with the same null and loaded checks. When showAd() runs, the
                    // odd close callback set up in setupAppnextOddInterstitial does the
                    // navigation.
                    if (interstitial_Ad_odd != null && interstitial_Ad_odd.isAdLoaded()){
                        interstitial_Ad_odd.showAd();
                    }else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.jio);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).oddsimmode.equals("off")){

                    // With the mode "off", no ad is tried and the tune screen opens at once.
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.jio);
                    startActivity(intent);

                }
                break;

            // Even-group case for even_code 5. The drawable passed on each direct path below is
            // the one the even close callbacks pass for code 5, so the destination is the same
            // with or without an ad.
            case R.id.idea: even_code=5;
                if (Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd1_even != null && mInterstitialAd1_even.isLoaded()) {
                            mInterstitialAd1_even.show();
                        } else {
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.idea);
                            startActivity(intent);
                        }
                    }else{
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.idea);
                        startActivity(intent);
                    }
                } else if(Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("fb")) {
                    if (fbinterstitialAd_even != null && fbinterstitialAd_even.isAdLoaded()) {
                        fbinterstitialAd_even.show();
                    } else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.idea);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).evensimmode.equals("appnext")){
                    if (interstitial_Ad_even != null && interstitial_Ad_even.isAdLoaded()) {
                        interstitial_Ad_even.showAd();
                    }else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.idea);
                        startActivity(intent);
                    }
                }
                else if(Caller_SplashScreen.xnsvideo_data.get(0).evensimmode.equals("off")){
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.idea);
                    startActivity(intent);
                }
                break;

            // Even-group case for even_code 6. It follows the same four-mode branching as the case
            // above, with its own drawable on every direct path.
            case R.id.videocon: even_code=6;
                if (Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd1_even != null && mInterstitialAd1_even.isLoaded()) {
                            mInterstitialAd1_even.show();
                        } else {
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.uninor);
                            startActivity(intent);
                        }
                    }else{
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.uninor);
                            startActivity(intent);
                        }
                }else if(Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("fb")) {
                    if (fbinterstitialAd_even != null && fbinterstitialAd_even.isAdLoaded()) {
                        fbinterstitialAd_even.show();
                    } else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.uninor);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).evensimmode.equals("appnext")){
                    if (interstitial_Ad_even != null && interstitial_Ad_even.isAdLoaded()) {
                        interstitial_Ad_even.showAd();
                    }else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.uninor);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).evensimmode.equals("off")){
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.uninor);
                    startActivity(intent);
                }
                break;

            // Odd-group case for odd_code 2. The odd close callbacks map 2 to the same drawable
            // this case passes directly.
            case R.id.vodafone: odd_code=2;
                if (Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd1_odd != null && mInterstitialAd1_odd.isLoaded()) {
                            mInterstitialAd1_odd.show();
                        } else {
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.vodaphone);
                            startActivity(intent);
                        }
                    }else{
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.vodaphone);
                            startActivity(intent);
                        }
                }else if(Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("fb")) {
                if (fbinterstitialAd_odd != null && fbinterstitialAd_odd.isAdLoaded()) {
                    fbinterstitialAd_odd.show();
                } else {
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.vodaphone);
                    startActivity(intent);
                }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).oddsimmode.equals("appnext")){
                    if (interstitial_Ad_odd != null && interstitial_Ad_odd.isAdLoaded()) {
                        interstitial_Ad_odd.showAd();
                    }else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.vodaphone);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).oddsimmode.equals("off")){
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.vodaphone);
                    startActivity(intent);
                }
                break;

            // Odd-group case for odd_code 4. Codes do not follow the order of the cases: this case
            // uses 4 and the next one uses 3.
            case R.id.airtel: odd_code=4;
                if (Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd1_odd != null && mInterstitialAd1_odd.isLoaded()) {
                            mInterstitialAd1_odd.show();
                        } else {
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.airtel);
                            startActivity(intent);
                        }
                    }else{
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.airtel);
                        startActivity(intent);
                    }
                }else if(Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("fb")) {
                    if (fbinterstitialAd_odd != null && fbinterstitialAd_odd.isAdLoaded()) {
                        fbinterstitialAd_odd.show();
                    } else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.airtel);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).oddsimmode.equals("appnext")){
                    if (interstitial_Ad_odd != null && interstitial_Ad_odd.isAdLoaded()){
                        interstitial_Ad_odd.showAd();
                    }else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.airtel);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).oddsimmode.equals("off")){
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.airtel);
                    startActivity(intent);
                }
                break;

            // Odd-group case for odd_code 3, with the same branching as the other odd cases.
            case R.id.bsnl: odd_code=3;
                if (Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd1_odd != null && mInterstitialAd1_odd.isLoaded()) {
                            mInterstitialAd1_odd.show();
                        } else {
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.bsnl);
                            startActivity(intent);
                        }
                    }else{
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.bsnl);
                        startActivity(intent);
                    }
                }else if(Caller_MyApplication.xnsvideo_data.get(0).oddsimmode.equals("fb")) {
                    if (fbinterstitialAd_odd != null && fbinterstitialAd_odd.isAdLoaded()) {
                        fbinterstitialAd_odd.show();
                    } else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.bsnl);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).oddsimmode.equals("appnext")){
                    if (interstitial_Ad_odd != null && interstitial_Ad_odd.isAdLoaded()){
                        interstitial_Ad_odd.showAd();
                    }else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.bsnl);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).oddsimmode.equals("off")){
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.bsnl);
                    startActivity(intent);
                }
                break;

            // Even-group case for even_code 7. Its direct paths and the even close callbacks pass
            // the same drawable.
            case R.id.mtc: even_code=7;
                if (Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd1_even != null && mInterstitialAd1_even.isLoaded()) {
                            mInterstitialAd1_even.show();
                        } else {
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.aircel);
                            startActivity(intent);
                        }
                    }else{
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.aircel);
                            startActivity(intent);
                        }
                }else if(Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("fb")) {
                    if (fbinterstitialAd_even != null && fbinterstitialAd_even.isAdLoaded()) {
                        fbinterstitialAd_even.show();
                    } else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.aircel);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).evensimmode.equals("appnext")){
                    if (interstitial_Ad_even != null && interstitial_Ad_even.isAdLoaded()) {
                        interstitial_Ad_even.showAd();
                    }else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.aircel);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).evensimmode.equals("off")){
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.aircel);
                    startActivity(intent);
                }
                break;

            // Even-group case for even_code 8, the last code of the even group. A tap on any view
            // without a case here does nothing.
            case R.id.docomo: even_code=8;
                if (Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd1_even != null && mInterstitialAd1_even.isLoaded()) {
                            mInterstitialAd1_even.show();
                        } else {
                            intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                            intent.putExtra("card", R.drawable.docomo);
                            startActivity(intent);
                        }
                    }else{
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.docomo);
                        startActivity(intent);
                    }
                }else if(Caller_MyApplication.xnsvideo_data.get(0).evensimmode.equals("fb")) {
                    if (fbinterstitialAd_even != null && fbinterstitialAd_even.isAdLoaded()) {
                        fbinterstitialAd_even.show();
                    } else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.docomo);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).evensimmode.equals("appnext")){
                    if (interstitial_Ad_even != null && interstitial_Ad_even.isAdLoaded()) {
                        interstitial_Ad_even.showAd();
                    }else {
                        intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                        intent.putExtra("card", R.drawable.docomo);
                        startActivity(intent);
                    }
                }else if(Caller_SplashScreen.xnsvideo_data.get(0).evensimmode.equals("off")){
                    intent = new Intent(this, Caller_SetcallerTuneActivity.class);
                    intent.putExtra("card", R.drawable.docomo);
                    startActivity(intent);
                }
                break;

        }
    }
}
