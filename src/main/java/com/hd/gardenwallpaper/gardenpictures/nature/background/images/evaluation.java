/*
 * Shows a screen whose texts and link targets all come from strings stored in the "adipexbirding"
 * preferences file. onCreate reads those strings, fills the text views and gives each of seven
 * images a click handler that passes one stored value to openAppLink. openAppLink builds a view
 * intent from a stored prefix plus that value and sends it to an activity of the stored target
 * package if one resolves it, or otherwise to a second prefix plus the same value. The fields read
 * in onCreate are shared by openAppLink and onDestroy, so onCreate must run before either.
 */
package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class evaluation extends AppCompatActivity
{
    SharedPreferences prefs;
    /**
     * Filled in onCreate from preferences; missing keys fall back to emptyValue, so none of these
     * fields is null once onCreate has run.
     */
    String emptyValue, rolledValue, targetPackage, fallbackUrlPrefix, appUrlPrefix;

    @Override
    protected void onDestroy()
    {
        // Writes the same value that onCreate already stored under "rolled"; apply saves it
        // asynchronously, so the write does not block teardown.
        SharedPreferences prf = getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prf.edit();
        ed.putString("rolled", rolledValue).apply();
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    /**
     * Being public with a single View parameter gives this the shape Android requires for a click
     * handler named in a layout's onClick attribute; it closes the screen like the button does.
     */
    public void exits(View v)
    {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The tushar layout must hold every id looked up below, since each result is cast and used
        // at once without a null check.
        setContentView(R.layout.tushar);

        Button btn = (Button) findViewById(R.id.ramashray);
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        prefs = getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        emptyValue = "";
        // Holds the package that openAppLink prefers when choosing which activity opens a link.
        targetPackage = prefs.getString("footnote", emptyValue);
        rolledValue = prefs.getString("marlboro", emptyValue);
        // The two prefixes are kept whole and joined with per-image values only at click time.
        fallbackUrlPrefix = prefs.getString("hires", emptyValue);
        appUrlPrefix = prefs.getString("illinois", emptyValue);

        // Copies the value read from "marlboro" into the "rolled" key of the same preferences
        // file.
        SharedPreferences prf = getSharedPreferences("adipexbirding", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prf.edit();
        ed.putString("rolled", rolledValue).apply();

        TextView txt = (TextView) findViewById(R.id.admitted);
        txt.setText(prefs.getString("bonuses", emptyValue));

        txt = (TextView) findViewById(R.id.prompted);
        txt.setText(prefs.getString("sonata", emptyValue));

        txt = (TextView) findViewById(R.id.pleasures);
        // The "perfume" string is shown in one text view of each of the seven text-and-image
        // groups.
        txt.setText(prefs.getString("perfume", emptyValue));

        ImageView img = (ImageView) findViewById(R.id.albanian);
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The link value is read when the image is tapped, not in onCreate, so a value
                // stored after the screen opened is still used.
                openAppLink(evaluation.this, prefs.getString("trim", emptyValue));
            }
        });

        txt = (TextView) findViewById(R.id.proving);
        txt.setText(prefs.getString("mention", emptyValue));

        txt = (TextView) findViewById(R.id.theresa);
        txt.setText(prefs.getString("perfume", emptyValue));

        img = (ImageView) findViewById(R.id.fleece);
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openAppLink(evaluation.this, prefs.getString("teachers", emptyValue));
            }
        });

        txt = (TextView) findViewById(R.id.linden);
        txt.setText(prefs.getString("radhatanaya", emptyValue));

        txt = (TextView) findViewById(R.id.gifted);
        txt.setText(prefs.getString("perfume", emptyValue));

        img = (ImageView) findViewById(R.id.suburbs);
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openAppLink(evaluation.this, prefs.getString("guiana", emptyValue));
            }
        });

        txt = (TextView) findViewById(R.id.seminars);
        txt.setText(prefs.getString("fight", emptyValue));

        txt = (TextView) findViewById(R.id.excite);
        txt.setText(prefs.getString("perfume", emptyValue));

        img = (ImageView) findViewById(R.id.botanical);
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openAppLink(evaluation.this, prefs.getString("omprakash", emptyValue));
            }
        });

        txt = (TextView) findViewById(R.id.flags);
        txt.setText(prefs.getString("current", emptyValue));

        txt = (TextView) findViewById(R.id.lodge);
        txt.setText(prefs.getString("perfume", emptyValue));

        img = (ImageView) findViewById(R.id.gold);
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openAppLink(evaluation.this, prefs.getString("anuttam", emptyValue));
            }
        });

        txt = (TextView) findViewById(R.id.slovenian);
        txt.setText(prefs.getString("anomalies", emptyValue));

        txt = (TextView) findViewById(R.id.pirates);
        txt.setText(prefs.getString("perfume", emptyValue));

        img = (ImageView) findViewById(R.id.soviet);
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openAppLink(evaluation.this, prefs.getString("adapted", emptyValue));
            }
        });

        txt = (TextView) findViewById(R.id.gilbert);
        txt.setText(prefs.getString("uninsured", emptyValue));

        txt = (TextView) findViewById(R.id.nipples);
        txt.setText(prefs.getString("perfume", emptyValue));

        img = (ImageView) findViewById(R.id.basketball);
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openAppLink(evaluation.this, prefs.getString("detained", emptyValue));
            }
        });

        txt = (TextView) findViewById(R.id.petitioner);
        txt.setText(prefs.getString("snatch", emptyValue));

        txt = (TextView) findViewById(R.id.sherwood);
        txt.setText(prefs.getString("perfume", emptyValue));

        img = (ImageView) findViewById(R.id.forks);
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openAppLink(evaluation.this, prefs.getString("kelkoo", emptyValue));
            }
        });

        // Paints the root layout black, replacing any background the layout itself sets.
        RelativeLayout mainLL = (RelativeLayout) this.findViewById(R.id.mainLL);
        mainLL.setBackgroundColor(Color.rgb(0, 0, 0));

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    // Opens the link in the target package's activity if one handles it, otherwise via the fallback URL
    public void openAppLink(final Context context, String url)
    {

        // The link is the stored prefix joined directly with the value, so a prefix "P" and a
        // value "Q" are parsed as "PQ" with no separator added.
        Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrlPrefix + url));
        PackageManager pm = context.getPackageManager();

        boolean start = false;
        // Lists every activity that can handle the view intent; only those are checked against the
        // target package.
        List<ResolveInfo> infolist = pm.queryIntentActivities(mIntent, 0);
        for (ResolveInfo info : infolist)
        {
            // The first handler that belongs to the target package wins, and the loop stops there.
            if (info.activityInfo.applicationInfo.packageName.equals(targetPackage))
            {
                ActivityInfo activityInfo = info.activityInfo;
                String packageName = activityInfo.applicationInfo.packageName;
                String className = activityInfo.name;
                ComponentName cn = new ComponentName(packageName, className);
                // The new-task flag lets this start work from any Context, and clear-top plus
                // reset-if-needed keep the target app's task from stacking duplicate screens.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Pinning the component skips the system chooser and goes straight to the matched
                // activity.
                mIntent.setComponent(cn);
                context.startActivity(mIntent);
                start = true;
                break;
            }
        }

        // Reached when no handler belongs to the target package, including when the list is empty;
        // the fallback intent names no component, so the system picks its handler.
        if (!start)
        {
            Intent nIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrlPrefix + url));
            context.startActivity(nIntent);
        }
    }
}
