/*
 * Packs many small, unrelated functions into one class, with the integer kind choosing the branch
 * in apply. The branches include predicates over activities, zip entries, task configs and null,
 * and setup of intent filters for screen and idle broadcasts. There is also a preference-pruning
 * pass, a DataStore corruption handler that falls back to defaults, and an array-to-string
 * formatter, alongside cases that just return null or Unit. The second constructor fixes kind to 6
 * and ignores its argument.
 */
package compat;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import app.tasks2.TaskConfig;

import functions.Function1;

import app.webview.bridge.ConnectivityState;
import app.webview.bridge.DartWebViewClient;
import app.webview.bridge.SensorState;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

import records.DataRecord;

import runtime.Payload;
import kotlin.Unit;

import metadata.MutablePreferences;
import metadata.MetadataKey;

import kotlin.coroutines.CoroutineContext;

import persistence.CorruptionException;

import config.Defaults;

import values.EmptyValue;

import text.ItemFormatter;
import kotlin.text.StringsKt;

import data.Assertions;

import common.TimeUtil;

public final class ReceiverFilterFunction implements Function1 {
    public final int kind;

    public ReceiverFilterFunction(int i) {
        this.kind = i;
    }

    @Override // functions.Function1
    public final Object apply(Object obj) {
        boolean matches = false;
        switch (this.kind) {
            case 0:
                ActivityInfo info = (ActivityInfo) obj;
                info.getClass();
                // An activity passes only when it is enabled and exported and its owning
                // application is also enabled.
                return Boolean.valueOf(info.enabled && info.exported && info.applicationInfo.enabled);
            case 1:
                ZipEntry zipEntry = (ZipEntry) obj;
                String name = zipEntry.getName();
                name.getClass();
                // The prefix check is case-sensitive and the name must also end in .dex. For
                // example, "classes2.dex" matches, while "classes.jar" and "lib/classes.dex" do
                // not.
                if (StringsKt.startsWith(name, "classes", false)) {
                    String name2 = zipEntry.getName();
                    name2.getClass();
                    if (name2.endsWith(".dex")) {
                        matches = true;
                        return Boolean.valueOf(matches);
                    }
                }
                matches = false;
                return Boolean.valueOf(matches);
            case 2:
                String text = (String) obj;
                text.getClass();
                // Quoting makes the text match literally inside a regex, so "a.b" no longer
                // matches "axb".
                String quoted = Pattern.quote(text);
                quoted.getClass();
                return quoted;
            case 3:
                return ((ResolveInfo) obj).activityInfo;
            case 4:
                IntentFilter filter = (IntentFilter) obj;
                filter.addAction("android.intent.action.SCREEN_ON");
                filter.addAction("android.intent.action.SCREEN_OFF");
                return Unit.INSTANCE;
            case 5:
                IntentFilter idleFilter = (IntentFilter) obj;
                idleFilter.addAction("android.intent.action.SCREEN_ON");
                idleFilter.addAction("android.intent.action.SCREEN_OFF");
                // Same as kind 4, plus the device idle mode change broadcast.
                idleFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
                return Unit.INSTANCE;
            case 6:
                MutablePreferences metadata = (MutablePreferences) obj;
                MetadataKey defaultKey = TimeUtil.DEFAULT_KEY;
                long totalSessions = 0;
                // Each set-valued entry is treated as a set of formatted dates. A set that lacks
                // today's date is removed. Otherwise it is replaced by an unmodifiable one-element
                // set holding only today's date, and the key counts once toward the total.
                for (Map.Entry entry : (Set<Map.Entry>) metadata.entries().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        MetadataKey key = (MetadataKey) entry.getKey();
                        Set firstTimestampsMillis = (Set) entry.getValue();
                        String formattedDate = TimeUtil.formatDate(System.currentTimeMillis());
                        if (!firstTimestampsMillis.contains(formattedDate)) {
                            metadata.remove(key);
                        } else {
                            Object[] elements = {formattedDate};
                            HashSet dates = new HashSet<>(1);
                            Object first = elements[0];
                            Objects.requireNonNull(first);
                            if (!dates.add(first)) {
                                Assertions.fail(first, "duplicate element: ");
                                return null;
                            }
                            metadata.put(key, Collections.unmodifiableSet(dates));
                            totalSessions++;
                        }
                    }
                }
                // When no set holds today's date, the total key is removed rather than stored as
                // 0. With two keys listing today, 2 is stored.
                if (totalSessions == 0) {
                    metadata.remove(defaultKey);
                } else {
                    metadata.put(defaultKey, Long.valueOf(totalSessions));
                }
                return null;
            case 7: {
                Payload payload = (Payload) obj;
                return null;
            }
            case 8: {
                Payload payload = (Payload) obj;
                int id = ConnectivityState.id;
                return null;
            }
            case 9: {
                Payload payload = (Payload) obj;
                int id = DartWebViewClient.id;
                return null;
            }
            case 10: {
                Payload payload = (Payload) obj;
                int id = SensorState.id;
                return null;
            }
            case 11:
                // Returns true only for a null input.
                if (obj == null) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 12:
                TaskConfig config = (TaskConfig) obj;
                config.getClass();
                return Boolean.valueOf(config.enabled);
            case 13:
                CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj;
                // Returns the element as a DataRecord when it is one, and null for any other
                // element type.
                if (coroutineElement instanceof DataRecord) {
                    return (DataRecord) coroutineElement;
                }
                return null;
            case 14:
                CorruptionException exception = (CorruptionException) obj;
                exception.getClass();
                // A corrupt session config store is logged and replaced with the shared defaults,
                // so reads continue instead of failing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return Defaults.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                Unit unit = (Unit) obj;
                unit.getClass();
                return Boolean.TRUE;
            case 17:
                if (obj instanceof Object[]) {
                    Object[] array = (Object[]) obj;
                    // A new kind-17 function is passed to appendElement with each element, so
                    // elements are handled through this same branch.
                    ReceiverFilterFunction receiverFilterFunction = new ReceiverFilterFunction(17);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("[");
                    int count = 0;
                    for (Object item : array) {
                        count++;
                        // A separator goes before every element after the first, so three elements
                        // get two separators inside the brackets.
                        if (count > 1) {
                            stringBuilder.append(", ");
                        }
                        ItemFormatter.appendElement(stringBuilder, item, receiverFilterFunction);
                    }
                    stringBuilder.append("]");
                    return stringBuilder.toString();
                }
                // Input that is not an array goes through String.valueOf, so null becomes "null".
                return String.valueOf(obj);
            case 18:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            default:
                // The only value that can pass the Void cast is null; the branch always returns
                // EmptyValue.
                Void nothing = (Void) obj;
                return EmptyValue.INSTANCE;
        }
    }

    /**
     * Ignores the TimeUtil argument and always builds the kind-6 preference pruner.
     */
    public ReceiverFilterFunction(TimeUtil timeUtil) {
        this.kind = 6;
    }
}
