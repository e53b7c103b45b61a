// Stand-in for the Audience Network SDK (an ad service, not served here): no network, plain placeholder ads.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad.
 */
public interface Ad {
}
