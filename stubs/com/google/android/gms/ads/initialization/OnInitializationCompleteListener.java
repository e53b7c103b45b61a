// Stand-in for the AdMob SDK (an ad service, not served here): no network, plain placeholder ads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
