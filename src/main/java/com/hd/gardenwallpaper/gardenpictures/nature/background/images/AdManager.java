/*
 * Runs interstitial ads for the app across three SDKs: Google Mobile Ads, Audience Network and
 * Unity Ads. It picks from up to three candidate ad ids in order, using per-day impression and
 * click counters kept in the "adipexbirding" SharedPreferences. Settings reach those preferences
 * through loadSettings, which decodes a raw resource. initialize and start then parse numbers from
 * those settings, so loadSettings has to run before them. start also checks a version number in
 * Firebase Realtime Database and pulls a newer JSON config when one exists. All state is static
 * and shared by the SDK callbacks, so only one load runs at a time and each new load replaces the
 * previous ad handles.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class AdManager {

    /**
     * The loaded Google interstitial. onAdLoaded sets it. It is cleared when a load starts, when a
     * load fails and when the ad is shown, and showLoadedAd shows a Google ad only while it is
     * non-null.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Network type names read in initialize. A config's adType is compared with these to choose
     * the SDK branch in loadAd, showLoadedAd and isAdReady.
     */
    private static String admobType, facebookType, unityType;
    private static InterstitialAd facebookInterstitial;
    /**
     * unityLoaded and admobLoaded are set by the load callbacks and reset to false at the start of
     * every load. debugEnabled only decides whether error toasts are shown.
     */
    private static boolean admobPending, unityLoaded, admobLoaded, debugEnabled;
    /**
     * loadAttempts counts loads started since the last initialize, and isAdReady treats zero as
     * not ready.
     */
    private static int loadAttempts, specCount;
    /**
     * currentActivity is the activity the callbacks use for preferences and for showing.
     * adActivity is handed to the SDK load calls. mainActivity is kept for the Firebase callbacks
     * started in start.
     */
    private static Activity mainActivity, adActivity, currentActivity, lastActivity;
    private static Context appContext, toastContext;
    private static AdRequest adRequest;
    /**
     * defaultThreshold is the local config version, parsed from the "setting" preference in
     * initialize.
     */
    private static long defaultThreshold, frequencyCap;
    /**
     * candidateOne to configThree keep the arguments of the last selectAndLoadAd call, so the
     * no-fill handlers can run the same selection again. unityGameId and unityPlacement hold the
     * two halves of a Unity ad unit id split at '#'.
     */
    private static String stampValue, adType, adUnitId, placementId, placementKey, candidateOne, configOne, candidateTwo, configTwo, candidateThree, configThree, chosenId, selectedAdId,unityGameId = "",unityPlacement = "", emptyValue, separator;
    /**
     * Copied from loadAd's showOnload. The load callbacks read it to decide whether to show as
     * soon as the ad arrives; a later loadAd call overwrites it.
     */
    private static boolean showWhenLoaded;
    /**
     * Config version numbers. remoteThreshold is read from the database, and lastRemoteThreshold
     * is the locally stored one; start compares them to decide whether to download the config.
     */
    private static Long remoteThreshold, lastRemoteThreshold;
    private static String logSuffix;
    /**
     * pickedConfig is the winner of selectAndLoadAd. activeConfig is the config of the load in
     * flight, which the load callbacks use for their shouldSkipShow limits.
     */
    private static AdRecord pickedConfig,activeConfig;
    //whether ads may be shown in this session
    public static boolean adsEnabled;
    /**
     * adLoading makes loadAd ignore new requests until a callback clears it. accepted is the
     * showOnLoad value that loadLocalConfig passes on, set by start.
     */
    private static boolean adLoading, accepted;
    /**
     * Set just before a show call. While it is true, showLoadedAd returns without showing, and
     * most display, dismiss and click callbacks clear it.
     */
    private static boolean adShowing;
    private static IUnityAdsShowListener unityShowListener;
    /**
     * The config chosen by the most recent selection in either selectAndShowAd or selectAndLoadAd.
     */
    private static AdRecord currentConfig;
    /**
     * Assigned in start after FirebaseApp.initializeApp. uploadPreferences and fetchRemoteConfig
     * use it, so they can only run after that point.
     */
    private static FirebaseDatabase database;

    private static SharedPreferences prefs;
    /**
     * Reverses encode. The key is doubled until it is at least half the input length. Each pair of
     * hex digits is then parsed and XORed with the key character at half that index. For example,
     * "6A" with key "B" (0x42) gives 0x28, which is '('. The input length must be even, or the
     * last substring call throws StringIndexOutOfBoundsException.
     */
    private static String decode(String encrypted, String key) {
        StringBuilder coded2 = new StringBuilder();
        while(key.length() < encrypted.length()/2) {
            key = key + key;
        }
        for (int i = 0; i < encrypted.length(); i += 2) {
            int value = Integer.parseInt(encrypted.substring(i, i + 2), 16);
            coded2.append(Character.toString((char) ((int) value ^ (char) key.charAt(i / 2))));
        }

        return coded2.toString();
    }

    /**
     * Builds an AdConfig from the raw settings, wraps it with defaultThreshold as its version in a
     * VersionedConfig, and writes it to the database path formed by joining the "dude" and
     * "dooyoo" values. start calls it when the remote version is missing.
     */
    private static void uploadPreferences(Activity context) {
        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        AdConfig fileSettings = new AdConfig();
        fileSettings.crude34 = prefs.getString("sengannan34", "");
        fileSettings.crude13 = prefs.getString("sengannan13", "");
        // This is one of four settings parsed with Long.parseLong, so each of those keys must hold
        // digits, or this throws NumberFormatException before anything is written.
        fileSettings.blending = Long.parseLong(prefs.getString("outdoor", emptyValue));
        fileSettings.crude31 = prefs.getString("sengannan31", "");
        fileSettings.crude25 = prefs.getString("sengannan25", "");
        fileSettings.crude35 = prefs.getString("sengannan35", "");
        fileSettings.obsolete = prefs.getString("yadu", emptyValue);
        fileSettings.traverse = Long.parseLong(prefs.getString("redirect", emptyValue));
        fileSettings.sayed = prefs.getString("operation", emptyValue);
        fileSettings.crude15 = prefs.getString("sengannan15", "");
        fileSettings.berger = prefs.getString("pigeon", emptyValue);
        fileSettings.crude16 = prefs.getString("sengannan16", "");
        fileSettings.crude33 = prefs.getString("sengannan33", "");
        fileSettings.crude32 = prefs.getString("sengannan32", "");
        fileSettings.crude12 = prefs.getString("sengannan12", "");
        fileSettings.crude23 = prefs.getString("sengannan23", "");
        fileSettings.islam = prefs.getString("homeland", emptyValue);
        fileSettings.asean = Long.parseLong(prefs.getString("staa", emptyValue));
        fileSettings.crude21 = prefs.getString("sengannan21", "");
        fileSettings.crude14 = prefs.getString("sengannan14", "");
        fileSettings.crude36 = prefs.getString("sengannan36", "");
        fileSettings.crude22 = prefs.getString("sengannan22", "");
        fileSettings.crude26 = prefs.getString("sengannan26", "");
        fileSettings.crude11 = prefs.getString("sengannan11", "");
        fileSettings.delaware = Long.parseLong(prefs.getString("extremes", emptyValue));
        // canada is fixed at zero here and in saveLocalConfig, rather than read from the settings.
        fileSettings.canada = 0L;
        fileSettings.crude24 = prefs.getString("sengannan24", "");
        VersionedConfig send = new VersionedConfig();
        send.johnston = defaultThreshold;
        send.rangers = fileSettings;
        String fileRef = prefs.getString("dude", emptyValue);
        database.getReference(fileRef + "" + prefs.getString("dooyoo", emptyValue)).setValue(send);

    }

    /**
     * Returns the ad id last passed to showLoadedAd. The click callbacks also use this id for
     * their "toledo" click counter.
     */
    public static String getPlacementId(){return placementId;}


    /**
     * This applies the stored JSON config. It rolls 1..100 against blending to decide whether this
     * session shows ads, sets debugEnabled when berger matches "unix", then starts a load through
     * selectAndLoadAd.
     */
    private static void loadLocalConfig(Activity context){

        // The JSON read here is written by saveLocalConfig, or by fetchRemoteConfig when a newer
        // remote config arrives.
        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        Gson parser = new Gson();
        // If "arguments" is empty, Gson returns null and the next access throws
        // NullPointerException. start and initialize save a config first to avoid that.
        AdConfig fileSettings = parser.fromJson(prefs.getString("arguments",emptyValue),AdConfig.class);

        // Draws a number from 1 to 100. With blending = 30, draws 1 to 30 enable ads and 31 to 100
        // disable them, so about 30% of calls turn ads on. Each call draws again, so a fresh
        // remote config can flip the result.
        int value = new Random().nextInt(100)+1;

        if(value > fileSettings.blending){
            adsEnabled = false;
        }else{
            adsEnabled = true;
        }

        String key = prefs.getString("unix",emptyValue);
        if(fileSettings.berger.equals(key)){
            debugEnabled = true;
        }else{
            debugEnabled = false;
        }
        // The three ids come from separate keys. They are passed in the order "jpeg", "children",
        // "squares", paired with crude11, crude12 and crude13, and that order is the priority used
        // by selectAndLoadAd.
        String id1 = prefs.getString("squares",emptyValue);
        String id2 = prefs.getString("jpeg",emptyValue);
        String id3 = prefs.getString("children",emptyValue);

        // When adsEnabled was just set to false, selectAndLoadAd does nothing. Otherwise a preload
        // begins right away, and accepted decides whether it shows as soon as it loads.
        selectAndLoadAd(context,id2, fileSettings.crude11,id3, fileSettings.crude12,
                id1, fileSettings.crude13,accepted);
    }


    /**
     * This does the same tiered selection as selectAndLoadAd, using today's counters. If the chosen
     * ad is not loaded yet, it starts a load that shows on completion and returns true. If the ad is
     * loaded, it shows it only when shouldSkipShow returns false. It returns false when nothing is
     * shown or the show throws.
     */
    public static boolean selectAndShowAd(Activity context, String id1, String config1, String id2, String config2, String id3, String config3){
        // Unlike selectAndLoadAd, this does not store the candidates in the fields. A no-fill
        // retry triggered by a load started here therefore reselects from the ids of the last
        // selectAndLoadAd call.
        currentActivity = context;
        //Test that the counters are not exceeded, and if set for the cap is not reached
        config1 = config1!=null?config1:"";
        AdRecord config;
        config = new AdRecord(config1);
        config2 = config2!=null?config2:"";
        AdRecord config_2 = new AdRecord(config2);
        config3 = config3!=null?config3:"";
        AdRecord config_3 = new AdRecord(config3);

        if(adsEnabled) {

            long counter = getShowCount(context,id1);
            long counter_clicks = getClickCount(context,id1);
            currentConfig = null;
            // A single space marks that no candidate has been chosen yet.
            selectedAdId = " ";
            // Same rule as in selectAndLoadAd: non-empty unit id, and both of today's counters
            // under their limits. For example, with dailyImpressionLimit = 5 and 5 impressions
            // already counted today, the first id fails and the second id is tried.
            if ((!config.adUnitId.equals(""))&&(counter < (config.dailyImpressionLimit)&&(counter_clicks < (config.dailyClickLimit)))) {
                currentConfig = config;
                selectedAdId = id1;
            } else {

                //Main network is exceeded,so trying again with second choice
                counter = getShowCount( context,id2);
                counter_clicks = getClickCount( context,id2);
                if ((!config_2.adUnitId.equals(""))&&(counter < (config_2.dailyImpressionLimit)&&(counter_clicks < (config_2.dailyClickLimit)))) {
                    currentConfig = config_2;
                    selectedAdId = id2;
                } else {
                    //second network is exceeded,so trying again with tertiary choice
                    counter = getShowCount( context,id3);
                    counter_clicks = getClickCount(context,id3);
                    if ((!config_3.adUnitId.equals(""))&&(counter < (config_3.dailyImpressionLimit)&&(counter_clicks < (config_3.dailyClickLimit)))) {
                        currentConfig = config_3;
                        selectedAdId = id3;
                    }
                }
            }

            if(currentConfig!= null){
                // isAdReady reports ready only if the loaded ad has this exact type and unit id.
                // Anything else, including an ad loaded for a different candidate, starts a new
                // load that shows on arrival.
                if(!isAdReady(context,currentConfig.adType,currentConfig.adUnitId)) {
                    loadAd(currentConfig, context, selectedAdId,true);
                    // Returns true even when loadAd ignores the request because another load is
                    // still running.
                    return true;
                } else {
                    //check if ad is to be shown now
                    if(!shouldSkipShow(context,selectedAdId,currentConfig.impressionsBeforeFirstShow,currentConfig.showEvery,currentConfig.interestsBound)) {
                        try {
                            lastActivity = context;
                            // toastContext is set before the show because the catch block below
                            // and showLoadedAd's own error handling use it for their toasts.
                            toastContext = context.getApplicationContext();
                            showLoadedAd(context,currentConfig.adType,selectedAdId);

                        }catch(Exception loaderr){
                            Log.e("evenings",loaderr.getMessage() + logSuffix);
                            if(debugEnabled)Toast.makeText(toastContext, loaderr.getMessage(), Toast.LENGTH_LONG).show();
                            return false;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }




    /**
     * Downloads the full versioned config. It saves the inner config as JSON under "arguments" and
     * its version under "prweb", then reapplies it through loadLocalConfig. That call rolls the
     * ads-enabled chance again and may start another load. If the snapshot is empty, nothing
     * changes.
     */
    private static void fetchRemoteConfig(Activity context){
        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        String fileRef = prefs.getString("dude",emptyValue);
        database.getReference(fileRef + "" + prefs.getString("dooyoo",emptyValue)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                VersionedConfig sendValue = dataSnapshot.getValue(VersionedConfig.class);
                if(sendValue!=null) {
                    // The callback uses mainActivity rather than the context parameter, so it
                    // depends on start having set that field.
                    SharedPreferences prefs = mainActivity.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    Gson source = new Gson();
                    String edits = source.toJson(sendValue.rangers);
                    editor.putString("arguments", edits);
                    editor.putLong("prweb", sendValue.johnston);
                    editor.apply();
                    loadLocalConfig(mainActivity);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Unlike the other error paths, this toast appears whether or not debugEnabled is
                // set.
                Toast.makeText(mainActivity,databaseError.getMessage(),Toast.LENGTH_LONG).show();
            }
        });


    }

    private static boolean isNetworkAvailable(Activity context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network, or when the active one is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }



    //load ad
    private static void loadAd(AdRecord config, Activity context, String adId, boolean showOnload) {


        // Only one load may be in flight. While adLoading is true, the call is dropped entirely,
        // including any request to show on load. adLoading is cleared by the load success and
        // failure callbacks, by Google's dismiss and show-failure callbacks, and by Unity's
        // initialization failure.
        if(adLoading){

        }else {
            adLoading = true;
            prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
            // The callbacks read these statics instead of loadAd's parameters, so every field they
            // need is recorded here before the SDK request starts.
            showWhenLoaded = showOnload;
            adUnitId = config.adUnitId;
            appContext = context.getApplicationContext();
            // A nonzero loadAttempts is what lets isAdReady report ready. It is reset to 0 in
            // initialize.
            loadAttempts++;

            frequencyCap = config.frequencyCap;


            activeConfig = config;
            currentActivity = context;
            adActivity = context;
            adType = config.adType;
            placementKey = adId;
            try {

                // Clears the previous network's handles and loaded flags, so isAdReady reports not
                // ready until the new ad arrives.
                admobPending = false;
                unityLoaded = false;
                admobLoaded = false;
                admobInterstitial = null;
                unityShowListener = null;
                facebookInterstitial = null;

                if (adType.equals(admobType)) {
                    RequestConfiguration requestConfiguration
                            = new RequestConfiguration.Builder()
                            .setTestDeviceIds(Arrays.asList("your device id should go here"))
                            .build();
                    // Applies the request configuration globally before building the request, so
                    // it takes effect for this load.
                    MobileAds.setRequestConfiguration(requestConfiguration);
                    adRequest = new AdRequest.Builder().build();

                    FullScreenContentCallback fullScreenContentCallback =
                            new FullScreenContentCallback() {

                                // A failed show clears both flags, so the next selection can load
                                // and show again.
                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                                    adLoading = false;
                                    adShowing = false;
                                }


                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.

                                    adLoading = false;
                                    adShowing = false;

                                }

                                // A click adds one to two of today's click counters: one keyed by
                                // placementId, which showLoadedAd set, and one keyed by the id
                                // stored under "govt". getClickCount reads the same "toledo" keys.
                                @Override
                                public void onAdClicked() {
                                    SharedPreferences prefs = currentActivity.getSharedPreferences(
                                            "adipexbirding", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String currentDate = new Date(System.currentTimeMillis()).toString();

                                    if (currentDate == null) {

                                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                                        java.util.Date today = new java.util.Date();

                                        currentDate = df.format(today);

                                    }

                                    // The key is "toledo", then the date with its dashes removed
                                    // (eight digits), then the id, so the count starts over each
                                    // day.
                                    String bid_id_temp = "toledo" + currentDate.replace("-", "") + placementId;
                                    long bidtempCount = prefs.getLong(bid_id_temp, 0);
                                    editor.putLong(bid_id_temp, (bidtempCount + 1));
                                    bid_id_temp = "toledo" + currentDate.replace("-", "") + prefs.getString("govt", emptyValue);
                                    long tokencount = prefs.getLong(bid_id_temp, 0);
                                    editor.putLong(bid_id_temp, (tokencount + 1));
                                    editor.apply();
                                    adShowing = false;
                                }


                                // Clearing the handle here makes isAdReady report not ready after
                                // a show, so the next selectAndShowAd starts a new load.
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Set the ad reference to null so you don't show the ad a second time.

                                    admobInterstitial = null;
                                }
                            };

                    InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                            // The full-screen callback is attached only after the handle is
                            // stored. When a show-on-load was requested, shouldSkipShow still
                            // decides whether this impression is shown.
                            admobLoaded = true;
                            admobInterstitial = interstitialAd;
                            adLoading = false;

                            admobInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                            if(showWhenLoaded) {
                                if (!shouldSkipShow(currentActivity, placementKey,
                                        activeConfig.impressionsBeforeFirstShow, activeConfig.showEvery, activeConfig.interestsBound))
                                    showLoadedAd(currentActivity, activeConfig.adType, placementKey);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            adLoading = false;
                            admobInterstitial = null;
                            Log.i("hometown",loadAdError.getMessage());
                            // Only no-fill and invalid-request errors lead to the
                            // mark-and-reselect step below; any other failure just leaves the
                            // state cleared.
                            if((loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL) ||
                                    (loadAdError.getCode() == AdRequest.ERROR_CODE_INVALID_REQUEST)){

                                SharedPreferences prefs = currentActivity.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                String strMessage = new Date(System.currentTimeMillis()).toString();
                                if (strMessage == null) {
                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    java.util.Date today = new java.util.Date();
                                    strMessage = df.format(today);
                                }
                                String temp = "nazis" + strMessage.replace("-", "") + placementKey;
                                // 9999 is written rather than incremented, so the id stays over
                                // any daily impression limit below that value until the date key changes.
                                editor.putLong(temp, 9999);


                                editor.apply();
                                // adLoading is already false at this point, so the new selection
                                // can start its load. Each failed id is pushed over its limit for
                                // the day, so the chain moves from the first candidate to the
                                // second to the third. Once every candidate is marked, selection
                                // finds none and stops.
                                selectAndLoadAd(currentActivity, candidateOne, configOne, candidateTwo,
                                        configTwo, candidateThree, configThree, showWhenLoaded);
                            }

                        }
                    };


                    com.google.android.gms.ads.interstitial.InterstitialAd.load(adActivity, adUnitId, adRequest,
                            callback);

                } else if (adType.equals(facebookType)) {

                    // The Audience Network ad is created with the load activity and unit id.
                    // Whether it is ready is later asked of the SDK itself through isAdLoaded.
                    facebookInterstitial = new InterstitialAd(adActivity, adUnitId);
                    InterstitialAdListener adListener = new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {

                            adShowing = false;
                            facebookInterstitial = null;
                            adLoading = false;
                            System.out.println(adError.getErrorMessage());
                            if(debugEnabled)Toast.makeText(currentActivity, adError.getErrorMessage(), Toast.LENGTH_LONG).show();

                            // These five error codes get the same mark-at-9999 and reselect
                            // treatment as Google's no-fill. For any other error, the state is
                            // cleared and nothing further happens.
                            if ((adError.getErrorCode() == 1001) ||
                                    (adError.getErrorCode() == 1002) ||
                                    (adError.getErrorCode() == 1011) ||
                                    (adError.getErrorCode() == 1012) ||
                                    (adError.getErrorCode() == 1203)) {
                                SharedPreferences prefs = currentActivity.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                String strMessage = new Date(System.currentTimeMillis()).toString();
                                if (strMessage == null) {
                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    java.util.Date today = new java.util.Date();
                                    strMessage = df.format(today);
                                }
                                String temp = "nazis" + strMessage.replace("-", "") + placementKey;
                                editor.putLong(temp, 9999);
                                editor.apply();
                                selectAndLoadAd(currentActivity, candidateOne, configOne, candidateTwo,
                                        configTwo, candidateThree, configThree, showWhenLoaded);
                            }

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            adLoading = false;
                            if(showWhenLoaded) {
                                if (!shouldSkipShow(currentActivity, placementKey,
                                        activeConfig.impressionsBeforeFirstShow, activeConfig.showEvery, activeConfig.interestsBound))
                                    showLoadedAd(currentActivity, activeConfig.adType, placementKey);
                            }

                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            SharedPreferences prefs = currentActivity.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            String currentDate = new Date(System.currentTimeMillis()).toString();

                            if (currentDate == null) {
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                java.util.Date today = new java.util.Date();
                                currentDate = df.format(today);
                            }
                            String bid_id_temp = "toledo" + currentDate.replace("-", "") + placementId;
                            long bidtempCount = prefs.getLong(bid_id_temp, 0);
                            editor.putLong(bid_id_temp, (bidtempCount + 1));

                            bid_id_temp = "toledo" + currentDate.replace("-", "") + prefs.getString("govt", emptyValue);
                            long tokencount = prefs.getLong(bid_id_temp, 0);
                            editor.putLong(bid_id_temp, (tokencount + 1));

                            editor.apply();
                            facebookInterstitial = null;
                            adShowing = false;
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            adShowing = false;
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            adShowing = false;
                            facebookInterstitial = null;
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            adShowing = false;
                        }
                    };

                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());


                } else if (adType.equals(unityType)) {
                    // A Unity unit id must have the form game#placement. For example, "123#video"
                    // gives game id "123" and placement "video". Any other shape leaves both empty
                    // and starts no request.
                    String[] idName = adUnitId.split("#");
                    unityGameId = "";
                    unityPlacement = "";
                    if (idName.length == 2) {
                        unityGameId = idName[0];
                        unityPlacement = idName[1];
                        // Stored in a static field because showLoadedAd passes this listener to
                        // UnityAds.show. isAdReady also treats a null listener as not ready.
                        unityShowListener = new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                adShowing = false;
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {
                                // Clearing unityLoaded once the show starts stops isAdReady from
                                // reporting the same Unity ad as ready again.
                                adShowing = false;
                                unityLoaded = false;
                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {
                                adShowing = false;
                                // Same two-counter click bookkeeping as the other networks, keyed
                                // by AdManager.placementId rather than the callback's own
                                // placementId parameter.
                                SharedPreferences prefs = currentActivity.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                String currentDate = new Date(System.currentTimeMillis()).toString();

                                if (currentDate == null) {
                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    java.util.Date today = new java.util.Date();
                                    currentDate = df.format(today);
                                }
                                String bid_id_temp = "toledo" + currentDate.replace("-", "") + AdManager.placementId;
                                long bidtempCount = prefs.getLong(bid_id_temp, 0);
                                editor.putLong(bid_id_temp, (bidtempCount + 1));

                                bid_id_temp = "toledo" + currentDate.replace("-", "") + prefs.getString("govt", emptyValue);
                                long tokencount = prefs.getLong(bid_id_temp, 0);
                                editor.putLong(bid_id_temp, (tokencount + 1));

                                editor.apply();
                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                adShowing = false;
                            }
                        };

                        IUnityAdsLoadListener unityAdsLoadListener = new IUnityAdsLoadListener() {
                            @Override
                            public void onUnityAdsAdLoaded(String placementId) {
                                // The flag set here is what isAdReady returns for Unity, provided
                                // the show listener is also present.
                                unityLoaded = true;
                                adLoading = false;
                                if (showWhenLoaded) {
                                    if (!shouldSkipShow(currentActivity, placementKey,
                                            activeConfig.impressionsBeforeFirstShow, activeConfig.showEvery, activeConfig.interestsBound)) {
                                        // showLoadedAd counts the display, as for the other networks.
                                        showLoadedAd(currentActivity, activeConfig.adType, placementKey);
                                    }
                                }
                            }

                            @Override
                            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                                adLoading = false;
                                Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);

                            }


                        };

                        IUnityAdsInitializationListener unityAdsInitializationListener = new IUnityAdsInitializationListener() {
                            @Override
                            public void onInitializationComplete() {
                                // Loading waits until the SDK reports initialization complete. The
                                // placement comes from the second half of the split unit id.
                                UnityAds.load(unityPlacement, unityAdsLoadListener);
                            }

                            @Override
                            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                                adLoading = false;
                            }

                        };

                        // The third argument is Unity's test-mode flag, passed as false.
                        UnityAds.initialize(adActivity, unityGameId, false, unityAdsInitializationListener);
                    }

                } else {
                    // An adType that matches none of the three names starts no load. In debug
                    // mode, it toasts the message stored under "destroy".
                    if (debugEnabled) {
                        SharedPreferences prefs = appContext.getSharedPreferences(
                                "adipexbirding", Context.MODE_PRIVATE);

                        Toast.makeText(appContext, prefs.getString("destroy", emptyValue), Toast.LENGTH_LONG).show();
                    }
                }
            }catch(Exception e){
                System.out.println(e.getMessage());
                Log.e("evenings", e.getMessage() + logSuffix);
                if(debugEnabled)Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    }



    /**
     * Reads today's impression count for an id from the key "nazis", the dashless date, then the
     * id, and returns 0 when the key is absent. showLoadedAd increments it, and load failures set
     * it to 9999. The date part changes each day, so each day starts at zero.
     */
    public static long getShowCount(Activity context, String id3){
        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        String strMessage = new Date(System.currentTimeMillis()).toString();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        java.util.Date today = new java.util.Date();
        if(strMessage==null)strMessage= df.format(today);
        String temp = "nazis" + strMessage.replace("-", "") + id3;
        return prefs.getLong(temp, 0);
    }

    //Picks the first ad source under its daily limits and loads it
    public static boolean selectAndLoadAd(Activity context, String id1, String config1, String id2, String config2, String id3, String config3, boolean showOnLoad) {

        // Stores all three candidates first, so the failure callbacks can run this selection again
        // with the same arguments.
        candidateTwo = id2;
        candidateOne = id1;
        configOne = config1;
        configTwo = config2;
        candidateThree = id3;
        configThree = config3;
        configOne = configOne == null ? "" : configOne;
        AdRecord config = new AdRecord(configOne);
        configTwo = configTwo == null ? "" : configTwo;
        AdRecord config_2 = new AdRecord(configTwo);
        configThree = configThree == null ? "" : configThree;
        AdRecord config_3 = new AdRecord(configThree);

        if(adsEnabled) {
            long counter = getShowCount(context,id1);
            long counter_clicks = getClickCount(context,id1);
            pickedConfig = null;
            chosenId = " ";
            // A candidate qualifies only when its config has a non-empty adUnitId and both today's
            // impression count and today's click count are under its daily impression and click
            // limits.
            if ((!config.adUnitId.equals("")) && (counter < config.dailyImpressionLimit && counter_clicks < config.dailyClickLimit)) {
                pickedConfig = config;
                chosenId = id1;
            } else {

                //Main network is exceeded,so trying again with second choice
                counter = getShowCount( context,id2);
                counter_clicks = getClickCount( context,id2);
                if ((!config_2.adUnitId.equals("")) && (counter < config_2.dailyImpressionLimit && counter_clicks < config_2.dailyClickLimit)) {
                    pickedConfig = config_2;
                    chosenId = id2;
                } else {
                    //second network is exceeded,so trying again with tertiary choice
                    counter = getShowCount( context,id3);
                    counter_clicks = getClickCount( context,id3);
                    if ((!config_3.adUnitId.equals("")) && (counter < config_3.dailyImpressionLimit && counter_clicks < config_3.dailyClickLimit)) {
                        pickedConfig = config_3;
                        chosenId = id3;
                    }
                }
            }
            // Returns true once a load has been requested. That load may still be dropped if
            // another one is in flight.
            if (pickedConfig != null) {

                currentConfig = pickedConfig;
                loadAd(currentConfig, context, chosenId, showOnLoad);
                return true;


            } else {

                // Clearing the type and unit id makes isAdReady report not ready until a later
                // selection succeeds. The method then returns false, as it also does when ads are
                // disabled.
                adType = null;
                adUnitId = null;
            }
        }
        return false;
    }


    public static void start(Activity context, boolean shouldAccept){
        // initialize must run first: it sets emptyValue, the network type names and
        // defaultThreshold, which the code below uses.
        initialize(context);
        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        lastRemoteThreshold = 0L;
        mainActivity = context;
        accepted = shouldAccept;

        // If a stored config exists, its version under "prweb" becomes the local version.
        if(!prefs.getString("arguments",emptyValue).equals(emptyValue)){
            lastRemoteThreshold = prefs.getLong("prweb",0);
        }

        // With no stored config yet, a config is built from the raw settings and saved with
        // defaultThreshold as its version. initialize has already done the same, so normally the
        // branch above applies.
        if(lastRemoteThreshold == 0){
            saveLocalConfig(context);
            lastRemoteThreshold = defaultThreshold;
        }

        // The local config is applied before any network access, so ads can load even when offline
        // or before the database answers.
        loadLocalConfig(context);
        if (isNetworkAvailable(context)) {
            try {
                remoteThreshold = null;
                FirebaseApp.initializeApp(context);
                database = FirebaseDatabase.getInstance();
                String fileRef = prefs.getString("dude",emptyValue);
                // Only the "johnston" child, the remote version number, is read first, so the full
                // config is downloaded only when it is newer.
                database.getReference(fileRef + "" + prefs.getString("dooyoo",emptyValue)).child("johnston").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        remoteThreshold = dataSnapshot.getValue(Long.class);
                        // When there is no remote version, the local settings are uploaded to that
                        // path and the remote version is treated as defaultThreshold.
                        if (remoteThreshold == null) {
                            uploadPreferences(mainActivity);
                            remoteThreshold = defaultThreshold;
                        }
                        // For example, with local version 3, a remote version of 4 triggers
                        // fetchRemoteConfig, while a remote version of 3 leaves everything as it
                        // is.
                        if (remoteThreshold > lastRemoteThreshold){
                            fetchRemoteConfig(mainActivity);

                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        if(debugEnabled) Toast.makeText( mainActivity, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {

                // Exceptions from Firebase setup are swallowed. Ads then keep running on the local
                // config.
                if(debugEnabled)Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
        }
    }



    /**
     * The inverse of decode. The key is doubled until it is at least as long as the input, and
     * each character is XORed with the key character at the same index. The result is written as
     * lowercase hex padded to two digits. For example, 'A' (0x41) with 'B' (0x42) gives "03". Only
     * results up to 0xFF fit the two-digit form that decode reads.
     */
    private static String encode(String coded, String secret) {
        String coded2 = "";
        int value;
        while(secret.length() < coded.length()) {
            secret = secret + secret;
        }
        for (int i = 0; i < coded.length(); i++) {
            value = Integer.valueOf(coded.charAt(i)) ^ Integer.valueOf(secret.charAt(i));
            String holder = Integer.toHexString(value);
            if(holder.length()<2)holder = "0" +holder;

            if(i==0){
                coded2 = holder;
            }else{
                coded2 = coded2 + holder;
            }

        }
        return coded2;
    }

     /**
      * Returns false when the ad may be shown now. It first adds one to the per-id "kamran"
      * counter, which never resets by day. The ad may be shown only when the count is above
      * beforeFirstClick, falls on a multiple of afterClickPrevent after that, and the seeded
      * "interests" value is below allowClicksAfterAmount. For example, with beforeFirstClick = 2
      * and afterClickPrevent = 3, counts 1 and 2 skip, count 3 shows, 4 and 5 skip, and 6 shows.
      */
     private static Boolean shouldSkipShow(Activity context, String id1, Long beforeFirstClick, Long afterClickPrevent,Long allowClicksAfterAmount){
        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String temp = "kamran" + id1;
        Long impressionCount = prefs.getLong(temp, 0);

        impressionCount = impressionCount + 1; //count this impression

        editor.putLong(temp,impressionCount);
        editor.apply();

        temp = "interests" + id1;
        // The "interests" value is seeded with a random number in initialize, then compared against
        // allowClicksAfterAmount.
        Long tempCount = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE).getLong(temp, 0);

        Long adImpressionCycle = impressionCount - beforeFirstClick - 1;

        // An afterClickPrevent of 0 makes the long modulo throw ArithmeticException. An
        // "interests" value at or above allowClicksAfterAmount blocks every show for that id.
        if((impressionCount > beforeFirstClick) && ((adImpressionCycle) % afterClickPrevent == 0) && (tempCount < allowClicksAfterAmount)){

            return false;
        }else{
            return true;
        }
    }

    private static void showLoadedAd(Activity context, String adType, String adId) {


        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        // Records the id for getPlacementId and for the click callbacks' counters. The impression
        // counters below use placementKey, which loadAd set.
        placementId = adId;
        try {
            String last_bid = prefs.getString("coop", emptyValue);


            String temp;
            if (adType.equals(admobType)) {

                if (admobInterstitial != null) {
                    // Copies the "coop" value to "rolled" on each show attempt that has a handle,
                    // before the adShowing check.
                    prefs.edit().putString("rolled", last_bid).apply();


                    if(adShowing){
                        return;
                    }
                    // Set before the counters and the show call, so a second call that arrives
                    // before the display callback returns early.
                    adShowing = true;

                    SharedPreferences.Editor editor = prefs.edit();
                    String strMessage = new Date(System.currentTimeMillis()).toString();
                    if (strMessage == null) {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        java.util.Date today = new java.util.Date();
                        strMessage = df.format(today);
                    }
                    // Adds one to today's impression count for this id and for the "govt" id. The
                    // counting happens before show(), so a show that fails afterwards still counts
                    // toward the daily limit.
                    temp = "nazis" + strMessage.replace("-", "") + placementKey;
                    long countNumber = prefs.getLong(temp, 0);
                    editor.putLong(temp, (countNumber + 1));
                    temp = "nazis" + strMessage.replace("-", "") + prefs.getString("govt", emptyValue);
                    long tokencount = prefs.getLong(temp, 0);
                    editor.putLong(temp, (tokencount + 1));
                    editor.apply();


                    admobInterstitial.show(context);

                }



            } else if (adType.equals(facebookType)) {

                if (facebookInterstitial!= null) {


                    prefs.edit().putString("rolled", last_bid).apply();

                    if(adShowing){
                        return;
                    }
                    adShowing = true;


                    SharedPreferences.Editor editor = prefs.edit();
                    String strMessage = new Date(System.currentTimeMillis()).toString();
                    if (strMessage == null) {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        java.util.Date today = new java.util.Date();
                        strMessage = df.format(today);
                    }
                    temp = "nazis" + strMessage.replace("-", "") + placementKey;
                    long countNumber = prefs.getLong(temp, 0);
                    editor.putLong(temp, (countNumber + 1));
                    temp = "nazis" + strMessage.replace("-", "") + prefs.getString("govt", emptyValue);
                    long tokencount = prefs.getLong(temp, 0);
                    editor.putLong(temp, (tokencount + 1));
                    editor.apply();
                    facebookInterstitial.show();

                }

            } else if (adType.equals(unityType)) {
                // Unlike the other two branches, the Unity branch does not check a loaded flag or
                // handle before counting and calling show.
                prefs.edit().putString("rolled", last_bid).apply();
                if(adShowing){
                    return;
                }
                adShowing = true;

                SharedPreferences.Editor editor = prefs.edit();
                String strMessage = new Date(System.currentTimeMillis()).toString();
                if (strMessage == null) {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    java.util.Date today = new java.util.Date();
                    strMessage = df.format(today);
                }
                temp = "nazis" + strMessage.replace("-", "") + placementKey;
                long countNumber = prefs.getLong(temp, 0);
                editor.putLong(temp, (countNumber + 1));
                temp = "nazis" + strMessage.replace("-", "") + prefs.getString("govt", emptyValue);
                long tokencount = prefs.getLong(temp, 0);
                editor.putLong(temp, (tokencount + 1));
                editor.apply();
                UnityAds.show(context, unityPlacement, new UnityAdsShowOptions(), unityShowListener);
            } else {
                if (debugEnabled) {
                    Toast.makeText(toastContext, prefs.getString("destroy", emptyValue), Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            // Show failures are logged without the "rajiv" suffix that the other error logs
            // append.
            Log.e("evenings", e.getMessage());

            if (debugEnabled) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }


    }
    //initializes the ad SDKs and reads the local settings
    public static void initialize(Activity context) {
        // Starts the Google Mobile Ads and Audience Network SDKs. It also reads settings and
        // types, resets session flags, seeds the per-id "interests" values and makes sure a local
        // config exists. The Google initialization listener ignores the result.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AudienceNetworkAds.initialize(context);

        // emptyValue is the default for most preference reads in this class, so it must be set
        // before any of them.
        emptyValue = "";
        separator = "-";


        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        stampValue = prefs.getString("stamford",emptyValue);
        // random_range and defaultThreshold both parse the "setting" value, so that value must be
        // an integer. random_range must also be positive, because Random.nextInt throws
        // IllegalArgumentException for zero or less.
        int random_range = Integer.parseInt(prefs.getString("setting",stampValue));
        defaultThreshold = Long.parseLong(prefs.getString("setting",stampValue));
        String adType_11 = prefs.getString("minister", emptyValue);
        String adType_12 = prefs.getString("firdaus",emptyValue);
        String adType_13 = prefs.getString("statements",emptyValue);
        String adType_14 = prefs.getString("tasting",emptyValue);
        String adType_15 = prefs.getString("nagendra",emptyValue);
        String adType_16 = prefs.getString("mahaniya",emptyValue);
        String adType_17 = prefs.getString("diffs",emptyValue);
        String adType_18 = prefs.getString("talked",emptyValue);
        String adType_19 = prefs.getString("kotijit",emptyValue);
        String adType_10 = prefs.getString("leaks",emptyValue);
        String adType_21 = prefs.getString("rounds",emptyValue);
        String adType_22 = prefs.getString("fareed",emptyValue);
        String adId_11 = prefs.getString("squares",emptyValue);
        String adId_12 = prefs.getString("jpeg",emptyValue);
        String adId_13 = prefs.getString("genuine",emptyValue);
        String adId_14 = prefs.getString("member",emptyValue);
        String adId_15 = prefs.getString("oneself",emptyValue);
        String adId_16 = prefs.getString("children",emptyValue);
        //initialize variable
        debugEnabled = false;
        adShowing = false;
        // Ads start enabled. The roll in loadLocalConfig, run by start, can turn them off for the
        // session.
        adsEnabled = true;
        adLoading = false;
        SharedPreferences.Editor editor = prefs.edit();
        // These three keys are set back to zero at every initialize.
        editor.putLong("prototype",0);
        editor.putLong("comstock",0);
        editor.putLong("akshar",0);

        // Each id gets an "interests" value drawn from 1..random_range. For example, with
        // random_range=5, an id gets 1–5, and shouldSkipShow compares this value with
        // allowClicksAfterAmount.
        int randomNumber = new Random().nextInt(random_range) + 1;
        // The same draw is repeated for 18 ids: twelve read as types and six read as ids. Each
        // gets its own value, and all of them are drawn again every time initialize runs.
        String temp = "interests" + adType_18;
        editor.putLong( temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_16;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_14;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_11;

        editor.putLong(temp, randomNumber);
        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adId_11;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adId_16;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_10;
        editor.putLong(temp, randomNumber);


        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_15;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_17;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adId_14;
        editor.putLong(temp, randomNumber);


        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_12;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_22;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_21;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adId_15;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adId_13;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_19;
        editor.putLong(temp, randomNumber);


        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adId_12;
        editor.putLong(temp, randomNumber);

        randomNumber = new Random().nextInt(random_range) + 1;
        temp = "interests" + adType_13;
        editor.putLong(temp, randomNumber);
        editor.apply();


        // Resetting this makes isAdReady report not ready until loadAd runs again.
        loadAttempts = 0;

        logSuffix = prefs.getString("rajiv",emptyValue);

        stampValue= prefs.getString("stamford",emptyValue);
        facebookType = prefs.getString("scoreboard",emptyValue);
        // Also parsed with Integer.parseInt, so "spec" must hold an integer or initialize throws.
        specCount = Integer.parseInt(prefs.getString("spec",stampValue));
        admobType = prefs.getString("prac",emptyValue);
        unityType = prefs.getString("chambers",emptyValue);

        lastRemoteThreshold = 0L;


        // Same local-config check as in start, so a config exists even if only initialize is
        // called.
        if(!prefs.getString("arguments",emptyValue).equals(emptyValue)){
            lastRemoteThreshold = prefs.getLong("prweb",0);
        }

        if(lastRemoteThreshold == 0){
            saveLocalConfig(context);
            lastRemoteThreshold = defaultThreshold;
        }



    }


    /**
     * This is the click counterpart of getShowCount. It uses the "toledo" prefix, and the click
     * callbacks increment that prefix per day.
     */
    private static long getClickCount(Activity context, String id3){
        // Built from the same dashless date as getShowCount. A missing key counts as 0 clicks.
        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        String currentDate = new Date(System.currentTimeMillis()).toString();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        java.util.Date today = new java.util.Date();
        if(currentDate==null)currentDate= df.format(today);
        String temp = "toledo" + currentDate.replace("-", "") + id3;
        return prefs.getLong(temp, 0);
    }


    /**
     * Reports whether the last loaded ad matches the requested type and unit id and is ready to
     * show now. Any mismatch, a missing activity, or no load since initialize gives false, and so
     * does any exception, which is logged.
     */
    private static boolean isAdReady(Activity context, String adTypeIntended, String adIdIntended) {
        currentActivity = context;

        if(adType==null){
            return false;
        }
        else if(!adType.equals(adTypeIntended)){
            return false;
        }
        else if(!adUnitId.equals(adIdIntended)){
            return false;
        }
        else if(adActivity == null){
            return false;
        }
        else if(context == null){
            return false;
        }
        //check for interstitial ready

        try {
            if (loadAttempts == 0) {
                return false;
            } else if (adTypeIntended.equals(admobType)) {
                if (admobInterstitial == null) {

                    return false;
                } else {
                    return admobLoaded;
                }

            } else if (adTypeIntended.equals(facebookType)) {

                if (facebookInterstitial == null) {
                    return false;
                } else {

                    return facebookInterstitial.isAdLoaded();
                }
            } else if (adTypeIntended.equals(unityType)) {
                // Unity counts as ready only when its show listener exists (set during loadAd) and
                // the load callback has set unityLoaded.
                if (unityShowListener == null) {
                    return false;
                } else {
                    return unityLoaded;
                }
            } else {
                return false;
            }
        }catch (Exception e){
            Log.e("evenings",e.getMessage() + logSuffix);
            if(debugEnabled)Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            return false;
        }



    }


    /**
     * Fills the preferences from the raw resource. The text is hex-decoded with a key that encode
     * derives from two fixed strings. Each line is then split on double quotes, and the second and
     * fourth parts become a key and its value.
     */
    public static void loadSettings(Activity context){
        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        BufferedReader reader = null;
        try {

            final Resources resources = context.getResources();
            InputStream inputSteam = resources.openRawResource(R.raw.diverse);

            reader = new BufferedReader(new InputStreamReader(inputSteam));
            // The buffer size comes from available(), and the whole text is taken from a single
            // read call.
            int count = inputSteam.available();
            char[] bytes = new char[count];
            reader.read(bytes);
            reader.close();
            String combined= new String(bytes);
            String tempCompiled = encode("com.hd.gardenwallpaper.gardenpictures.nature.background.imagesgoogle",
                    "segami.dnuorgkcab.erutan.serutcipnedrag.repapllawnedrag.dh.moc");
            combined = decode(combined,tempCompiled);

            SharedPreferences.Editor editor = prefs.edit();
            // For example, a line "alpha" : "beta" splits into "", "alpha", " : ", "beta", so the
            // key alpha gets the value beta. Lines with fewer than four parts are skipped.
            String[] lines = combined.split("\n");

            for (int i = 0; i < lines.length; i++) {
                String[] x = lines[i].split("\"");
                if(x.length>3)editor.putString(x[1],x[3]);
            }
            editor.apply();

        } catch(IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            // always close the reader
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }
    }

    /**
     * Builds the AdConfig from the raw settings, with the same fields and parse rules as
     * uploadPreferences. It stores the JSON under "arguments" with defaultThreshold under "prweb",
     * which is the pair that loadLocalConfig and the version check in start read.
     */
    private static void saveLocalConfig(Activity context){

        SharedPreferences prefs = context.getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        AdConfig fileSettings = new AdConfig();
        fileSettings.crude16 = prefs.getString("sengannan16", "");
        fileSettings.sayed = prefs.getString("operation", emptyValue);
        fileSettings.crude22 = prefs.getString("sengannan22", "");
        fileSettings.crude21 = prefs.getString("sengannan21", "");
        fileSettings.crude25 = prefs.getString("sengannan25", "");
        fileSettings.crude31 = prefs.getString("sengannan31", "");
        fileSettings.crude14 = prefs.getString("sengannan14", "");
        fileSettings.crude23 = prefs.getString("sengannan23", "");
        fileSettings.crude36 = prefs.getString("sengannan36", "");
        fileSettings.delaware = Long.parseLong(prefs.getString("extremes",emptyValue));
        fileSettings.crude35 = prefs.getString("sengannan35", "");
        fileSettings.crude34 = prefs.getString("sengannan34", "");
        fileSettings.blending = Long.parseLong(prefs.getString("outdoor",emptyValue));
        fileSettings.crude24 = prefs.getString("sengannan24", "");
        fileSettings.canada = 0L;
        fileSettings.crude26 = prefs.getString("sengannan26", "");
        fileSettings.crude13 = prefs.getString("sengannan13", "");
        fileSettings.obsolete = prefs.getString("yadu",emptyValue);
        fileSettings.crude11 = prefs.getString("sengannan11","");
        fileSettings.crude33 = prefs.getString("sengannan33", "");
        fileSettings.crude12 = prefs.getString("sengannan12", "");
        fileSettings.crude15 = prefs.getString("sengannan15", "");
        fileSettings.islam = prefs.getString("homeland",emptyValue);
        fileSettings.crude32 =prefs.getString("sengannan32", "");
        fileSettings.traverse = Long.parseLong(prefs.getString("redirect",emptyValue));
        fileSettings.asean = Long.parseLong(prefs.getString("staa",emptyValue));
        fileSettings.berger = prefs.getString("pigeon", emptyValue);


        Gson parser = new Gson();
        String fileSettingsJSON = parser.toJson(fileSettings);

        SharedPreferences.Editor editor = prefs.edit();
        // Storing the version together with the config means the next start compares the remote
        // version with defaultThreshold.
        editor.putLong("prweb",defaultThreshold);
        editor.putString("arguments",fileSettingsJSON);
        editor.apply();
    }

}
