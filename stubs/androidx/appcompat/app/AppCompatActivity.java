// Stand-in for androidx.appcompat (not served here): the app's screens need only a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Plain Activity here; the real class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
