/*
 * Drives Robolectric tests of the app by clearing shared state, starting the main screen, flushing
 * main-looper work, reading the app's preferences and answering Dexter's permission request by
 * hand. The stubbed services post their callbacks to the main looper, so their results only appear
 * after idle has run.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.karumi.dexter.DexterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helpers: start screens as the app does and drive the main looper. */
final class Screens {
    private Screens() {
    }

    /** Fresh process-wide state that outlives one test: the database tree and the task executor. */
    static void reset() {
        // An empty path has no keys, so storing null swaps the whole in-memory tree for an empty
        // object.
        FirebaseDatabase.getInstance().getReference("").setValue(null);
        // AsyncTask work then runs on the calling thread and has finished before execute returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static ActivityController<hoodie> startMain() {
        return Robolectric.buildActivity(hoodie.class).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
    }

    static String setting(String key) {
        return prefs().getString(key, "");
    }

    static Intent nextStarted(Activity activity) {
        // The intent returned is removed from the queue, so each call yields the next one, or null
        // once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the permission dialog that Dexter's own activity opens. */
    static void answerPermissions(Activity from, boolean grant) {
        Intent dexter = nextStarted(from);
        ActivityController<DexterActivity> controller =
                Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        nextStarted(controller.get()); // the system's permission dialog
        // Java zero-fills the array and 0 is PERMISSION_GRANTED, so a grant keeps it as it is,
        // while a denial fills it with -1, PERMISSION_DENIED.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        // The result is delivered the way the system would deliver it after the dialog closes, and
        // the idle that follows lets any work Dexter posted run.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    static int centerPixel(Bitmap bitmap) {
        // Integer division picks the middle, so a 5x4 bitmap gives pixel (2, 2).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
