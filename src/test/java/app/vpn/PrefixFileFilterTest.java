/*
 * Checks that PrefixFileFilter accepts a file only when its own name begins with the exact,
 * case-sensitive prefix followed by an underscore.
 */
package app.vpn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class PrefixFileFilterTest {

    @Test
    public void acceptsOnlyPrefixAndUnderscoreCaseSensitive() {
        PrefixFileFilter filter = new PrefixFileFilter("log");
        assertTrue(filter.accept(new File("/tmp/log_2024.txt")));
        assertFalse(filter.accept(new File("/tmp/Log_2024.txt")));
        assertFalse(filter.accept(new File("/tmp/log2024.txt")));
        // Only the file's own name, "other", is tested. A matching "log_" directory in the path
        // does not count.
        assertFalse(filter.accept(new File("/log_dir/other")));
    }
}
