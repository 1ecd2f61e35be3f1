/*
 * Shows a fixed list of 27 songs and, when one is tapped, opens Caller_MyPlayerActivity for it,
 * sometimes after showing a full-screen ad. The tapped position goes into PlaySelection.songpos
 * and the row's duration string into PlaySelection.songposdur before navigation. When an
 * interstitial is shown, the ad's close callback does the navigation instead of the tap handler.
 * onCreate first loads ads, but only if the device is online and AdConfig.isActive_adMob is set.
 * Mode strings in Caller_MyApplication.xnsvideo_data.get(0) pick Facebook, AdMob or Appnext for
 * each of three slots: the interstitial, the native area and the banner. It then builds the song
 * list.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class Caller_CallertuneActivity extends AppCompatActivity {

    ///////////////////////////////////////////

    static int[] myring = {R.raw.apnatimeayega, R.raw.asalmein, R.raw.baaghi, R.raw.chithi, R.raw.dilmangdi, R.raw.ektuhiyaarmera, R.raw.garmi, R.raw.hawaabanke, R.raw.illegalweapon, R.raw.jaijaishivshankar, R.raw.khairiyatpucho,R.raw.khudakiinayate,R.raw.lagdilahoredi,R.raw.lamborghinin,R.raw.malang,R.raw.odhani,R.raw.oleole,R.raw.paagal,R.raw.takitaki,R.raw.terabaapaaya,R.raw.terejaisayaarkahan,R.raw.teripyaripyaridoakhiyan, R.raw.tumhiaana,R.raw.valam,R.raw.yukarke,R.raw.mereliyetumkaafiho,R.raw.naagin};

    /**
     * Display titles, 27 entries in the same order as the raw resources in myring; initSongList
     * builds list row i from entry i, so a list position is also an index into this array.
     */
    static String[] myringname = {"Apna Time Ayega", "Asal mein", "Baaghi", "Chithi", "Dil Mangdi", "Ek Tu Hi Yaar Mera", "Garmi", "Hawaa Banke", "Illegal Weapon", "Jai Jai Shivshankar", "Khairiyat Pucho","Khuda Ki Inayat","Lagdi Lahore Di","lamborghinin","Malang","Odhani", "Ole Ole" ,"paagal","Taki Taki", "Tera baap aaya","Tere Jaisa Yaar Kahan","Teri pyari pyari do akhiyan","Tum Hi Aana","Valam","Yu Karke","Mere Liye Tum Kaafi Ho","Naagin"};

    /**
     * File names for the same 27 songs, in the same order as myring and myringname.
     */
    static String[] ringnm = {"apna_Time_Ayega.mp3","asal_mein.mp3","baaghi_3.mp3","chithi.mp3","dil_mangdi.mp3","ek_tu_hi_yaar_mera.mp3","garmi.mp3","hawaa_banke.mp3","illegal_weapon.mp3","jai_jai_shivshankar.mp3","khairiyat_pucho.mp3","khuda_ki_inayat.mp3","lagdi_lahore_di.mp3","lamborghinin.mp3","malang.mp3","odhani.mp3","ole_ole.mp3","paagal.mp3","taki_taki.mp3","tera_baap_aaya.mp3","tere_jaisa_yaar_kahan.mp3","teri_pyari_pyari_do_akhiyan.mp3","tum_hi_aana.mp3","valam.mp3","yu_karke.mp3","mere liye tum kaafi ho.mp3","naagin.mp3"};

    ///////////////////////////////////////////
    ArrayList<SongModel> songmodelArrayList;
    ImageView iv_Back;
    SongAdapter songadapter1;
    ListView myring_list;


    /**
     * Stays null unless loadFbInterstitialAd ran in onCreate; the tap handler checks for null
     * before use.
     */
    private InterstitialAd fbinterstitialAd;
    /**
     * Created only through setupAdMobInterstitial; it may exist without a unit id when
     * ADMOB_FETCH_IDS is false.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    Interstitial interstitial_Ad;
    /**
     * Kept in a field so onAdLoaded can tell whether a callback belongs to the current request.
     */
    private NativeAd nativeAd;
    /**
     * Root of the inflated Facebook native layout, passed to registerViewForInteraction.
     */
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;

    BannerView bannerView1, bannerView2;
    /**
     * Looked up in onCreate before any ad load starts, because the AdMob native callback writes
     * into it.
     */
    Caller_TemplateView template;

    /////////////////////////////////////////////
    private void initSongList() {

        // Builds the rows and tap handling; onCreate calls this last, so the list exists before
        // any interstitial can be shown and closed.
        myring_list = findViewById(R.id.myring_list);

        iv_Back = findViewById(R.id.iv_Back);
        // The back arrow behaves exactly like the system back action.
        iv_Back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        // Each row pairs a title with a fixed duration string; the string is not parsed here, only
        // copied into PlaySelection.songposdur when the row is chosen.
        songmodelArrayList = new ArrayList<>();

        songmodelArrayList.add(new SongModel(myringname[0], "0.26"));
        songmodelArrayList.add(new SongModel(myringname[1], "0.29"));
        songmodelArrayList.add(new SongModel(myringname[2], "0.25"));
        songmodelArrayList.add(new SongModel(myringname[3], "0.30"));
        songmodelArrayList.add(new SongModel(myringname[4], "0.30"));
        songmodelArrayList.add(new SongModel(myringname[5], "0.28"));
        songmodelArrayList.add(new SongModel(myringname[6], "0.21"));
        songmodelArrayList.add(new SongModel(myringname[7], "0.28"));
        songmodelArrayList.add(new SongModel(myringname[8], "0.34"));
        songmodelArrayList.add(new SongModel(myringname[9], "0.37"));
        songmodelArrayList.add(new SongModel(myringname[10], "0.30"));
        songmodelArrayList.add(new SongModel(myringname[11], "0.29"));
        songmodelArrayList.add(new SongModel(myringname[12], "0.27"));
        songmodelArrayList.add(new SongModel(myringname[13], "0.29"));
        songmodelArrayList.add(new SongModel(myringname[14], "0.27"));
        songmodelArrayList.add(new SongModel(myringname[15], "0.26"));
        songmodelArrayList.add(new SongModel(myringname[16], "0.31"));
        songmodelArrayList.add(new SongModel(myringname[17], "0.26"));
        songmodelArrayList.add(new SongModel(myringname[18], "0.28"));
        songmodelArrayList.add(new SongModel(myringname[19], "0.30"));
        songmodelArrayList.add(new SongModel(myringname[20], "0.30"));
        songmodelArrayList.add(new SongModel(myringname[21], "0.27"));
        songmodelArrayList.add(new SongModel(myringname[22], "0.33"));
        songmodelArrayList.add(new SongModel(myringname[23], "0.31"));
        songmodelArrayList.add(new SongModel(myringname[24], "0.21"));
        songmodelArrayList.add(new SongModel(myringname[25], "0.31"));
        songmodelArrayList.add(new SongModel(myringname[26], "0.29"));
        // The adapter gets the same list instance the click handler reads, so position N in the
        // view is element N here.
        songadapter1 = new SongAdapter(this, songmodelArrayList);
        myring_list.setAdapter(songadapter1);

        // The position is stored before any ad decision, so the direct path and every ad-close
        // path read the same PlaySelection.songpos.
        myring_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View clickedView, int songpos, long id)
            {
                PlaySelection.songpos = songpos;
                // The mode string decides which network's interstitial to try; a value other than
                // admob, fb, appnext or off matches no branch, and the tap then does nothing.
                if (Caller_MyApplication.xnsvideo_data.get(0).callertuneitemmode.equals("admob"))
                {
                    // When ADMOB_FETCH_IDS is false, setupAdMobInterstitial never sets a unit id
                    // or loads, so the player opens directly.
                    if (AdConfig.ADMOB_FETCH_IDS)
                    {
                        // A loaded ad is shown and navigation waits for onAdClosed; an ad that is
                        // still loading or failed does not block the user, who goes straight to
                        // the player.
                        if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded())
                        {
                            mInterstitialAd1.show();
                        }
                        else
                        {
                            // Example: tapping the third row gives songpos 2 and songposdur
                            // "0.25".
                            PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                            startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));
                        }
                    }
                    else
                    {
                        PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                        startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));
                    }
                }
                else if (Caller_MyApplication.xnsvideo_data.get(0).callertuneitemmode.equals("fb"))
                {
                    // When the Facebook ad is shown, navigation happens later in
                    // onInterstitialDismissed.
                    if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded())
                    {
                        fbinterstitialAd.show();
                    }
                    else
                    {
                        PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                        startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));
                    }
                }
                else if (Caller_SplashScreen.xnsvideo_data.get(0).callertuneitemmode.equals("appnext"))
                {
                    // The appnext and off checks read Caller_SplashScreen.xnsvideo_data; a shown
                    // ad opens the player from the OnAdClosed callback set in
                    // loadAppnextInterstitial.
                    if (interstitial_Ad != null && interstitial_Ad.isAdLoaded())
                    {
                        interstitial_Ad.showAd();
                    }
                    else
                    {
                        PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                        startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));
                    }
                }
                else if (Caller_SplashScreen.xnsvideo_data.get(0).callertuneitemmode.equals("off"))
                {
                    // With ads off, the player opens at once for the stored position.
                    PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                    startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));
                }
            }
        });
    }
    //////////////////////////////////////////////////////////////////////////////////////////

    private void populateNativeAd(NativeAd nativeAd)
    {
        // Clears bindings from earlier registration of this ad before the views are bound again.
        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);

        // attachToRoot is false, so the layout is added to the container by the explicit addView
        // that follows.
        adView = (LinearLayout) inflater.inflate(R.layout.caller_unitad_fb, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // This is the same native_ad_container view; inserting at index 0 puts the AdChoices badge
        // before the inflated ad layout.
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView1 = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView1, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        // These are activity-level lookups, so they resolve to views inside the ad layout only
        // because it was added to the container above.
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button take clicks; the media and icon views are bound
        // for rendering through the same call.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    private void loadFbNativeAd()
    {
        // The placement id comes from the fb_callernativead config field; the listener is attached
        // before loadAd so no callback is missed.
        nativeAd = new NativeAd(this, Caller_MyApplication.xnsvideo_data.get(0).fb_callernativead);

        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeAd.setAdListener(new NativeAdListener()
        {
            @Override
            public void onMediaDownloaded(Ad ad)
            {
                // Native ad finished downloading all assets.
            }

            // The numeric error code is turned into text by concatenating it with an empty string
            // and shown as a long toast.
            @Override
            public void onError(Ad ad, AdError adError)
            {
                // Native ad failed to load.
                Toast.makeText(getApplicationContext(), adError.getErrorCode() + "", Toast.LENGTH_LONG).show();
            }

            // Ignores the callback if the field was cleared or replaced by a newer NativeAd, so a
            // stale ad is never inflated.
            @Override
            public void onAdLoaded(Ad ad)
            {
                // Native ad is loaded and ready to be displayed.
                if (nativeAd == null || nativeAd != ad)
                {
                    return;
                }
                // Inflate Native Ad into Container.
                populateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad)
            {
                // Native ad clicked.
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
                // Native ad impression.
            }
        });

        // Request an ad.
        nativeAd.loadAd();
    }

    /**
     * Needs mInterstitialAd1 to have a unit id already; only setupAdMobInterstitial calls it,
     * after setAdUnitId. The request also registers a test device id.
     */
    private void loadAdMobInterstitial()
    {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        mInterstitialAd1.loadAd(adRequest);
    }

    /**
     * Always creates the instance, but sets the unit id and listener and loads only when both
     * isActive_adMob and ADMOB_FETCH_IDS are true. Exceptions are swallowed and leave an unloaded
     * ad, which the tap handler treats as not ready.
     */
    public void setupAdMobInterstitial()
    {
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        if (AdConfig.isActive_adMob)
        {
            try
            {
                if (AdConfig.ADMOB_FETCH_IDS)
                {
                    mInterstitialAd1.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                    mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener()
                    {
                        // Either check_localad branch opens the player for the position stored by
                        // the tap handler.
                        @Override
                        public void onAdClosed()
                        {
                            if (Caller_MyApplication.xnsvideo_data.get(0).check_localad)
                            {
                                PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                                startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));
                            }
                            else
                            {
                                PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                                startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));
                            }
                            // An interstitial can be shown once, so a new request is made after
                            // each close so later taps can show another ad.
                            loadAdMobInterstitial();
                        }

                        @Override
                        public void onAdLoaded()
                        {

                        }
                    });
                    // First load, started right after the listener is attached.
                    loadAdMobInterstitial();
                }
            }
            catch (Exception e)
            {

            }
        }
    }

    /**
     * Runs only when ADMOB_FETCH_IDS is set. The view is built with the application context and
     * appended to l_adview; any failure is swallowed and leaves the slot empty.
     */
    public void loadAdMobBanner()
    {
        try
        {
            if (AdConfig.ADMOB_FETCH_IDS)
            {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest ad_Request = new AdRequest.Builder().build();
                adView.setAdUnitId(AdConfig.ADMOB_BANNER_AD);
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adView.loadAd(ad_Request);
                ((LinearLayout) findViewById(R.id.l_adview)).addView(adView);
            }
        }
        catch (Exception e)
        {

        }
    }

    public void loadAppnextInterstitial()
    {
        // The placement id is read from the fb_callertuneiteminter config field.
        interstitial_Ad = new Interstitial(this, Caller_MyApplication.xnsvideo_data.get(0).fb_callertuneiteminter);
        interstitial_Ad.loadAd();

        // Closing the ad opens the player for the stored position; this method makes no new
        // request afterwards.
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed()
        {
            @Override
            public void onAdClosed()
            {
                PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));

            }
        });

        // Load errors are ignored here; isAdLoaded then stays false and the tap handler opens the
        // player directly.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError()
        {
            @Override
            public void adError(String error)
            {
            }
        });
    }

    /**
     * Fills the native slot when callernativemode is appnext, using the fb_callernativead config
     * field as the placement id.
     */
    public void loadAppnextBannerOne() {
        try {
            bannerView1 = findViewById(R.id.banner1);
            bannerView1.setPlacementId(Caller_MyApplication.xnsvideo_data.get(0).fb_callernativead);
            bannerView1.loadAd(new BannerAdRequest());
            bannerView1.setVisibility(View.VISIBLE);
            bannerView1.setBannerListener(new BannerListener() {
                @Override
                public final void onError(AppnextError appnextError) {
                    super.onError(appnextError);

                }
            });
        } catch (Exception exception) {

        }

    }

    /**
     * Fills the banner slot when callerbannermode is appnext, using fb_callerbannerad from
     * Caller_SplashScreen's config list.
     */
    public void loadAppnextBannerTwo() {
        try {
            bannerView2 = findViewById(R.id.banner2);
            bannerView2.setPlacementId(Caller_SplashScreen.xnsvideo_data.get(0).fb_callerbannerad);
            bannerView2.loadAd(new BannerAdRequest());
            bannerView2.setVisibility(View.VISIBLE);
            bannerView2.setBannerListener(new BannerListener() {
                @Override
                public final void onError(AppnextError appnextError) {
                    super.onError(appnextError);

                }
            });
        } catch (Exception exception) {

        }
    }

    /**
     * Gives true only if there is an active network that is both available and connected; any
     * exception is logged and gives false.
     */
    public boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null && ni.isAvailable() && ni.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    /**
     * A 320x50 Facebook banner is added to adViewContainer before loading, so it appears in place
     * once filled; its callbacks do nothing, and a failure leaves the container empty.
     */
    public void loadFbBannerAd()
    {
        try {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            AdView adView = new AdView(this, Caller_MyApplication.xnsvideo_data.get(0).fb_callerbannerad, AdSize.BANNER_320_50);
            adView.setAdListener(new AdListener()
            {
                @Override
                public void onError(Ad ad, AdError adError)
                {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad)
                {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad)
                {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad)
                {
                    // Ad impression logged callback
                }
            });
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {

        }
    }

    public void loadFbInterstitialAd()
    {
        // The instance is created outside the try, so fbinterstitialAd is non-null even if
        // attaching the listener or loading throws.
        fbinterstitialAd = new InterstitialAd(this, Caller_MyApplication.xnsvideo_data.get(0).fb_callertuneiteminter);
        try
        {
            fbinterstitialAd.setAdListener(new InterstitialAdListener()
            {
                @Override
                public void onError(Ad ad, AdError adError)
                {
                    // Interstitial ad failed to load
                }

                @Override
                public void onAdLoaded(Ad ad)
                {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad)
                {
                    // Interstitial ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad)
                {
                    // Interstitial ad impression logged callback
                }
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }
                // Closing the ad opens the player for the stored position and starts a new load,
                // because a shown interstitial cannot be shown again.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (Caller_MyApplication.xnsvideo_data.get(0).check_localad) {
                        PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                        startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));
                    } else {
                        PlaySelection.songposdur = songmodelArrayList.get(PlaySelection.songpos).songdur;
                        startActivity(new Intent(Caller_CallertuneActivity.this, Caller_MyPlayerActivity.class));

                    }
                    fbinterstitialAd.loadAd();
                }
            });
            // First load; isAdLoaded stays false until it completes, and taps before that go
            // straight to the player.
            fbinterstitialAd.loadAd();
        } catch (Exception e) {

        }
    }

    /**
     * Loads one AdMob native ad; on success the template is made visible and shows it with default
     * styling. No failure listener is set, so the template keeps its layout state if loading
     * fails.
     */
    public void loadAdMobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(Caller_CallertuneActivity.this, AdConfig.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            @SuppressLint("NewApi")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                template.setVisibility(View.VISIBLE);
                TemplateStyle styles = new TemplateStyle.Builder().build();
                template.setStyles(styles);
                template.setNativeAd(ad);
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // setContentView must run before any findViewById in this class, including those in the ad
        // loaders called below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_activity_callertune);

        // Keeps the display on while this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        template=findViewById(R.id.my_template);

        // If the device is offline or isActive_adMob is false, no ad loads. All ad fields then
        // stay null, each tap opens the player directly, and the native and banner areas keep
        // their layout defaults.
        if (isNetworkConnected())
        {
            if (AdConfig.isActive_adMob)
            {
                // Three independent choices follow: callertuneitemmode picks the interstitial,
                // callernativemode the native slot and callerbannermode the banner slot.
                if (Caller_MyApplication.xnsvideo_data.get(0).callertuneitemmode.equals("fb"))
                {
                    loadFbInterstitialAd();
                }
                else if (Caller_MyApplication.xnsvideo_data.get(0).callertuneitemmode.equals("admob"))
                {
                    setupAdMobInterstitial();
                }
                else if (Caller_MyApplication.xnsvideo_data.get(0).callertuneitemmode.equals("appnext"))
                {
                    loadAppnextInterstitial();
                }



               //////////// Native
                if (Caller_MyApplication.xnsvideo_data.get(0).callernativemode.equals("fb"))
                {
                    // Each native mode fills the slot a different way: fb inflates a Facebook
                    // native layout and admob fills the template.
                    loadFbNativeAd();
                }
                else if (Caller_MyApplication.xnsvideo_data.get(0).callernativemode.equals("admob"))
                {
                    loadAdMobNativeAd();
                }
                else if (Caller_MyApplication.xnsvideo_data.get(0).callernativemode.equals("appnext"))
                {
                    // Appnext has no native format here, so a banner view fills the native slot
                    // instead.
                    loadAppnextBannerOne();
                }
                else if (Caller_MyApplication.xnsvideo_data.get(0).callernativemode.equals("off"))
                {
                    // Only off hides the native area; a value matching no branch leaves it visible
                    // and empty.
                    findViewById(R.id.callernativelay).setVisibility(View.GONE);
                }



                ///////////// Banner

                if (Caller_MyApplication.xnsvideo_data.get(0).callerbannermode.equals("fb"))
                    {
                        // The banner mode works like the native mode: each provider fills its own
                        // container, and off hides the whole banner area.
                        loadFbBannerAd();
                    }
                    else if (Caller_MyApplication.xnsvideo_data.get(0).callerbannermode.equals("admob"))
                    {
                        loadAdMobBanner();
                    }
                    else if (Caller_MyApplication.xnsvideo_data.get(0).callerbannermode.equals("appnext"))
                    {
                        loadAppnextBannerTwo();
                    }
                    else if (Caller_MyApplication.xnsvideo_data.get(0).callerbannermode.equals("off"))
                    {
                        // As with the native area, only off hides callerbannerlay; an unknown
                        // value leaves it in place.
                        findViewById(R.id.callerbannerlay).setVisibility(View.GONE);
                    }


            }
        }
        // Runs whether or not ads were set up, so the song list always appears even offline.
        initSongList();
    }
}
