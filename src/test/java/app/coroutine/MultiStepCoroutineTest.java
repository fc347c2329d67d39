package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import v1.DataMigration;
import v1.SingleProcessStore;
import z1.b_2;
import z7.JavaDataStorage;

@RunWith(RobolectricTestRunner.class)
public class MultiStepCoroutineTest {
    private int cleanUps;

    /** Renames the old "theme" preference once, at the store's first access. */
    private final DataMigration renameTheme = new DataMigration() {
        @Override
        public boolean shouldMigrate(Object data) {
            return ((Map<?, ?>) data).containsKey("theme");
        }

        @Override
        public Object migrate(Object data) {
            Map<Object, Object> migrated = new HashMap<>((Map<?, ?>) data);
            migrated.put("ui_theme", migrated.remove("theme"));
            return migrated;
        }

        @Override
        public void cleanUp() {
            cleanUps++;
        }
    };

    private final JavaDataStorage storage = new JavaDataStorage(
            new SingleProcessStore(Collections.singletonMap("theme", "dark"), Collections.singletonList(renameTheme)));

    private Object count(Object preferences) {
        Map<String, Object> values = ((b_2) preferences).values;
        values.put("count", (Integer) values.getOrDefault("count", 0) + 1);
        return Unit.INSTANCE;
    }

    @Test
    public void preferencesEditsGoThroughTheWriteActorAfterTheMigrations() {
        storage.editSync(this::count);
        Object edited = storage.editSync(this::count);

        Map<String, Object> expected = new HashMap<>();
        expected.put("ui_theme", "dark");
        expected.put("count", 2);
        assertEquals(expected, edited);
        assertEquals(1, cleanUps);
    }

    @Test
    public void anEditInsideAnEditFailsAndLaterEditsStillRun() {
        try {
            storage.editSync(outer -> storage.editSync(this::count));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Don't call JavaDataStorage.edit() from within an existing edit() callback."));
        }
        assertEquals(1, ((Map<?, ?>) storage.editSync(this::count)).get("count"));
    }
}
