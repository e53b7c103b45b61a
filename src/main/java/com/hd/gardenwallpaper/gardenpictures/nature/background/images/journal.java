/*
 * Shows a prompt screen in one of three modes (rate, store link, or feedback), with every text and
 * link key read from the "adipexbirding" preferences. onCreate bumps a persisted launch counter,
 * picks the mode from that counter, AdManager's show count and the stored rating count, then loads
 * an ad. The done button shows that ad and the action button runs the mode's path. The "rolled"
 * preference is shared state: it is reset on create and destroy and set to cronValue when the user
 * leaves for the store or a review. onResume reads it to decide whether to close the screen or
 * load another ad.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import java.util.Objects;

public class journal extends AppCompatActivity {
    String govt;
    String fareed;
    String cronValue;
    /**
     * Stored count of taps on the rate path; while it is zero, rate mode can still be chosen or
     * forced.
     */
    long publicityCount;
    String coop;
    String diffs;
    String statements;
    String rolledValue;
    SharedPreferences prefs;
    boolean rateMode;
    boolean feedbackMode;
    boolean storeMode;
    String marlboro;
    Activity activity;
    /**
     * Persisted under "set_or_save_count" and raised by one on each onCreate, so the first launch
     * sees 1.
     */
    long launchCount;
    /**
     * Counts onResume calls for this instance only; onCreate resets it to zero.
     */
    long resumeCount;
    /**
     * Set only after the rate path runs, turning the done button into a plain close.
     */
    boolean finishOnClick = false;

    @Override
    protected void onDestroy() {
        // Puts "rolled" back to the "dresden" value, so a cronValue written by a store or rate tap
        // lasts only as long as this screen.
        SharedPreferences sharedPrefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
        sharedPrefs.edit().putString("rolled",
                rolledValue).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;
        // The first resume directly follows onCreate and is skipped; later resumes are returns
        // from the store, a review, the feedback screen or an ad.
        if (resumeCount > 1) {
            SharedPreferences sharedPrefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
            String rolled=(sharedPrefs.getString("rolled", ""));
            // showSkip is false when "rolled" equals marlboro, coop or cronValue. The store and
            // rate taps set it to cronValue, so coming back from them closes the screen, while
            // other returns load a fresh ad.
            boolean showSkip = !((rolled.equals(marlboro)) || ((rolled.equals(coop)))
                    || ((rolled.equals(cronValue))));

            if (showSkip) {
                final SharedPreferences sharedPref = getSharedPreferences("adipexbirding", MODE_PRIVATE);
                String json = sharedPref.getString("arguments", "");
                AdConfig names = new Gson().fromJson(json, AdConfig.class);
                AdManager.selectAndLoadAd(activity, fareed, names.crude21, statements,
                        names.crude22, diffs, names.crude23,
                        false);
            }
            if (!showSkip) finish();
        }
    }

    /**
     * Builds a VIEW intent from the "illinois" prefix plus packageUrl and looks for an activity
     * whose package equals the "footnote" value. If one is found, it launches that component
     * directly; otherwise it opens the "hires" prefix plus packageUrl with normal resolution.
     */
    public void openStoreListing(Context context, String packageUrl) {
        SharedPreferences sharedPrefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
        String site = sharedPrefs.getString("illinois", "");
        String amazon = sharedPrefs.getString("footnote", "");
        String other = sharedPrefs.getString("hires", "");
        final Intent amz = new Intent(Intent.ACTION_VIEW, Uri.parse(site + packageUrl));
        boolean exist = false;
        for (final ResolveInfo resInfo : context.getPackageManager().queryIntentActivities(amz, 0)) {
            if (resInfo.activityInfo.applicationInfo.packageName.equals(amazon)) {
                final ActivityInfo activity = resInfo.activityInfo;
                final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // NEW_TASK lets startActivity work when the given context is not an Activity.
                amz.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                amz.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                amz.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                amz.setComponent(name);
                context.startActivity(amz);
                exist = true;
                // Only the first matching activity is used.
                break;
            }
        }
        if (!exist) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(other + packageUrl)));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listeners, AdManager calls and review flow all use this reference.
        activity = journal.this;
        resumeCount = 0;
        prefs = getSharedPreferences
                ("adipexbirding", MODE_PRIVATE);

        fareed = prefs.getString("fareed", "");
        govt = prefs.getString("govt", "");
        cronValue = prefs.getString("cron", "");
        publicityCount = prefs.getLong("publicity", 0);
        coop = prefs.getString("coop", "");
        diffs = prefs.getString("diffs", "");
        statements = prefs.getString("statements", "");
        marlboro = prefs.getString("marlboro", "");

        launchCount = prefs.getLong("set_or_save_count", 0);
        rolledValue = prefs.getString("dresden", "");
        launchCount = launchCount + 1;
        prefs.edit().putLong("set_or_save_count",
                launchCount).apply();

        SharedPreferences sharedPrefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
        // Clears any "rolled" value left by an earlier instance, so onResume's close check only
        // reacts to taps made on this screen.
        sharedPrefs.edit().putString("rolled",
                rolledValue).apply();
            setContentView(R.layout.eileen);

            Button done = findViewById(R.id.vipin);
            RatingBar rateBar = findViewById(R.id.niket);
            // The rating bar stays hidden unless rate mode is chosen below.
            rateBar.setVisibility(View.GONE);
            TextView head = findViewById(R.id.ashley);
            head.setText(prefs.getString("reliable", ""));
            TextView body = findViewById(R.id.kiev);
            body.setText(prefs.getString("austrian", ""));
            rateMode = false;
            storeMode = false;
            feedbackMode = false;

        // With getShowCount() at 0 and no rating recorded, modes rotate over three launches: count
        // 1, 4, 7 rate; 2, 5 store; 3, 6 feedback. Otherwise they alternate, odd counts store and
        // even counts feedback.
        if ((AdManager.getShowCount(activity, govt) == 0) && (publicityCount == 0)) {
            if (launchCount % 3 == 1) {
                rateMode = true;
            }
            if (launchCount % 3 == 2) {
                storeMode = true;
            }
            if (launchCount % 3 == 0) {
                feedbackMode = true;
            }
        } else {
            if (launchCount % 2 == 1) {
                storeMode = true;
            } else {
                feedbackMode = true;
            }
        }
        // When adsEnabled is false and nothing has been rated yet, rate mode overrides the rotation
        // and the done button is hidden, so the rating path is the only choice.
        if (!(AdManager.adsEnabled)) {
            if ((publicityCount == 0)) {
                rateMode = true;
                feedbackMode = false;
                storeMode = false;
                done.setVisibility(View.GONE);
            }
        }

        if (rateMode) {
            rateBar.setVisibility(View.VISIBLE);
            // From the fourth launch on, rate mode also hides done. For example, launch 4 with
            // show count 0 and no rating gives 4 % 3 = 1, so the screen shows rate mode with no
            // done button.
            if (launchCount > 3) {
                done.setVisibility(View.GONE);
            }
        }

        final TextView hate = findViewById(R.id.homicide);

        // Exactly one mode flag is true at this point, because each branch above sets one flag and
        // the override clears the other two, so only one text is applied.
        if (storeMode) {
            hate.setText(prefs.getString("fictional", ""));
        }
        if (feedbackMode) {
            hate.setText(prefs.getString("place", ""));
        }
        if (rateMode) {
            hate.setText(prefs.getString("deficiency", ""));
        }
        final SharedPreferences sharedPref = getSharedPreferences("adipexbirding", MODE_PRIVATE);


        String json = sharedPref.getString("arguments", "");
        AdConfig names = new Gson().fromJson(json, AdConfig.class);
        // The ad is loaded up front so the done button can show it right away.
        AdManager.selectAndLoadAd(activity, fareed, names.crude21, statements, names.crude22, diffs, names.crude23,
                false);
        Button exit = findViewById(R.id.vinayak);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without showing an ad, whatever the mode.
                activity.finish();
            }
        });
        done.setText(prefs.getString("cond", ""));
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the rate path, done only closes; before it, done tries to show the loaded
                // ad.
                if(finishOnClick) {activity.finish();} else {
                    final SharedPreferences sharedPref = getSharedPreferences("adipexbirding", MODE_PRIVATE);
                    String json = sharedPref.getString("arguments", "");
                    AdConfig names = new Gson().fromJson(json, AdConfig.class);
                    // When selectAndShowAd() returns false the screen closes; when it returns true
                    // the screen stays open.
                    if (!AdManager.selectAndShowAd(activity, fareed,
                            names.crude21,
                            statements, names.crude22,
                            diffs, names.crude23)) {
                        activity.finish();
                    }
                }
            }
        });

            Button rat = findViewById(R.id.portrait);

            // A single action button whose meaning depends on the mode flags.
            rat.setText(prefs.getString("scuba", ""));

            rat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (storeMode) {
                        // Writes cronValue to "rolled" before leaving, so onResume closes this
                        // screen on return.
                        SharedPreferences sharedPrefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
                        sharedPrefs.edit().putString("rolled",
                                cronValue).apply();
                        String amazon_id = prefs.getString("yadu", "");
                        // The link id comes from "yadu"; openLink picks the URL prefix.
                        openLink(amazon_id);
                    }

                    if (feedbackMode) {
                        // "rolled" is left unchanged here, so on return onResume loads another ad
                        // unless "rolled" already matches one of its three values.
                        Intent intent1 = new Intent(activity, evaluation.class);
                        activity.startActivity(intent1);
                    }

                    if (rateMode) {

                        SharedPreferences sharedPrefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
                        sharedPrefs.edit().putString("rolled",
                                cronValue).apply();

                        sharedPrefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
                        // Records the rating so later launches skip the three-way rotation and the
                        // forced rate mode. The in-memory publicityCount is not updated, but the
                        // button is hidden below.
                        sharedPrefs.edit().putLong("publicity",
                                (publicityCount + 1)).apply();

                        String packageID = getPackageName();
                        // The in-app review flow is used on Lollipop and above; older devices go
                        // straight to the store listing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            requestReview(packageID);
                        } else {
                            openStoreListing(activity, packageID);
                        }

                        // Switches the screen to a finished state: done is shown as "BACK" with
                        // the latex background, the rating controls and text are hidden, and done
                        // now just closes.
                        done.setVisibility(View.VISIBLE);
                        done.setText("BACK");
                        done.setBackgroundResource(R.drawable.latex);
                        rateBar.setVisibility(View.GONE);
                        hate.setVisibility(View.GONE);
                        rat.setVisibility(View.GONE);
                        finishOnClick = true;
                    }
                }
            });
        }

    /**
     * Requests ReviewInfo asynchronously. On success it launches the review flow and ignores the
     * outcome; on failure it toasts the error message and opens the store listing instead.
     */
    private void requestReview(String packageID) {
        final ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task1 -> {

                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });
            } else {
                // Review flow unavailable: show the error and fall back to the store page.
                Toast.makeText(activity, Objects.requireNonNull(task.getException()).getMessage(), Toast.LENGTH_SHORT).show();
                // The fallback needs a context, and it uses the activity field.
                openStoreListing(activity, packageID);
            }
        });
    }

    private void openLink(String amazon_id) {
        String url;
        SharedPreferences sharedPrefs = getSharedPreferences("adipexbirding", MODE_PRIVATE);
        // A digits-only id gets the "depends" prefix and any other id gets the "twisted" prefix.
        // For example, "12345" becomes the "depends" value followed by 12345.
        if (TextUtils.isDigitsOnly(amazon_id)) {
            url = sharedPrefs.getString("depends", "") + amazon_id;
        } else {
            url = sharedPrefs.getString("twisted", "") + amazon_id;
        }
        // Opens the link with whatever app handles VIEW for that URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
