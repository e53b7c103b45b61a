/*
 * Robolectric tests of the main activity's preview, scroll-triggered interstitial, set-wallpaper
 * dialog, share and save. Pictures are compared by their center pixel. wallpaperPixel() decodes
 * the resource named in R.array.cargo, and that pixel is matched against the preview, the bitmaps
 * the WallpaperManager shadow keeps per flag, or JPEG bytes written by the app. Share and save
 * pass through a storage permission prompt answered by answerPermissions(). A successful set or
 * save starts the rate screen, which is read back with nextStarted().
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

import static com.hd.gardenwallpaper.gardenpictures.nature.background.images.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        reset();
    }

    /**
     * Resolves the wallpaper's resource id from its name, using the resource type held in
     * setting("chandrakishore"), and returns the center pixel of the decoded bitmap.
     */
    private static int wallpaperPixel(hoodie main, int position) {
        String name = main.getResources().getStringArray(R.array.cargo)[position];
        int id = main.getResources().getIdentifier(name, setting("chandrakishore"), main.getPackageName());
        return centerPixel(BitmapFactory.decodeResource(main.getResources(), id));
    }

    /**
     * The preview must hold a BitmapDrawable; any other drawable would fail the cast.
     */
    private static int previewPixel(hoodie main) {
        ImageView preview = main.findViewById(R.id.priest);
        return centerPixel(((BitmapDrawable) preview.getDrawable()).getBitmap());
    }

    @Test
    public void startLoadsSettingsAndOpensGalleryWithPreview() {
        hoodie main = startMain().get();

        // AdManager.loadSettings decoded the settings resource; initialize/start stored the bundled
        // ad config
        assertFalse(setting("chandrakishore").isEmpty());
        assertFalse(setting("arguments").isEmpty());
        assertEquals(Long.parseLong(setting("setting")), prefs().getLong("prweb", 0));
        assertEquals(setting("favorite"), setting("rolled"));
        assertNotNull("main screen ad loaded", AdManager.admobInterstitial);

        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        Gallery gallery = main.findViewById(R.id.krishnendu);
        assertEquals(main.getResources().getStringArray(R.array.cuff).length, gallery.getAdapter().getCount());
        assertEquals(wallpaperPixel(main, 0), previewPixel(main));
    }

    @Test
    public void selectingAnotherItemPreviewsThatWallpaper() {
        hoodie main = startMain().get();
        Gallery gallery = main.findViewById(R.id.krishnendu);

        gallery.setSelection(2);
        idle();

        assertEquals(wallpaperPixel(main, 2), previewPixel(main));
        assertTrue(wallpaperPixel(main, 2) != wallpaperPixel(main, 0));
    }

    @Test
    public void scrollingPastViewThresholdShowsMainScreenInterstitial() {
        hoodie main = startMain().get();
        Gallery gallery = main.findViewById(R.id.krishnendu);
        assertEquals(0, AdManager.getShowCount(main, setting("jpeg")));

        for (int i = 0; i < 33; i++) {
            gallery.getAdapter().getView(i % 3, null, gallery);
        }

        assertEquals(1, AdManager.getShowCount(main, setting("jpeg")));
        assertEquals(1, AdManager.getShowCount(main, setting("govt")));
        assertEquals(setting("coop"), setting("rolled"));
    }

    /**
     * Opens the dialog from the gospel button and clicks one of its buttons, which must also
     * dismiss it.
     */
    private static void chooseScreen(hoodie main, int button) {
        main.findViewById(R.id.gospel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Returns the bitmap the shadow holds for the given flag, or null when that screen was never
     * set.
     */
    private static Bitmap wallpaper(int which) {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(which);
    }

    @Test
    public void homeScreenButtonSetsSelectedWallpaperAndOpensRateScreen() {
        hoodie main = startMain().get();
        ((Gallery) main.findViewById(R.id.krishnendu)).setSelection(1);
        idle();

        chooseScreen(main, R.id.home_screen);

        assertEquals(wallpaperPixel(main, 1), centerPixel(wallpaper(WallpaperManager.FLAG_SYSTEM)));
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
        assertEquals(1, prefs().getLong("antigens", 0));
        assertEquals(1, prefs().getLong("akshar", 0));
        assertEquals(setting("jumped"), setting("austrian"));
        assertEquals(journal.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void eachDialogButtonSetsOnlyItsScreens() {
        hoodie main = startMain().get();

        chooseScreen(main, R.id.lock_screen);
        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK));
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));

        ((Gallery) main.findViewById(R.id.krishnendu)).setSelection(2);
        idle();
        chooseScreen(main, R.id.home_and_lock_screen);
        assertEquals(wallpaperPixel(main, 2), centerPixel(wallpaper(WallpaperManager.FLAG_SYSTEM)));
        assertEquals(wallpaperPixel(main, 2), centerPixel(wallpaper(WallpaperManager.FLAG_LOCK)));
        assertEquals(2, prefs().getLong("antigens", 0));

        nextStarted(main);
        nextStarted(main);
        chooseScreen(main, R.id.close);
        assertEquals(2, prefs().getLong("antigens", 0));
        assertNull(nextStarted(main));
    }

    @Test
    public void shareAsksForStorageThenSharesJpegThroughMediaStore() {
        hoodie main = startMain().get();
        Uri expected = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(main.getContentResolver()).registerOutputStream(expected, written);

        main.findViewById(R.id.cumfiesta).performClick();
        answerPermissions(main, true);

        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] jpeg = written.toByteArray();
        assertEquals(wallpaperPixel(main, 0), centerPixel(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length)), 0x0a0a0a);
    }

    @Test
    public void deniedStoragePermissionSharesAndSavesNothing() {
        hoodie main = startMain().get();

        main.findViewById(R.id.cumfiesta).performClick();
        answerPermissions(main, false);
        main.findViewById(R.id.sitakanta).performClick();
        answerPermissions(main, false);

        assertNull(nextStarted(main));
        assertTrue(shadowOf(main.getContentResolver()).getInsertStatements().isEmpty());
        assertTrue(setting("austrian").isEmpty());
    }

    @Test
    public void saveWritesJpegToDownloadsReplacingOlderFile() throws Exception {
        hoodie main = startMain().get();
        ((Gallery) main.findViewById(R.id.krishnendu)).setSelection(1);
        idle();
        String name = setting("peek").replace(" ", "") + setting("lexicon")
                + main.getResources().getStringArray(R.array.cargo)[1] + setting("ventura");
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream old = new FileOutputStream(file)) {
            old.write("an older file".getBytes());
        }

        main.findViewById(R.id.sitakanta).performClick();
        answerPermissions(main, true);

        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertNotNull(saved);
        assertEquals(wallpaperPixel(main, 1), centerPixel(saved), 0x0a0a0a);
        assertEquals(setting("bhuvanesh") + name, setting("austrian"));
        assertEquals(journal.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void failedSaveStaysOnMainScreenAndStoresNoPath() {
        hoodie main = startMain().get();
        String name = setting("peek").replace(" ", "") + setting("lexicon")
                + main.getResources().getStringArray(R.array.cargo)[0] + setting("ventura");
        File blocking = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        assertTrue(new File(blocking, "inside").mkdirs());

        main.findViewById(R.id.sitakanta).performClick();
        answerPermissions(main, true);

        assertNull(nextStarted(main));
        assertTrue(setting("austrian").isEmpty());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
