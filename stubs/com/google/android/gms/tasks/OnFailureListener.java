// Stand-in for Play services Tasks (not served here): a task that is already complete.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
