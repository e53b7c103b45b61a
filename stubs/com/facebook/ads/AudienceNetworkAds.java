// Stand-in for the Audience Network SDK (an ad service, not served here): no network, plain placeholder ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // Nothing to set up: there is no network to reach.
    }
}
