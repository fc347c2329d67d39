// Stand-in for the storage URI rules (Play services internals, not served): a is the module-name pattern.
package com.google.android.gms.internal.measurement;

import java.util.regex.Pattern;

public final class de {
    public static final Pattern a = Pattern.compile("[a-z]+(_[a-z]+)*");
}
