/*
 * Application subclass that installs multidex and, when asked, posts the app's package name to a
 * remote settings endpoint and turns the JSON reply into ad settings. loadAdsWithListener stores
 * one listener and starts the request. The asynchronous success handler rebuilds the static
 * xnsvideo_data list with one AdItem per element of the reply's data array, and copies the first
 * element's ids and links into AdConfig. The listener is called however the request ends, so a
 * caller waiting on it cannot tell success from failure. During parsing, the mode strings are also
 * copied into instance fields, which afterward hold the values of the last element read.
 */
package com.talvaza.setjiocallertune;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Caller_MyApplication extends Application {
    /**
     * A single slot read by both kinds of callback. It is never cleared after a notification, so
     * the application keeps a reference to the last listener it was given.
     */
    private AdsListener startAdListener;
    /**
     * One client shared by every fetch; each call of fetchAdConfig posts a new request on it.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Each successful fetch clears this list before it adds its entries, so index 0 always comes
     * from the latest reply.
     */
    public static ArrayList<AdItem> xnsvideo_data = new ArrayList<>();
    /**
     * Like the mode fields below, this is overwritten on each loop pass. After parsing it holds
     * the last element's value, or the value from the last element reached before a parse error.
     * Within this class it is read only to build the AdItem of the same pass.
     */
    boolean check_localad;
    /**
     * Stays 0 until a reply carrying the key is parsed. It keeps its previous value when a later
     * request fails or its reply cannot be parsed.
     */
    int success = 0;
    String startonenativemode, mainnativemode, callernativemode, exitnativeadmode;
    String startonebannermode, mainbannermode, callerbannermode;
    String splashmode, callertuneitemmode, guidebannermode, tatostartmode, playerbannermode, ringbannermode,
            oddsimmode, evensimmode, exityesmode,taptostarttwomode, taptostartbackmode, threebtnmode,settunemode,ringtoneitemmode;
    String starttwobannermode, starttwonativemode, guidenativemode, ringnativemode, simnativemode, simbannermode,startappmode;



    /**
     * MultiDex.install has to run here, before onCreate, so that classes in secondary dex files
     * can load on runtimes without native multidex support.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Sends the package name as the form field packagename and handles the JSON reply
     * asynchronously. The method returns before either callback runs.
     */
    private void fetchAdConfig() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", getApplicationContext().getPackageName());
        // The request runs in the background. For each request, the handler below later receives
        // either onSuccess or one of the failure overloads.
        client_snaptube.post("https://ads.example/new2021/settings.php", requestParams, new JsonHttpResponseHandler() {

            @Override

            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The whole reply, including any ids it carries, is logged at error level on every
                // success.
                Log.e("Response : ", response.toString());
                try {
                    // Any missing or mistyped key below throws JSONException and ends parsing.
                    // Items added before the failing element stay in the list, and the listener is
                    // still called.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The reply is converted to text and parsed again into a separate copy. getInt
                    // also accepts a numeric string, so "1" counts as success just as 1 does.
                    success = jsonObject.getInt("success");

                    // For any other value nothing is stored.
                    if (success == 1) {

                        // The list is cleared only when success is 1. A reply with any other value
                        // leaves the previous list in place.
                        xnsvideo_data.clear();
                        // A missing data array throws here, after the clear, which leaves the list
                        // empty while the listener is still notified.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each element becomes one AdItem. An empty array leaves the list empty
                        // and AdConfig unchanged.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1_ = jsonArray.getJSONObject(i);
                            // Each element is logged in full before its keys are read, so an
                            // element that later fails to parse still appears in the log.
                            Log.i("ARRAY : ", jsonObject1_ + "");

                            // getBoolean accepts a JSON boolean or the text true or false in any
                            // letter case; any other value throws.
                            check_localad = jsonObject1_.getBoolean("check_localad");
                            // Values that only go into the AdItem are kept in locals. Mode values
                            // are written to the shared instance fields instead.
                            String check_gamezop_btn = jsonObject1_.getString("check_gamezop_btn");
                            String gamezop_url = jsonObject1_.getString("gamezop_url");
                            String admob_interid = jsonObject1_.getString("admob_interid");
                            String admob_bannerid = jsonObject1_.getString("admob_bannerid");
                            String admob_nativeid = jsonObject1_.getString("admob_nativeid");
                            startappmode= jsonObject1_.getString("startappmode");
                            String startappid = jsonObject1_.getString("startappid");
                            startonenativemode = jsonObject1_.getString("startonenativemode");
                            String fb_startonenativead = jsonObject1_.getString("fb_startonenativead");
                            starttwonativemode = jsonObject1_.getString("starttwonativemode");
                            String fb_starttwonativead = jsonObject1_.getString("fb_starttwonativead");
                            mainnativemode = jsonObject1_.getString("mainnativemode");
                            String fb_mainnativead = jsonObject1_.getString("fb_mainnativead");
                            callernativemode = jsonObject1_.getString("callernativemode");
                            String fb_callernativead = jsonObject1_.getString("fb_callernativead");
                            guidenativemode = jsonObject1_.getString("guidenativemode");
                            String fb_guidenativead = jsonObject1_.getString("fb_guidenativead");
                            ringnativemode = jsonObject1_.getString("ringnativemode");
                            String fb_ringnativead = jsonObject1_.getString("fb_ringnativead");
                            simnativemode = jsonObject1_.getString("simnativemode");
                            String fb_simnativead = jsonObject1_.getString("fb_simnativead");

                            exitnativeadmode = jsonObject1_.getString("exitnativeadmode");
                            String fb_exitnativead = jsonObject1_.getString("fb_exitnativead");

                            startonebannermode = jsonObject1_.getString("startonebannermode");
                            String fb_startonebannerad = jsonObject1_.getString("fb_startonebannerad");
                            starttwobannermode = jsonObject1_.getString("starttwobannermode");
                            String fb_starttwobannerad = jsonObject1_.getString("fb_starttwobannerad");
                            mainbannermode = jsonObject1_.getString("mainbannermode");
                            String fb_mainbannerad = jsonObject1_.getString("fb_mainbannerad");
                            callerbannermode = jsonObject1_.getString("callerbannermode");
                            String fb_callerbannerad = jsonObject1_.getString("fb_callerbannerad");
                            guidebannermode = jsonObject1_.getString("guidebannermode");
                            String fb_guidebannerad = jsonObject1_.getString("fb_guidebannerad");
                            playerbannermode = jsonObject1_.getString("playerbannermode");
                            String fb_playerbannerad = jsonObject1_.getString("fb_playerbannerad");
                            ringbannermode = jsonObject1_.getString("ringbannermode");
                            String fb_ringbannerad = jsonObject1_.getString("fb_ringbannerad");
                            simbannermode = jsonObject1_.getString("simbannermode");
                            String fb_simbannerad = jsonObject1_.getString("fb_simbannerad");


                            splashmode = jsonObject1_.getString("splashmode");
                            String fb_splash_inter = jsonObject1_.getString("fb_splash_inter");
                            tatostartmode = jsonObject1_.getString("tatostartmode");
                            String fb_tatostartinter = jsonObject1_.getString("fb_tatostartinter");
                            taptostarttwomode = jsonObject1_.getString("taptostarttwomode");
                            String fb_taptostarttwointer = jsonObject1_.getString("fb_taptostarttwointer");
                            taptostartbackmode = jsonObject1_.getString("taptostartbackmode");
                            String fb_taptostartbackinter = jsonObject1_.getString("fb_taptostartbackinter");
                            threebtnmode = jsonObject1_.getString("threebtnmode");
                            String fb_threebtninter = jsonObject1_.getString("fb_threebtninter");
                            callertuneitemmode = jsonObject1_.getString("callertuneitemmode");
                            String fb_callertuneiteminter = jsonObject1_.getString("fb_callertuneiteminter");
                            settunemode = jsonObject1_.getString("settunemode");
                            String fb_settuneinter = jsonObject1_.getString("fb_settuneinter");
                            ringtoneitemmode = jsonObject1_.getString("ringtoneitemmode");
                            String fb_ringtoneiteminter = jsonObject1_.getString("fb_ringtoneiteminter");
                            oddsimmode = jsonObject1_.getString("oddsimmode");
                            String fb_oddsiminter = jsonObject1_.getString("fb_oddsiminter");
                            evensimmode = jsonObject1_.getString("evensimmode");
                            String fb_evensiminter = jsonObject1_.getString("fb_evensiminter");
                            exityesmode = jsonObject1_.getString("exityesmode");
                            String fb_exityesinter = jsonObject1_.getString("fb_exityesinter");

                            String moreapps = jsonObject1_.getString("moreapps");
                            String privacypolicy = jsonObject1_.getString("privacypolicy");

                            // The item is built only after every key of the element has been read,
                            // so an element that fails partway through adds no partial entry.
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
                            // Links are stored on every item. Readers of xnsvideo_data can
                            // therefore use any element's moreapps and privacy link, while
                            // AdConfig keeps only the first element's.
                            adItem.setMoreapps(moreapps);
                            adItem.setPrivacypolicy(privacypolicy);

                            // Only the first element feeds AdConfig. For data elements A and B,
                            // AdConfig gets A's ids and links, while xnsvideo_data holds both,
                            // with A at index 0.
                            if (i == 0) {
                                // If the first element fails to parse, this block never runs. All
                                // AdConfig strings then keep their earlier values, which are null
                                // before any fetch has filled them.
                                AdConfig.ADMOB_INTER_AD = admob_interid;
                                AdConfig.ADMOB_BANNER_AD = admob_bannerid;
                                AdConfig.ADMOB_NATIVE_AD = admob_nativeid;
                                AdConfig.STARTAPPAD = startappid;
                                AdConfig.MOREAPPS = moreapps;
                                AdConfig.PRIVACY_POLICY = privacypolicy;
                                AdConfig.ADMOB_FETCH_IDS = true;
                            }

                            // The item is added after the AdConfig copy, so the list order matches
                            // the order of the data array in the reply.
                            xnsvideo_data.add(adItem);
                        }
                    }

                } catch (JSONException e) {
                    // The error is only printed. The listener call that follows looks the same as
                    // after a full parse.
                    e.printStackTrace();
                } finally {
                    // Called once the reply is handled, whatever its success value, including when
                    // "data" is empty or could not be parsed.
                    if (startAdListener != null) {
                        startAdListener.onAdsLoaded();
                    }
                }
            }

            // errorResponse may be null. In that case String.valueOf passes the text "null" to the
            // string overload.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // No connection, or an error status with a JSON body: handled as the failure below.
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }

            // The status, the response text and the throwable are neither used nor logged here.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Nothing is stored, but the waiting caller is still told that the fetch has ended.
                if (startAdListener != null) {
                    startAdListener.onAdsLoaded();
                }
            }

        });
    }


    /**
     * Only defers to Application; no state in this class depends on the configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Only defers to Application; the fetched list and AdConfig values are kept on low memory.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }


    /**
     * Callback fired once a fetch has ended, whether or not it stored any entry.
     */
    public interface AdsListener {
        void onAdsLoaded();
    }

    /**
     * Each call starts a new request. The list is not reset until a reply with success 1 arrives,
     * so readers may see the previous fetch's entries in the meantime.
     */
    public void loadAdsWithListener(AdsListener listener) {
        // The listener is stored in a field rather than captured, so a reply notifies whichever
        // listener is current when it arrives. A second call before the first reply therefore gets
        // both notifications. Passing null skips notification.
        this.startAdListener = listener;

        fetchAdConfig();
    }
}
