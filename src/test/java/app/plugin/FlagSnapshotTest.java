/*
 * Checks which source a snapshot loader built on ra_2 reads: the shared file under the app's data
 * directory, the package's own file under the files directory, or built-in defaults. It also
 * checks how TaggedHandler(7) keeps flag updates. gatesOpen sets up config and storage before each
 * test. load builds a new handler over the same factory on every call, so config changes and files
 * written between calls show up in the next result. Each result md pairs the snapshot with two
 * codes, b.a and b.b, which the assertions compare as plain numbers.
 */
package app.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.android.gms.internal.measurement.jd;
import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.md;
import com.google.android.gms.internal.measurement.od;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.rb_2;
import com.google.android.gms.internal.measurement.rd;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.zd;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lazy.OptionalValue;

/** Flag snapshots (tags 8 and 6) and the in-process flag store (tag 7). */
@RunWith(RobolectricTestRunner.class)
public class FlagSnapshotTest {
    /**
     * File contents for the snapshot cases; the assertions only compare these exact bytes.
     */
    private static final byte[] SNAPSHOT = {8, 1, 18, 2, 'o', 'n'};
    private final Context context = RuntimeEnvironment.getApplication();
    private final jd config = new jd();
    private final ub_2 storage = new ub_2();
    private ra_2 factory;

    /**
     * Runs before each test and gives the factory config and storage, then the loader and
     * package-info supplier. The later tests change config.f and storage, and the next load sees
     * those changes.
     */
    @Before
    public void gatesOpen() {
        config.a = true;
        config.h = true;
        config.b.add(m0_2.FILE);
        config.c = new v0_2(new byte[]{1, 2});
        config.d = "phenotype_shared";
        // The last argument supplies the application info wrapped in OptionalValue.
        factory = new ra_2(context, zd::new, new rd(config, storage), () -> new OptionalValue(context.getApplicationInfo()));
    }

    private md load() {
        return new TaggedHandler(factory, "com.example.app").loadSnapshot();
    }

    /**
     * Creates the parent directories first, because the snapshot paths sit in folders that don't
     * exist yet in a fresh Robolectric app.
     */
    private static void write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    @Test
    public void theSharedFileWhenEveryGatePassesElseTheLocalFileElseDefaults() throws Exception {
        // The shared path is the data directory, then the folder named by config.d, then the name
        // snapshotFile derives from config.c and the package.
        File shared = new File(context.getApplicationInfo().dataDir + "/phenotype_shared",
                new TaggedHandler(config.c, "com.example.app").snapshotFile().toString());
        write(shared, SNAPSHOT);
        md result = load();
        assertArrayEquals(SNAPSHOT, ((rb_2) result.a).bytes);
        assertEquals(5, result.b.a);
        assertEquals(2, result.b.b);

        // Once another package is listed in config.f, the shared file is no longer used. No local
        // file exists yet, so the result is the shared od.A() default instance with codes 3 and
        // 11.
        config.f.add("com.other.app");
        result = load();
        assertSame(od.A(), result.a);
        assertEquals(3, result.b.a);
        assertEquals(11, result.b.b);

        // Writing the package's own file under files/phenotype makes the next load read it as an
        // od, with codes 4 and 5.
        write(new File(context.getFilesDir(), "phenotype/com.example.app.pb"), SNAPSHOT);
        result = load();
        assertArrayEquals(SNAPSHOT, ((od) result.a).bytes);
        assertEquals(4, result.b.a);
        assertEquals(5, result.b.b);
    }

    @Test
    public void aMalformedSharedFileFallsBackWithItsReason() throws Exception {
        // A one-byte shared file, which the loader treats as malformed.
        write(new File(context.getApplicationInfo().dataDir + "/phenotype_shared",
                new TaggedHandler(config.c, "com.example.app").snapshotFile().toString()), new byte[]{8});
        // With storage enabled for FILE, the bad shared file produces the rb_2.c sentinel instead
        // of a fallback snapshot, and b.b carries the reason code 16.
        storage.enabled = true;
        storage.types.add(m0_2.FILE);
        md result = load();
        assertSame(rb_2.c, result.a);
        assertEquals(16, result.b.b);
    }

    @Test
    public void flagsAreKeptPerOwnerAndPerPackageInOwnerOrder() {
        // Owners b, a, c and a update "pkg" in turn. The package keeps one entry per owner, sorted
        // by owner, so there are 3 entries in the order a, b, c. Owner a's entry holds its later
        // bytes {4}, and slotTwo maps each owner to its latest bytes.
        TaggedHandler store = new TaggedHandler(7);
        store.updateFlags(new v0_2(new byte[]{1}), Set.of("pkg"), "b");
        store.updateFlags(new v0_2(new byte[]{2}), Set.of("pkg"), "a");
        store.updateFlags(new v0_2(new byte[]{3}), Set.of("pkg"), "c");
        store.updateFlags(new v0_2(new byte[]{4}), Set.of("pkg"), "a");
        lc_2[] entries = (lc_2[]) ((AtomicReference) ((Map) store.slotThree).get("pkg")).get();
        assertEquals(3, entries.length);
        assertEquals("a", entries[0].X);
        assertArrayEquals(new byte[]{4}, entries[0].bytes);
        assertEquals("b", entries[1].X);
        assertEquals("c", entries[2].X);
        assertArrayEquals(new byte[]{4}, (byte[]) ((Map) store.slotTwo).get("a"));
    }
}
