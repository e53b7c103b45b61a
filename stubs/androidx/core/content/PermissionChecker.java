// Stand-in for androidx.core's PermissionChecker (not served here), called by the real Dexter:
// asks the platform whether the permission is granted.
package androidx.core.content;

import android.content.Context;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * Skips androidx's app-op check.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
