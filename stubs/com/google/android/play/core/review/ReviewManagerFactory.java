// Stand-in for Play in-app review (an app-store service, not served here): there is no store, so no review.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new Task<>(null, new IllegalStateException("No app store on this device"));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                // Fails here; real launches succeed even when no review appears.
                return new Task<>(null, new IllegalStateException("No app store on this device"));
            }
        };
    }
}
