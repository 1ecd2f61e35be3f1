/*
 * Shows a fixed list of 25 bundled ringtones and opens Caller_Ringtoneplayer for the tapped one,
 * with ads from Facebook, AdMob or Appnext on the way. onCreate checks the network, loads an
 * interstitial, a native slot and a banner chosen by the mode strings in the first xnsvideo_data
 * entry, then calls setupViews to build the list. A tap stores the position in
 * PlaySelection.songpos1 and either shows a loaded interstitial or starts the player at once. When
 * an interstitial is shown, its close callback reads that stored position, sets songposdur1 and
 * starts the player, so the position must be written before any ad is shown.
 */
package com.talvaza.setjiocallertune.SetJio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.talvaza.setjiocallertune.Caller_TemplateView;
import com.talvaza.setjiocallertune.R;
import com.talvaza.setjiocallertune.TemplateStyle;
import com.talvaza.setjiocallertune.adapter.SongAdapter;
import com.talvaza.setjiocallertune.data.PlaySelection;
import com.talvaza.setjiocallertune.data.SongModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class Caller_Ringtoneactivity extends AppCompatActivity {

    /**
     * Raw resource ids of the 25 bundled ringtones. They line up by index with myringname1 and
     * ringnm, so index 0 is ring1, "Ringtone 1" and "Ringtone 1.mp3".
     */
    static int[] myring1 = new int[]{
            R.raw.ring1, R.raw.ring2, R.raw.ring3,
            R.raw.ring4, R.raw.ring5, R.raw.ring6,
            R.raw.ring7, R.raw.ring8, R.raw.ring9,
            R.raw.ring10, R.raw.ring11, R.raw.ring12,
            R.raw.ring13, R.raw.ring14, R.raw.ring15,
            R.raw.ring16, R.raw.ring17, R.raw.ring18,
            R.raw.ring19, R.raw.ring20, R.raw.ring21,
            R.raw.ring22, R.raw.ring23, R.raw.ring24, R.raw.ring25,
    };

    /**
     * Display titles used for the list rows in setupViews, read by index 0 to 24.
     */
    static String[] myringname1 = new String[]{"Ringtone 1", "Ringtone 2",
            "Ringtone 3", "Ringtone 4", "Ringtone 5", "Ringtone 6",
            "Ringtone 7", "Ringtone 8", "Ringtone 9", "Ringtone 10",
            "Ringtone 11", "Ringtone 12", "Ringtone 13", "Ringtone 14",
            "Ringtone 15", "Ringtone 16", "Ringtone 17", "Ringtone 18",
            "Ringtone 19", "Ringtone 20", "Ringtone 21", "Ringtone 22",
            "Ringtone 23", "Ringtone 24", "Ringtone 25",};

    /**
     * File names with an .mp3 suffix, one per ringtone, in the same order as myring1.
     */
    static String ringnm[] = new String[]{
            "Ringtone 1.mp3", "Ringtone 2.mp3",
            "Ringtone 3.mp3", "Ringtone 4.mp3", "Ringtone 5.mp3",
            "Ringtone 6.mp3", "Ringtone 7.mp3", "Ringtone 8.mp3",
            "Ringtone 9.mp3", "Ringtone 10.mp3", "Ringtone 11.mp3",
            "Ringtone 12.mp3", "Ringtone 13.mp3", "Ringtone 14.mp3",
            "Ringtone 15.mp3", "Ringtone 16.mp3", "Ringtone 17.mp3",
            "Ringtone 18.mp3", "Ringtone 19.mp3", "Ringtone 20.mp3",
            "Ringtone 21.mp3", "Ringtone 22.mp3", "Ringtone 23.mp3",
            "Ringtone 24.mp3", "Ringtone 25.mp3",};
    ImageView iv_Back;
    ListView ringtone_list;
    /**
     * Backing list for the ListView. A list position taken from the click handler indexes straight
     * into it.
     */
    ArrayList<SongModel> songmodelArrayList;
    SongAdapter songadapter1;
    /**
     * Appnext interstitial. It stays null unless loadAppnextInterstitial ran, and in that case a
     * tap goes straight to the player.
     */
    Interstitial interstitial_Ad;
    private NativeAd nativeAd;
    private InterstitialAd fbinterstitialAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    BannerView bannerView1, bannerView2;
    /**
     * AdMob interstitial. It is created by loadAdMobInterstitial only when onCreate chose the
     * "admob" item mode.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    /**
     * Native ad template looked up in onCreate, before any ad load whose callback fills it.
     */
    Caller_TemplateView template;

    /**
     * Builds the back button and the ringtone list and wires the tap handler. onCreate calls it
     * whatever the network state is.
     */
    private void setupViews() {
        iv_Back = findViewById(R.id.iv_Back);
        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow acts like the system back button, which finishes this activity.
                onBackPressed();
            }
        });

        ringtone_list = findViewById(R.id.ringtone_list);
        songmodelArrayList = new ArrayList<>();
        // Rows are added in index order with a fixed duration string, giving 25 rows to match the
        // 25 names. Row i therefore shows myringname1[i].
        songmodelArrayList.add(new SongModel(myringname1[0], "00.30"));
        songmodelArrayList.add(new SongModel(myringname1[1], "00.13"));
        songmodelArrayList.add(new SongModel(myringname1[2], "00.22"));
        songmodelArrayList.add(new SongModel(myringname1[3], "00.18"));
        songmodelArrayList.add(new SongModel(myringname1[4], "00.29"));
        songmodelArrayList.add(new SongModel(myringname1[5], "00.30"));
        songmodelArrayList.add(new SongModel(myringname1[6], "00.21"));
        songmodelArrayList.add(new SongModel(myringname1[7], "00.13"));
        songmodelArrayList.add(new SongModel(myringname1[8], "00.30"));
        songmodelArrayList.add(new SongModel(myringname1[9], "00.30"));
        songmodelArrayList.add(new SongModel(myringname1[10], "00.22"));
        songmodelArrayList.add(new SongModel(myringname1[11], "00.29"));
        songmodelArrayList.add(new SongModel(myringname1[12], "00.26"));
        songmodelArrayList.add(new SongModel(myringname1[13], "00.13"));
        songmodelArrayList.add(new SongModel(myringname1[14], "00.23"));
        songmodelArrayList.add(new SongModel(myringname1[15], "00.28"));
        songmodelArrayList.add(new SongModel(myringname1[16], "00.29"));
        songmodelArrayList.add(new SongModel(myringname1[17], "00.32"));
        songmodelArrayList.add(new SongModel(myringname1[18], "00.29"));
        songmodelArrayList.add(new SongModel(myringname1[19], "00.15"));
        songmodelArrayList.add(new SongModel(myringname1[20], "00.25"));
        songmodelArrayList.add(new SongModel(myringname1[21], "00.15"));
        songmodelArrayList.add(new SongModel(myringname1[22], "00.20"));
        songmodelArrayList.add(new SongModel(myringname1[23], "00.30"));
        songmodelArrayList.add(new SongModel(myringname1[24], "00.30"));
        songadapter1 = new SongAdapter(this, songmodelArrayList);
        ringtone_list.setAdapter(songadapter1);

        // Chooses between showing an interstitial and opening the player, based on the
        // ringtoneitemmode string.
        ringtone_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Saved first, because the ad close callbacks reread this shared static value to
                // find which song to open.
                PlaySelection.songpos1 = position;
                // If the mode string matches none of the four values, the tap does nothing.
                if (Caller_MyApplication.xnsvideo_data.get(0).ringtoneitemmode.equals("admob")) {
                    if (AdConfig.ADMOB_FETCH_IDS) {
                        if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                            // Opening the player is left to this ad's onAdClosed, which also
                            // requests a new ad.
                            mInterstitialAd1.show();
                        } else {
                            // No ad is ready, so the duration string of the tapped row goes into
                            // PlaySelection and the player starts right away.
                            PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                            startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
                        }
                    } else {
                        PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                        startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
                    }
                } else if (Caller_MyApplication.xnsvideo_data.get(0).ringtoneitemmode.equals("fb")) {
                    if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                        // Navigation happens in onInterstitialDismissed after the user closes the
                        // ad.
                        fbinterstitialAd.show();
                    } else {
                        PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                        startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
                    }
                } else if (Caller_SplashScreen.xnsvideo_data.get(0).ringtoneitemmode.equals("appnext")) {
                    if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                        // The player is started from the OnAdClosed callback set in
                        // loadAppnextInterstitial.
                        interstitial_Ad.showAd();
                    } else {
                        PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                        startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
                    }
                } else if (Caller_SplashScreen.xnsvideo_data.get(0).ringtoneitemmode.equals("off")) {
                    PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                    startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
                }
            }
        });
    }

    /**
     * Inflates the Facebook native layout into native_ad_container, fills its text fields and
     * registers the views for clicks. It is called only from onAdLoaded, for the current nativeAd.
     */
    private void bindNativeAd(NativeAd nativeAd) {

        nativeAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(Caller_Ringtoneactivity.this);
        // Inflated with attachToRoot false and then added by hand, so adView holds the inflated
        // layout itself and can be passed to registerViewForInteraction.
        adView = (LinearLayout) inflater.inflate(R.layout.caller_unitad_fb, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Same container id as above. Index 0 puts the AdChoices view ahead of the inflated
        // layout.
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        adChoicesContainer.addView(adChoicesView, 0);

        // These ids are found through the activity's view tree, which now holds the layout added
        // just above.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The button is made INVISIBLE rather than GONE, so it still takes space when there is no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to clicks. The body and social
        // context text do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Starts an asynchronous Facebook native load using the fb_ringnativead placement from the
     * first config entry. The listener binds the result when it arrives.
     */
    private void loadFbNativeAd() {
        nativeAd = new NativeAd(Caller_Ringtoneactivity.this, Caller_MyApplication.xnsvideo_data.get(0).fb_ringnativead);
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(Ad ad, AdError adError) {
                // Shows the numeric error code as a long toast. Nothing retries the load.
                Toast.makeText(Caller_Ringtoneactivity.this.getApplicationContext(), "" + adError.getErrorCode(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skips callbacks for any ad object other than the one held in the field, so only
                // the latest request is bound.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                bindNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Builds a request and loads it into mInterstitialAd1. Both the first load and the reload
     * after closing come through here, so mInterstitialAd1 must already exist.
     */
    private void loadAdMobRequest() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Always creates the AdMob interstitial object. It is given a unit id, listener and first load
     * only when AdMob is active and ADMOB_FETCH_IDS is set.
     */
    public void loadAdMobInterstitial() {
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        if (AdConfig.isActive_adMob) {
            try {
            if (AdConfig.ADMOB_FETCH_IDS) {
                mInterstitialAd1.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                // On close it opens the player for the stored position and then asks for the next
                // ad, so a later tap can show one again.
                mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdClosed() {
                        // Both values of check_localad lead to the same steps here.
                        if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                            PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                            startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
                        } else {
                            PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                            startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
                        }
                        loadAdMobRequest();
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                });
                loadAdMobRequest();

            }} catch (Exception e) {

            }
        }
    }

    /**
     * Creates a standard 320x50 AdMob banner and appends it to l_adview, and only does so when
     * ADMOB_FETCH_IDS is set. Any exception is swallowed, so the banner slot can just stay empty.
     */
    public void loadAdMobBanner() {
        try {
            if (AdConfig.ADMOB_FETCH_IDS) {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adView.setAdUnitId(AdConfig.ADMOB_BANNER_AD);
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                // loadAd is called before the view is attached. The layout shows it once the
                // request completes.
                adView.loadAd(adRequest);
                LinearLayout linearLayout = findViewById(R.id.l_adview);
                linearLayout.addView(adView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads an Appnext interstitial using the fb_ringtoneiteminter value from the config as its
     * placement id. The close callback opens the player for PlaySelection.songpos1.
     */
    public void loadAppnextInterstitial() {
        interstitial_Ad = new Interstitial(this, Caller_MyApplication.xnsvideo_data.get(0).fb_ringtoneiteminter);
        interstitial_Ad.loadAd();
        // The callbacks are set after loadAd is called, on the same thread. A close can only
        // happen after the ad has been shown.
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
            }
        });
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @SuppressLint("WrongConstant")
            @Override
            public void adError(String error) {
                // Ad Error
            }
        });
    }

    /**
     * Appnext banner placed in the native ad slot (banner1), using fb_ringnativead as its
     * placement id. It is made visible as soon as the load is requested.
     */
    public void loadAppnextBanner1() {
        try {
            bannerView1 = findViewById(R.id.banner1);
            bannerView1.setPlacementId(Caller_MyApplication.xnsvideo_data.get(0).fb_ringnativead);
            bannerView1.loadAd(new BannerAdRequest());
            bannerView1.setVisibility(View.VISIBLE);
            bannerView1.setBannerListener(new BannerListener() {

                @Override
                public final void onError(AppnextError error) {
                    super.onError(error);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Appnext banner for the bottom banner slot (banner2). Its placement comes from
     * fb_ringbannerad in Caller_SplashScreen's config list.
     */
    public void loadAppnextBanner2() {
        try {
            bannerView2 = findViewById(R.id.banner2);
            bannerView2.setPlacementId(Caller_SplashScreen.xnsvideo_data.get(0).fb_ringbannerad);
            bannerView2.loadAd(new BannerAdRequest());
            bannerView2.setVisibility(View.VISIBLE);
            bannerView2.setBannerListener(new BannerListener() {

                @Override
                public final void onError(AppnextError error) {
                    super.onError(error);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. It returns false when there is no active network or the lookup throws.
     */
    public boolean hasNetworkConnection() {
        boolean haveConnectedNetwork = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.isAvailable() && activeNetwork.isConnected()) {
                    haveConnectedNetwork = true;
                } else {
                    haveConnectedNetwork = false;
                }
            }
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return haveConnectedNetwork;
    }

    /**
     * Adds a 320x50 Facebook banner to adViewContainer and then loads it. All listener callbacks
     * are empty, so a failed load leaves the container blank.
     */
    public void loadFbBanner() {
        try {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            AdView adView = new AdView(Caller_Ringtoneactivity.this, Caller_MyApplication.xnsvideo_data.get(0).fb_ringbannerad, AdSize.BANNER_320_50);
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
        } catch (Exception e) {
        }
    }

    /**
     * Builds the Facebook interstitial with the fb_ringtoneiteminter placement and starts its
     * first load. Dismissal opens the player for the stored position and then loads again.
     */
    public void loadFbInterstitial() {
        fbinterstitialAd = new InterstitialAd(Caller_Ringtoneactivity.this, Caller_MyApplication.xnsvideo_data.get(0).fb_ringtoneiteminter);
        try {
            fbinterstitialAd.setAdListener(new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                        PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                        startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
                    } else {
                        PlaySelection.songposdur1 = songmodelArrayList.get(PlaySelection.songpos1).songdur;
                        startActivity(new Intent(Caller_Ringtoneactivity.this, Caller_Ringtoneplayer.class));
                    }
                    // Reloads after dismissal, so the next tap can find isAdLoaded true again.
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
            });
            fbinterstitialAd.loadAd();
        } catch (Exception e) {
        }

    }

    /**
     * Requests an AdMob unified native ad. The template becomes visible and shows the ad only when
     * one loads, because no failure listener is set.
     */
    public void loadAdMobNative() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                template.setVisibility(View.VISIBLE);
                // Default style values from an empty builder.
                TemplateStyle styles = new TemplateStyle.Builder().build();
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        });
        builder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_activity_ringtone);
        // Keeps the screen on while this window is showing.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must be looked up before loadAdMobNative runs, since its load callback uses this field.
        template = findViewById(R.id.my_template);

        // With no network, or with isActive_adMob false, no ad is loaded. The interstitial fields
        // stay null, so every tap opens the player directly.
        if (hasNetworkConnection()) {

            if (AdConfig.isActive_adMob) {
                // Interstitial loader chosen by ringtoneitemmode. This must match the branch used
                // in the click handler, or a tap will find a null ad and skip it.
                if (Caller_MyApplication.xnsvideo_data.get(0).ringtoneitemmode.equals("fb")) {
                    loadFbInterstitial();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).ringtoneitemmode.equals("admob")) {
                    loadAdMobInterstitial();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).ringtoneitemmode.equals("appnext")) {
                    loadAppnextInterstitial();
                }
                // The native slot can be filled by Facebook, AdMob, or an Appnext banner. When the
                // mode is "off", ringnativelay is hidden.
                if (Caller_MyApplication.xnsvideo_data.get(0).ringnativemode.equals("fb")) {
                    loadFbNativeAd();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).ringnativemode.equals("admob")) {
                    loadAdMobNative();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).ringnativemode.equals("appnext")) {
                    loadAppnextBanner1();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).ringnativemode.equals("off")) {
                    View nativeAdViewFb = findViewById(R.id.ringnativelay);
                    nativeAdViewFb.setVisibility(View.GONE);
                }
                // Banner slot chosen by ringbannermode. When the mode is "off", ringbannerlay is
                // hidden.
                if (Caller_MyApplication.xnsvideo_data.get(0).ringbannermode.equals("fb")) {
                    loadFbBanner();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).ringbannermode.equals("admob")) {
                    loadAdMobBanner();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).ringbannermode.equals("appnext")) {
                    loadAppnextBanner2();
                } else if (Caller_MyApplication.xnsvideo_data.get(0).ringbannermode.equals("off")) {
                    View bannerAdView = findViewById(R.id.ringbannerlay);
                    bannerAdView.setVisibility(View.GONE);
                }
            }
        }
        // Runs after the ad setup, so the list and tap handler exist whatever the network or ad
        // modes are.
        setupViews();
    }
}
