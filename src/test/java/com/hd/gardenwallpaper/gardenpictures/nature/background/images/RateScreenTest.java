/*
 * Robolectric tests of the rate screen journal and the more-apps screen evaluation. openRate()
 * first fixes which launch count it is, then reaches journal by setting a home wallpaper from the
 * main activity. The text in R.id.homicide then shows the mode chosen from that count, the
 * "publicity" preference and adsEnabled. storeAppResolves() registers a store app for one exact
 * link, so tests can tell an in-store open from the fallback.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

import static com.hd.gardenwallpaper.gardenpictures.nature.background.images.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateScreenTest {
    /**
     * A fresh main activity for each test, used by openRate() to start the rate screen.
     */
    private hoodie main;

    @Before
    public void setUp() {
        reset();
        main = startMain().get();
    }

    /** Opens the rate screen as its given launch, the way setting a wallpaper does. */
    private ActivityController<journal> openRate(long launch) {
        // The count is stored one below the wanted launch so that the set done by the click brings
        // it to launch; for example, openRate(3) stores 2.
        prefs().edit().putLong("set_or_save_count", launch - 1).apply();
        main.findViewById(R.id.gospel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.home_screen).performClick();
        Intent rate = nextStarted(main);
        assertEquals(journal.class.getName(), rate.getComponent().getClassName());
        return Robolectric.buildActivity(journal.class, rate).setup();
    }

    private static String modeText(journal rate) {
        return ((TextView) rate.findViewById(R.id.homicide)).getText().toString();
    }

    /**
     * The match is on the exact ACTION_VIEW intent with that URI, so only that link resolves to
     * the store package. Any other link still takes the fallback.
     */
    private static void storeAppResolves(String url) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.packageName = setting("footnote");
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = setting("footnote");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), store);
    }

    @Test
    public void rateModeFallsBackToOneStorePageThenShowsBack() {
        journal rate = openRate(1).get();
        assertEquals(setting("deficiency"), modeText(rate));
        assertEquals(setting("reliable"), ((TextView) rate.findViewById(R.id.ashley)).getText().toString());
        assertEquals(setting("jumped"), ((TextView) rate.findViewById(R.id.kiev)).getText().toString());

        rate.findViewById(R.id.portrait).performClick();

        assertEquals(setting("cron"), setting("rolled"));
        assertEquals(1, prefs().getLong("publicity", 0));
        Intent store = nextStarted(rate);
        assertEquals(Uri.parse(setting("hires") + rate.getPackageName()), store.getData());
        assertNull("one failed review opens one store page", nextStarted(rate));
        assertEquals(1, ShadowToast.shownToastCount());
        TextView done = rate.findViewById(R.id.vipin);
        assertEquals("BACK", done.getText().toString());
        assertEquals(View.GONE, rate.findViewById(R.id.portrait).getVisibility());
        done.performClick();
        assertTrue(rate.isFinishing());
    }

    @Test
    public void storeAppOpensStorePageWhenItResolvesTheLink() {
        storeAppResolves(setting("illinois") + main.getPackageName());
        journal rate = openRate(1).get();

        rate.findViewById(R.id.portrait).performClick();

        Intent store = nextStarted(rate);
        assertEquals(setting("footnote"), store.getComponent().getPackageName());
        assertEquals(Uri.parse(setting("illinois") + rate.getPackageName()), store.getData());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(nextStarted(rate));
    }

    @Test
    public void modeFollowsLaunchCountAdsAndRating() {
        assertEquals(setting("fictional"), modeText(openRate(2).get()));
        assertEquals(setting("place"), modeText(openRate(3).get()));
        assertEquals(setting("deficiency"), modeText(openRate(4).get()));

        prefs().edit().putLong("publicity", 1).apply();
        assertEquals(setting("place"), modeText(openRate(6).get()));
        assertEquals(setting("fictional"), modeText(openRate(7).get()));

        prefs().edit().putLong("publicity", 0).apply();
        AdManager.adsEnabled = false;
        journal forced = openRate(3).get();
        assertEquals(setting("deficiency"), modeText(forced));
        assertEquals(View.GONE, forced.findViewById(R.id.vipin).getVisibility());
    }

    @Test
    public void storeModeLinkPrefixDependsOnDigitsOnlyId() {
        journal rate = openRate(2).get();
        rate.findViewById(R.id.portrait).performClick();
        assertEquals(Uri.parse(setting("twisted") + setting("yadu")), nextStarted(rate).getData());
        assertEquals(setting("cron"), setting("rolled"));

        prefs().edit().putString("yadu", "123456").apply();
        rate.findViewById(R.id.portrait).performClick();
        assertEquals(Uri.parse(setting("depends") + "123456"), nextStarted(rate).getData());
    }

    @Test
    public void doneShowsAdOrClosesAndExitCloses() {
        prefs().edit().putLong("publicity", 1).apply();
        journal rate = openRate(2).get();
        rate.findViewById(R.id.vipin).performClick();
        assertTrue("an ad is shown and the screen stays", !rate.isFinishing());
        assertEquals(setting("coop"), setting("rolled"));

        AdManager.adsEnabled = false;
        rate.findViewById(R.id.vipin).performClick();
        assertTrue(rate.isFinishing());

        journal other = openRate(3).get();
        other.findViewById(R.id.vinayak).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void returnAfterStoreVisitClosesOtherReturnLoadsAdAgain() {
        ActivityController<journal> rate = openRate(2);
        Object loaded = AdManager.admobInterstitial;
        rate.pause().resume();
        idle();
        assertTrue(!rate.get().isFinishing());
        assertNotSame(loaded, AdManager.admobInterstitial);

        rate.get().findViewById(R.id.portrait).performClick();
        rate.pause().resume();
        assertTrue(rate.get().isFinishing());
    }

    @Test
    public void feedbackOpensMoreAppsWithSettingsTextsAndStoreLinks() {
        journal rate = openRate(3).get();
        rate.findViewById(R.id.portrait).performClick();
        Intent more = nextStarted(rate);
        assertEquals(evaluation.class.getName(), more.getComponent().getClassName());
        storeAppResolves(setting("illinois") + setting("trim"));
        ActivityController<evaluation> controller = Robolectric.buildActivity(evaluation.class, more).setup();
        evaluation apps = controller.get();

        int[][] entries = {{R.id.prompted, R.id.pleasures}, {R.id.proving, R.id.theresa},
                {R.id.linden, R.id.gifted}, {R.id.seminars, R.id.excite}, {R.id.flags, R.id.lodge},
                {R.id.slovenian, R.id.pirates}, {R.id.gilbert, R.id.nipples}, {R.id.petitioner, R.id.sherwood}};
        String[] titles = {"sonata", "mention", "radhatanaya", "fight", "current", "anomalies", "uninsured", "snatch"};
        assertEquals(setting("bonuses"), ((TextView) apps.findViewById(R.id.admitted)).getText().toString());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(setting(titles[i]), ((TextView) apps.findViewById(entries[i][0])).getText().toString());
            assertEquals(setting("perfume"), ((TextView) apps.findViewById(entries[i][1])).getText().toString());
        }

        apps.findViewById(R.id.albanian).performClick();
        Intent inStore = nextStarted(apps);
        assertEquals(setting("footnote"), inStore.getComponent().getPackageName());
        assertEquals(Uri.parse(setting("illinois") + setting("trim")), inStore.getData());
        assertTrue((inStore.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        apps.findViewById(R.id.forks).performClick();
        Intent fallback = nextStarted(apps);
        assertNull(fallback.getComponent());
        assertEquals(Uri.parse(setting("hires") + setting("kelkoo")), fallback.getData());

        apps.findViewById(R.id.ramashray).performClick();
        assertTrue(apps.isFinishing());
        controller.destroy();
        assertEquals(setting("marlboro"), setting("rolled"));
    }

    @Test
    public void moreAppsCloseControlIsBoundToExits() {
        evaluation apps = Robolectric.buildActivity(evaluation.class).setup().get();
        apps.findViewById(R.id.exit_more).performClick();
        assertTrue(apps.isFinishing());
    }
}
