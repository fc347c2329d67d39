/*
 * Checks each kind of ReceiverFilterFunction, chosen by the number or the TimeUtil passed to its
 * constructor, against what its callers rely on: a dex-entry filter, regex quoting of a string,
 * heartbeat cleanup of date sets in a preferences store, and a fallback value for a corruption.
 */
package compat;

import static org.junit.Assert.assertEquals;

import common.TimeUtil;
import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipEntry;
import metadata.MutablePreferences;
import metadata.MetadataKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import persistence.CorruptionException;

@RunWith(RobolectricTestRunner.class)
public class ReceiverFilterFunctionTest {
    @Test
    public void dexQuotingHeartbeatAndCorruptionKindsDoWhatTheirCallersNeed() {
        ReceiverFilterFunction dex = new ReceiverFilterFunction(1);
        // Kind 1 accepts the dex entry and rejects the jar entry.
        assertEquals(true, dex.apply(new ZipEntry("classes2.dex")));
        assertEquals(false, dex.apply(new ZipEntry("classes.jar")));
        // Kind 2 quotes its input, so the dot matches only a literal dot and "axb" fails.
        assertEquals(true, "a.b".matches((String) new ReceiverFilterFunction(2).apply("a.b")));
        assertEquals(false, "axb".matches((String) new ReceiverFilterFunction(2).apply("a.b")));

        // Heartbeat cleanup: only sets holding today's date stay (cut to that date), and their count is kept.
        String today = TimeUtil.formatDate(System.currentTimeMillis());
        MutablePreferences store = new MutablePreferences();
        MetadataKey kept = new MetadataKey("kept"), stale = new MetadataKey("stale");
        store.put(kept, Set.of(today, "2000-01-01"));
        store.put(stale, Set.of("2000-01-01"));
        // The TimeUtil form cuts each set down to today's date, drops sets that lack it, and
        // stores the number of sets kept under DEFAULT_KEY.
        new ReceiverFilterFunction(new TimeUtil()).apply(store);
        assertEquals(Set.of(today), store.get(kept));
        assertEquals(null, store.get(stale));
        assertEquals(1L, store.get(TimeUtil.DEFAULT_KEY));
        store.remove(kept);
        // Kind 6, run on a store with no date set left, leaves no count under DEFAULT_KEY.
        new ReceiverFilterFunction(6).apply(store);
        assertEquals(null, store.get(TimeUtil.DEFAULT_KEY));

        // Kind 14 answers a CorruptionException with the Defaults instance.
        assertEquals(config.Defaults.INSTANCE, new ReceiverFilterFunction(14).apply(new CorruptionException("bad", new IOException())));
    }
}
