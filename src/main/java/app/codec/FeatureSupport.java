/*
 * Looks up a feature by name among the registered entries. The feature counts as available if any
 * entry with that name is supported or enabled. A name that matches no entry is reported to
 * ErrorReporter and yields false.
 */
package app.codec;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import reporting.ErrorReporter;

public abstract class FeatureSupport {

    public static boolean isFeatureAvailable(String feature) {
        final features.FeatureFlag defaultFlag = features.FeatureRegistry.defaultFlag;
        final HashSet hashSet = new HashSet();
        final Iterator<features.FeatureEntry> iterator = Collections.unmodifiableSet(features.FeatureEntry.ENTRIES).iterator();
        while (iterator.hasNext()) {
            final features.FeatureEntry featureEntry = iterator.next();
            // Every entry whose name matches is collected, so several entries may share one name.
            if (featureEntry.name.equals(feature)) {
                hashSet.add(featureEntry);
            }
        }
        // If the matching set is non-empty, the name is known. Here false means the feature is
        // known but no matching entry is supported or enabled.
        if (!hashSet.isEmpty()) {
            final Iterator<features.FeatureEntry> iterator2 = ((HashSet<features.FeatureEntry>)hashSet).iterator();
            while (iterator2.hasNext()) {
                final features.FeatureEntry featureEntry2 = iterator2.next();
                if (featureEntry2.isSupported() || featureEntry2.isEnabled()) {
                    return true;
                }
            }
            return false;
        }
        ErrorReporter.report("Unknown feature ".concat(feature));
        return false;
    }
}
