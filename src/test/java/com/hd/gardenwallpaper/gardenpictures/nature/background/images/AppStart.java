/*
 * Resolves the package's launch intent, loads the activity class it names and runs it through
 * Robolectric's setup(). It then checks that the gallery has one item per name in R.array.cargo.
 * Going through the launch intent means the test follows whichever activity the manifest marks as
 * launcher, rather than a fixed class.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start under Robolectric: opens the manifest's launcher activity as a user's tap would. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void opensLauncherActivityWithGallery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("manifest has a launcher activity", launch);
        // Class.forName returns Class<?>, hence the unchecked cast to the Activity subclass that
        // buildActivity needs.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        Gallery gallery = activity.findViewById(R.id.krishnendu);
        // The expected count comes from the resource array rather than a literal, so adding
        // wallpapers does not break the test.
        int wallpapers = context.getResources().getStringArray(R.array.cargo).length;
        assertEquals(wallpapers, gallery.getAdapter().getCount());
        System.out.println("Started " + launcher.getSimpleName() + ": gallery shows "
                + gallery.getAdapter().getCount() + " wallpapers");
    }
}
