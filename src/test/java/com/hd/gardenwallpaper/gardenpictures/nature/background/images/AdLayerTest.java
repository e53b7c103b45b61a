/*
 * Robolectric tests of AdManager's placement choice, per-day counters and remote config sync,
 * driven through the main activity returned by startMain(). Impression and click counts live in
 * shared preferences under keys built by today(), prefixed "nazis" and "toledo" as the assertions
 * here pair them with limits. Tests pre-fill these keys to use up a placement. No-fill is forced
 * through static hooks on the interstitial classes, set before the load they affect. Remote config
 * tests read and write the database node at remotePath(), then start the main activity again to
 * see the result.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

import static com.hd.gardenwallpaper.gardenpictures.nature.background.images.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Gallery;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.sql.Date;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    /**
     * Tests change static AdManager state such as adsEnabled and write preferences, so each one
     * starts from reset().
     */
    @Before
    public void setUp() {
        reset();
    }

    /**
     * java.sql.Date prints yyyy-mm-dd, so dropping the dashes leaves eight digits. A key reads
     * counter + date digits + placement, and counts written on another day do not match it.
     */
    private static String today(String counter, String placement) {
        return counter + new Date(System.currentTimeMillis()).toString().replace("-", "") + placement;
    }

    /**
     * Asks the adapter for 33 views, positions 0, 1 and 2 in turn, which the tests rely on to pass
     * the main screen's view threshold once. idle() then runs the work that this posted.
     */
    private static void scrollPastViewThreshold(hoodie main) {
        Gallery gallery = main.findViewById(R.id.krishnendu);
        for (int i = 0; i < 33; i++) {
            gallery.getAdapter().getView(i % 3, null, gallery);
        }
        idle();
    }

    private static String remotePath() {
        return setting("dude") + setting("dooyoo");
    }

    /**
     * The listener fills a one-slot array. idle() must run before returning so the callback has
     * fired, and the result stays null when the node is empty or the read is cancelled.
     */
    private static VersionedConfig readRemote() {
        VersionedConfig[] read = new VersionedConfig[1];
        FirebaseDatabase.getInstance().getReference(remotePath()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(VersionedConfig.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return read[0];
    }

    @Test
    public void noFillCapsPlacementAndNextNetworkShowsOnMainScreen() {
        com.google.android.gms.ads.interstitial.InterstitialAd.answerNextLoadWithNoFill();
        hoodie main = startMain().get();
        assertEquals(9999, AdManager.getShowCount(main, setting("jpeg")));
        assertNull(AdManager.admobInterstitial);

        scrollPastViewThreshold(main);

        assertEquals(1, AdManager.getShowCount(main, setting("children")));
        assertEquals(1, AdManager.getShowCount(main, setting("govt")));
        assertEquals(setting("children"), AdManager.getPlacementId());
    }

    @Test
    public void audienceNetworkNoFillCapsPlacementAndTriesNextRecord() {
        hoodie main = startMain().get();
        String audience = new Gson().fromJson(setting("arguments"), AdConfig.class).crude12;
        String admob = new Gson().fromJson(setting("arguments"), AdConfig.class).crude11;
        com.facebook.ads.InterstitialAd.answerNextLoadWithNoFill();

        assertTrue(AdManager.selectAndLoadAd(main, "first", audience, "second", admob, "third", admob, true));
        idle();

        assertEquals(9999, AdManager.getShowCount(main, "first"));
        assertEquals(1, AdManager.getShowCount(main, "second"));
    }

    @Test
    public void unityShownFromItsLoadIsCountedOnceUnderThirdMainPlacement() {
        hoodie main = startMain().get();
        prefs().edit().putLong(today("nazis", setting("jpeg")), 9999)
                .putLong(today("nazis", setting("children")), 9999).apply();

        scrollPastViewThreshold(main);

        assertEquals(1, AdManager.getShowCount(main, setting("squares")));
        assertEquals(1, AdManager.getShowCount(main, setting("govt")));
    }

    @Test
    public void unityAdShownOnceIsLoadedAgainBeforeTheNextShow() {
        hoodie main = startMain().get();
        String unity = new Gson().fromJson(setting("arguments"), AdConfig.class).crude13;

        assertTrue(AdManager.selectAndShowAd(main, "unity-slot", unity, null, null, null, null));
        idle();
        assertTrue(AdManager.selectAndShowAd(main, "unity-slot", unity, null, null, null, null));
        idle();

        assertEquals(2, AdManager.getShowCount(main, "unity-slot"));
        assertTrue(ShadowLog.getLogsForTag("UnityAds").isEmpty());
    }

    @Test
    public void startSeedsInterestsOfMainPlacementsWithinSettingRange() {
        startMain();
        long range = Long.parseLong(setting("setting"));
        for (String placement : new String[] {"jpeg", "children", "squares"}) {
            long interests = prefs().getLong("interests" + setting(placement), 0);
            assertTrue(placement + " interests " + interests, interests >= 1 && interests <= range);
        }
    }

    @Test
    public void firstRecordUnderItsImpressionAndClickLimitsIsChosen() {
        hoodie main = startMain().get();
        String record = "2,1,1,0,1,100,prac,unit-a".replace("prac", setting("prac"));
        prefs().edit().putLong(today("nazis", "first"), 2).putLong(today("toledo", "second"), 1).apply();

        assertFalse(AdManager.selectAndShowAd(main, "first", record, "second", record, "third", "2,1,1,0,1,100,no-unit"));
        assertTrue(AdManager.selectAndShowAd(main, "first", record, "second", record, "third",
                record.replace("unit-a", "unit-c")));
        idle();
        assertEquals(1, AdManager.getShowCount(main, "third"));

        prefs().edit().putLong(today("nazis", "third"), 2).apply();
        assertFalse(AdManager.selectAndShowAd(main, "first", record, "second", record, "third", record));
        assertFalse(AdManager.selectAndLoadAd(main, "first", record, "second", record, "third", record, false));
        AdManager.adsEnabled = false;
        assertFalse(AdManager.selectAndLoadAd(main, "fourth", record, null, null, null, null, false));
    }

    @Test
    public void clickOnShownAdCountsUnderPlacementAndTotal() {
        hoodie main = startMain().get();
        com.google.android.gms.ads.interstitial.InterstitialAd ad = AdManager.admobInterstitial;
        scrollPastViewThreshold(main);

        ad.getFullScreenContentCallback().onAdClicked();

        assertEquals(1, prefs().getLong(today("toledo", setting("jpeg")), 0));
        assertEquals(1, prefs().getLong(today("toledo", setting("govt")), 0));
    }

    @Test
    public void isAllowedShowsAfterFirstImpressionsThenEveryNthUnderInterestsBound() throws Exception {
        Activity main = startMain().get();
        Method shouldSkipShow = AdManager.class.getDeclaredMethod("shouldSkipShow", Activity.class, String.class,
                Long.class, Long.class, Long.class);
        shouldSkipShow.setAccessible(true);
        prefs().edit().putLong("interestsid", 5).apply();

        StringBuilder shows = new StringBuilder();
        for (int impression = 1; impression <= 9; impression++) {
            shows.append((Boolean) shouldSkipShow.invoke(null, main, "id", 2L, 3L, 6L) ? '.' : 'S');
        }
        assertEquals("..S..S..S", shows.toString());
        assertTrue((Boolean) shouldSkipShow.invoke(null, main, "id", 0L, 1L, 5L));
    }

    @Test
    public void recordParseReadsEightFieldsElseFallsBackToEmpty() {
        AdRecord record = new AdRecord(" 12 ,3, 4,5,0,7, AdMob ,game#place");
        assertEquals(12, record.dailyImpressionLimit);
        assertEquals(3, record.frequencyCap);
        assertEquals(4, record.dailyClickLimit);
        assertEquals(5, record.impressionsBeforeFirstShow);
        assertEquals(1, record.showEvery);
        assertEquals(7, record.interestsBound);
        assertEquals("admob", record.adType);
        assertEquals("game#place", record.adUnitId);

        for (String bad : new String[] {"1,2,3,4,5,6,admob", "x,2,3,4,5,6,admob,unit", "1,2,3, ,5,6,admob,unit",
                "1,2,3,x,5,6,admob,unit", "1,2,3,4,5,,admob,unit", ""}) {
            AdRecord empty = new AdRecord(bad);
            assertEquals(0, empty.dailyImpressionLimit);
            assertEquals("", empty.adUnitId);
        }
    }

    @Test
    public void startUploadsBundledConfigWhenDatabaseHasNone() {
        startMain();
        idle();

        VersionedConfig uploaded = readRemote();
        assertNotNull(uploaded);
        assertEquals(Long.parseLong(setting("setting")), uploaded.johnston);
        assertEquals(setting("sengannan11"), uploaded.rangers.crude11);
        assertEquals(setting("arguments"), new Gson().toJson(uploaded.rangers));
    }

    @Test
    public void newerRemoteConfigReplacesStoredOneAndIsApplied() {
        startMain();
        idle();
        VersionedConfig remote = readRemote();
        remote.johnston += 1;
        remote.rangers.blending = 0;
        FirebaseDatabase.getInstance().getReference(remotePath()).setValue(remote);

        startMain();
        idle();

        assertEquals(remote.johnston, prefs().getLong("prweb", 0));
        assertEquals(new Gson().toJson(remote.rangers), setting("arguments"));
        assertFalse("config with ads at 0 % applied", AdManager.adsEnabled);
    }

    @Test
    public void equalOrOlderRemoteConfigChangesNothing() {
        startMain();
        idle();
        String bundled = setting("arguments");
        VersionedConfig remote = readRemote();
        remote.rangers.blending = 0;
        FirebaseDatabase.getInstance().getReference(remotePath()).setValue(remote);

        startMain();
        idle();

        assertEquals(bundled, setting("arguments"));
        assertEquals(remote.johnston, prefs().getLong("prweb", 0));
        assertTrue(AdManager.adsEnabled);
    }

    @Test
    public void withoutNetworkBundledConfigAloneIsUsed() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        startMain();
        idle();

        assertNull(readRemote());
        assertFalse(setting("arguments").isEmpty());
    }
}
