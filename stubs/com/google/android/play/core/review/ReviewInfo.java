// Stand-in for Play in-app review (an app-store service, not served here): there is no store, so no review.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
