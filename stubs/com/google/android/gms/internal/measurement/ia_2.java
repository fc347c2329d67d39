// Stand-in for the flag client's context check (Play services internals, not served): the context is usable once the user is unlocked.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.UserManager;

public final class ia_2 {
    public static boolean s(Context context) {
        if (context == null) {
            return false;
        }
        UserManager users = context.getSystemService(UserManager.class);
        return users == null || users.isUserUnlocked();
    }
}
